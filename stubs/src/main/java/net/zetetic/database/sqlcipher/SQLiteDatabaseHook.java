/*
 * Stand-in for net.zetetic:sqlcipher-android 4.6.1 (interface net.zetetic.database.sqlcipher.SQLiteDatabaseHook),
 * kept so that code which passes a hook to SupportOpenHelperFactory compiles without the native
 * library. The stand-in factory never calls it.
 */
package net.zetetic.database.sqlcipher;

public interface SQLiteDatabaseHook {
    void preKey(SQLiteConnection connection);

    void postKey(SQLiteConnection connection);
}
