/*
 * Protobuf-lite builder for Primitive; setMillis calls copyOnWrite first, so the builder owns a
 * mutable instance before Primitive.setMillis writes to it.
 */
package proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PrimitiveBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PrimitiveBuilder(GeneratedMessageLite lite) {
        super(lite);
    }

    public final void setMillis(long j) {
        copyOnWrite();
        Primitive.setMillis((Primitive) this.instance, j);
    }
}
