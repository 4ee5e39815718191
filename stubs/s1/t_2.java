// Stand-in for Media3's Util under its minified name, for the member a merged dispatcher branch
// calls: j is constrainValue.
package s1;

import androidx.media3.common.util.Util;

public final class t_2 {
    private t_2() {
    }

    public static long j(long value, long min, long max) {
        return Util.constrainValue(value, min, max);
    }
}
