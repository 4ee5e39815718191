// Stand-in for Guava's ListenableFuture under an invented name (androidx/media3/session/legacy/ViewUtils.kt).
package futures

interface ListenableFuture : java.util.concurrent.Future<Any?>
