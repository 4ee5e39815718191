// Stand-in for a minified protobuf-lite message (a timestamp-like message with a millis field) that
// proto/PrimitiveBuilder.java builds; only the setter the builder calls.
package proto;

import com.google.protobuf.GeneratedMessageLite;

public final class Primitive extends GeneratedMessageLite {
    private long millis;

    static void setMillis(Primitive primitive, long j) {
        primitive.millis = j;
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        throw new UnsupportedOperationException(method.name());
    }
}
