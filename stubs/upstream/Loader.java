// Stand-in for Media3's Loader under the invented name, for the constant merged loader callbacks
// return: NO_RETRY.
package upstream;

import retry.RetryAction;

public final class Loader {
    public static final RetryAction NO_RETRY = new RetryAction();

    private Loader() {
    }
}
