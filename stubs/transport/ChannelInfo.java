// Stand-in for a gRPC channel (shipped inside Firebase In-App Messaging, not served here), under
// the invented name the code uses; nothing reads it.
package transport;

public final class ChannelInfo {
}
