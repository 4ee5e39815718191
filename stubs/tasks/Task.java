// Stand-in for a minified task type (unknown library) whose delegate's class name app/ads/CallbackAdapter.java reads.
package tasks;

public interface Task {
    Object getDelegate();
}
