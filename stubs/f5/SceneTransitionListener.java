// Stand-in type for the cast in app/ui2/TaskCallback.java's branch for androidx.transition's
// TransitionManager.MultiListener (private there): the scene root whose running transitions it tracks.
package f5;

public class SceneTransitionListener {
    public android.view.ViewGroup root;
}
