// Stand-in for a holder (unknown library, minified) whose delegate app/ui/TaskRunnable.java reads.
package holder;

public class ListenerHolder {
    public Object delegate;
}
