// Stand-in for AndroidX core's ContentInfoCompat under an invented name: the wrapped content info.
package viewcompat;

public final class ContentPayload {
    public final Object info;

    public ContentPayload(Object info) {
        this.info = info;
    }
}
