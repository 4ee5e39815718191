// Stand-in for an AndroidX fragment callback interface (invented name); its implementer overrides
// nothing of it.
package fragments;

public interface FragmentListener {
}
