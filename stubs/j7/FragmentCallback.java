// Stand-in for a minified fragment callback interface (unknown library) that app/ui2/MultiTypeHelper.java implements.
package j7;

public interface FragmentCallback {
}
