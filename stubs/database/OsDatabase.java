// Stand-in for OneSignal's database interface, under the invented name the code uses (the SDK is not
// served here); the code only passes it on.
package database;

public interface OsDatabase {
}
