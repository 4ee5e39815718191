// Stand-in for DivKit's binding context under the invented name app.ui2.DivContext (DivKit is not
// served here): the root view being bound.
package app.ui2;

public class DivContext {
    public final DivRootView divView;

    public DivContext(DivRootView divView) {
        this.divView = divView;
    }
}
