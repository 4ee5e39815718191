// Stand-in for a minified DivKit (Dagger-generated) factory over three providers (DivKit is not
// served here), which pangle/ads/PangleAdListener.java memoizes: gives the three values.
package providers;

import binding.BinderProvider;
import provision.Provider;

public final class CombinedProvider implements Provider {
    private final Provider first;
    private final Provider second;
    private final BinderProvider third;

    public CombinedProvider(Provider first, Provider second, BinderProvider third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object get() {
        return new Object[] {first.get(), second.get(), third.get()};
    }
}
