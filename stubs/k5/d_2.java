// Stand-in for AndroidX webkit's WebMessageCompat under its minified name (app/flow/TaggedCallback.kt's web message
// listener, which only webkit would call): a string or array-buffer payload.
package k5;

public class d_2 {
    public final String data;
    public final byte[] arrayBuffer;

    public d_2(String data) {
        this.data = data;
        this.arrayBuffer = null;
    }

    public d_2(byte[] arrayBuffer) {
        this.data = null;
        this.arrayBuffer = arrayBuffer;
    }
}
