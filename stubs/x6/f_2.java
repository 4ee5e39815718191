// Stand-in for Glide's ArrayPool under its minified name (Glide is not served here; app/flow/TaggedCallback.kt):
// d(type, size) takes a buffer, h(buffer) gives it back.
package x6;

public interface f_2 {
    Object d(Class<?> type, int size);

    void h(Object array);
}
