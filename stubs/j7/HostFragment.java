// Stand-in for a minified fragment type (unknown library) named in app/ui2/MultiTypeHelper.java's toString.
package j7;

public class HostFragment {
}
