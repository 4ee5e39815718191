// Stand-in for Media3 RTSP's header-name canonicalisation (media3-exoplayer-rtsp is not served
// here), under the invented name a merged RTSP header branch calls: names are kept as given.
package j2;

public final class HeaderNames {
    private HeaderNames() {
    }

    public static String canonicalize(String name) {
        return name;
    }
}
