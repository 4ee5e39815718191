// Stand-in for Media3's Assertions under the invented name ItemListAdapter (a Media3 text
// internal) uses: checkArgument is Media3's own.
package checks;

import androidx.media3.common.util.Assertions;

public final class PlayerPreconditions {
    private PlayerPreconditions() {
    }

    public static void checkArgument(boolean expression) {
        Assertions.checkArgument(expression);
    }
}
