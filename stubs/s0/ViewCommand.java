// Stand-in for a minified accessibility view command interface (androidx.core's AccessibilityViewCommand
// shape, without arguments) that app/ui2/MultiTypeHelper.java implements.
package s0;

public interface ViewCommand {
    boolean perform(android.view.View view);
}
