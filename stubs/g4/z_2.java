// Stand-in for Media3 UI's PlayerView.ControllerVisibilityListener under the minified name the
// app's listeners implement: PlayerView calls onVisibilityChanged, which hands over to their a(int).
package g4;

import androidx.media3.ui.PlayerView;

public interface z_2 extends PlayerView.ControllerVisibilityListener {

    void a(int visibility);

    @Override
    default void onVisibilityChanged(int visibility) {
        a(visibility);
    }
}
