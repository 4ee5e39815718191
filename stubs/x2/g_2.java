// Stand-in for Media3's BinarySearchSeeker.SeekTimestampConverter under its minified name:
// converts a time to the target position to search for (CallbackDispatcher implements it).
package x2;

public interface g_2 {
    long f(long timeUs);
}
