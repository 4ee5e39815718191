// Stand-in for gRPC's OkHttp stream transport state (shipped inside Firebase In-App Messaging, not
// served here), under the invented name the code uses: starting a stream sends nothing.
package transport;

import rpc.RequestMetadata;

public final class StreamTransportState {
    public final Object lock = new Object();

    public static void start(StreamTransportState state, RequestMetadata metadata, String path) {
    }
}
