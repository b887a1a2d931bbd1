/*
 * Stand-in for net.zetetic:sqlcipher-android 4.6.1 (class net.zetetic.database.sqlcipher.SupportOpenHelperFactory).
 * The real factory opens the database through SQLCipher's native library (libsqlcipher.so), which is
 * built for Android only and cannot load on a JVM host such as Robolectric. This stand-in hands the
 * configuration on to the framework's SQLite (androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory):
 * the database file is not encrypted, the key is not applied and the hook is not called, because
 * plain SQLite has no keying step to run it around.
 */
package net.zetetic.database.sqlcipher;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class SupportOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {

    private final FrameworkSQLiteOpenHelperFactory delegate = new FrameworkSQLiteOpenHelperFactory();

    public SupportOpenHelperFactory(byte[] password) {
        this(password, null, false);
    }

    public SupportOpenHelperFactory(byte[] password, SQLiteDatabaseHook hook, boolean enableWriteAheadLogging) {
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return delegate.create(configuration);
    }
}
