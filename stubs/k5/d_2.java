// Stand-in for AndroidX webkit's WebMessageCompat under its minified name (app/flow/TaggedCallback.kt's web message
// listener, which only webkit would call): a string or array-buffer payload and the ports it transfers.
package k5;

import app.ui2.q0_2;

public class d_2 {
    public final String data;
    public final byte[] arrayBuffer;
    public final q0_2[] ports;

    public d_2(String data, q0_2[] ports) {
        this.data = data;
        this.arrayBuffer = null;
        this.ports = ports;
    }

    public d_2(byte[] arrayBuffer, q0_2[] ports) {
        this.data = null;
        this.arrayBuffer = arrayBuffer;
        this.ports = ports;
    }
}
