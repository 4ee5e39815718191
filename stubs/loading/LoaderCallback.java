// Stand-in for Media3's Loader.Callback under the invented name PangleAdListener implements (its
// RTSP branch; only Media3's Loader would call it).
package loading;

import java.io.IOException;

import loaderror.LoadErrorAction;

public interface LoaderCallback {
    void onLoadCompleted(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs);

    void onLoadCanceled(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs,
            boolean released);

    LoadErrorAction onLoadError(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs,
            IOException error, int errorCount);
}
