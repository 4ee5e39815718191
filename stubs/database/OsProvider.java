// Stand-in for OneSignal's database provider interface, under the invented name the code uses (the
// SDK is not served here).
package database;

public interface OsProvider {
    OsDatabase getOs();
}
