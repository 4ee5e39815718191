// Stand-in for gRPC's OkHttp client stream (shipped inside Firebase In-App Messaging, not served
// here), under the invented name the code uses: the method called, the GET switch and the state.
package transport;

public final class ClientStream {
    public final Method method;
    public final StreamTransportState transportState = new StreamTransportState();
    public boolean useGet;

    public ClientStream(String fullMethodName) {
        this.method = new Method(fullMethodName);
    }

    public static final class Method {
        public final String fullMethodName;

        public Method(String fullMethodName) {
            this.fullMethodName = fullMethodName;
        }
    }
}
