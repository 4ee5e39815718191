// Stand-in for an image decode task R8 filed under androidx.fragment.app (invented name; DivKit's
// image loading): the stand-in decodes nothing and reports nothing.
package androidx.fragment.app;

import lambdas.ImageResultCallback;

public final class ImageDecodeTask implements Runnable {
    public final String source;
    public final boolean synchronous;
    public final ImageResultCallback callback;

    public ImageDecodeTask(String source, boolean synchronous, ImageResultCallback callback) {
        this.source = source;
        this.synchronous = synchronous;
        this.callback = callback;
    }

    @Override
    public void run() {
    }
}
