package app.params;

import hd.BackendRequestException;

import kotlin.coroutines.Continuation;

/**
 * Fetches the remote parameters for the given ids.
 */
public interface ParamsFetcher {

    /**
     * Suspends; the fetched params come back through the continuation, and a backend failure
     * throws BackendRequestException.
     */
    Object fetchParams(String deviceId, String appId, Continuation<? super FetchedParams> continuation) throws BackendRequestException;
}
