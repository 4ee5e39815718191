// Stand-in for Retrofit's CompletableFuture call adapter callbacks under an invented name: a call
// future completes with the body or the response, or fails.
package futures;

import rest.CallFuture;

public final class FutureCompat {
    public static void completeBody(CallFuture future, Object body) {
        future.complete(body);
    }

    public static void completeResponse(CallFuture future, Object response) {
        future.complete(response);
    }

    public static void failBody(CallFuture future, Throwable t) {
        future.completeExceptionally(t);
    }

    public static void failResponse(CallFuture future, Throwable t) {
        future.completeExceptionally(t);
    }

    public static void failHttp(CallFuture future, Throwable t) {
        future.completeExceptionally(t);
    }
}
