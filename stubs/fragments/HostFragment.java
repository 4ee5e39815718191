// Stand-in for AndroidX fragment's host fragment (invented name), only printed.
package fragments;

public class HostFragment {
}
