// Stand-in for Media3's MediaCodecUtil under its minified name, for the one member a merged
// dispatcher branch calls: b gives a format's alternative codec MIME type, none here.
package g2;

import androidx.media3.common.b_2;

public final class b0_2 {
    private b0_2() {
    }

    public static String b(b_2 format) {
        return null;
    }
}
