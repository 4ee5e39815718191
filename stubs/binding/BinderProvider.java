// Stand-in for a minified DivKit (Dagger-generated) component factory (DivKit is not served here):
// a provider built over a ViewBinder and a kind, which pangle/ads/PangleAdListener.java memoizes.
package binding;

import provision.Provider;
import ui.binding.ViewBinder;

public final class BinderProvider implements Provider {
    private final ViewBinder binder;

    public BinderProvider(ViewBinder binder, int kind) {
        this.binder = binder;
    }

    @Override
    public Object get() {
        return binder;
    }
}
