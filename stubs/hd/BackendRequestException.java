// Stand-in for the remote-params fetcher's backend failure (its SDK is not served here), under the
// invented name the code uses.
package hd;

public class BackendRequestException extends Exception {
    public BackendRequestException(String message) {
        super(message);
    }
}
