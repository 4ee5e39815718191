// Stand-in for a merged lambda class (minified) under an invented name: the callback an image
// decode task reports to (kind, result handler, image view).
package lambdas;

public final class ImageResultCallback {
    public final int kind;
    public final Object handler;
    public final Object target;

    public ImageResultCallback(int kind, Object handler, Object target) {
        this.kind = kind;
        this.handler = handler;
        this.target = target;
    }
}
