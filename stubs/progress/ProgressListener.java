// Stand-in for a progress listener (unknown library, minified) that app/ui/TaskRunnable.java calls.
package progress;

public interface ProgressListener {
    void onProgress(int progress);
}
