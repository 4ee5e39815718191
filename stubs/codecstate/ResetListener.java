// Stand-in for a Media3 codec callback under the invented name DispatchHolder implements: told when
// its owner resets.
package codecstate;

public interface ResetListener {
    void onReset();
}
