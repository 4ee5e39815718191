// Stand-in for a minified static helper class R8 placed in IronSource's Facebook adapter package; B(builder, track)
// is Media3's TrackOutput.format(builder.build()) as app/dispatch3/MultiTypeHolder.kt's closed-caption reader calls
// it; the stand-in drops the format.
package com.ironsource.adapters.facebook.banner;

public final class a_2 {
    private a_2() {}

    public static void B(format.FormatBuilder builder, extract.TrackSink track) {
    }
}
