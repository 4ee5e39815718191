// Stand-in for a merged helper class (minified, kind-numbered) of which the callers use kind 6 (the
// listener MixedListAdapter hands a series row: adapter + row holder) and kind 7 (Glide's decode
// callbacks for a buffered stream, app/image/ResourceLoaderWrapper.java).
package app.dispatch3;

import app.image.Downsampler;

public final class ReadLimitStream implements Downsampler.DecodeCallbacks {
    public final int kind;
    public final Object adapter;
    public final Object holder;

    public ReadLimitStream(int kind, Object adapter, Object holder) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    public ReadLimitStream(Object stream, boolean flag, Object buffer, int kind) {
        this(kind, stream, buffer);
    }
}
