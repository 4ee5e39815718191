// Stand-in for the remote-params fetcher's result (its SDK is not served here), under the name the
// code uses; nothing is ever fetched.
package app.params;

public class FetchedParams {
}
