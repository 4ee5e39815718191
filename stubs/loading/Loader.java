// Stand-in for Media3's Loader under the invented name, for the actions merged loader callbacks
// return: RETRY and DONT_RETRY.
package loading;

import loaderror.LoadErrorAction;

public final class Loader {
    public static final LoadErrorAction RETRY = new LoadErrorAction();
    public static final LoadErrorAction DONT_RETRY = new LoadErrorAction();

    private Loader() {
    }
}
