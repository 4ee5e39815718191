// Stand-in for Media3's MediaCodecInfo under its minified name: the codec name (b) and whether it
// supports a format (c), which without a codec list it never does.
package g2;

import androidx.media3.common.b_2;

public final class m_2 {
    public String b;

    public boolean c(b_2 format, boolean checkPerformance) {
        return false;
    }
}
