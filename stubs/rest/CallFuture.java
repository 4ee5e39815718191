// Stand-in for Retrofit's CompletableFuture call adapter future under an invented name.
package rest;

import java.util.concurrent.CompletableFuture;

public class CallFuture extends CompletableFuture<Object> {
}
