/*
 * Stand-in for net.zetetic:sqlcipher-android 4.6.1 (class net.zetetic.database.sqlcipher.SQLiteConnection),
 * the connection a SQLiteDatabaseHook receives. The stand-in SupportOpenHelperFactory opens no
 * SQLCipher connection, so no instance is ever handed to a hook; only the member that hooks call is
 * declared.
 */
package net.zetetic.database.sqlcipher;

import android.os.CancellationSignal;

public final class SQLiteConnection {

    private SQLiteConnection() {
    }

    public void execute(String sql, Object[] bindArgs, CancellationSignal cancellationSignal) {
        throw new UnsupportedOperationException("SQLCipher connections are not available on this host");
    }
}
