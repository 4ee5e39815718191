// Stand-in for Media3's Loader.Callback under the invented name ValueHolder implements (only
// Media3's Loader would call it): load completed, canceled (onProgress) or failed.
package upstream;

import java.io.IOException;

import retry.RetryAction;

public interface LoadCallback {
    void onLoadCompleted(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs);

    void onProgress(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released);

    RetryAction onLoadError(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs,
            IOException error, int errorCount);
}
