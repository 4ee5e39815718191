// Stand-in for gRPC's Metadata (request headers; gRPC ships inside Firebase In-App Messaging, not
// served here), under the invented name the code uses.
package rpc;

public final class RequestMetadata {
}
