package app.dispatch3;

import android.app.Activity;

/**
 * Holds two objects for a task. For a download's poster task (DataLoadTask 9) primary is the
 * StreamDatabase and second the DownloadService whose files directory gets the image. For a
 * StartApp app-open show, primary is the AppOpenAdManager and second the Activity shown over.
 */
public final class MultiHolder {

    public final Object primary;
    public final Object second;

    public MultiHolder(Object primary, Object second) {
        this.primary = primary;
        this.second = second;
    }

    /**
     * Takes the AppOpenAdManager and its CallbackAdapter; the adapter is not kept, as in the other
     * networks' app-open display listeners.
     */
    public MultiHolder(Object manager, Activity activity, Object adapter) {
        this(manager, activity);
    }
}
