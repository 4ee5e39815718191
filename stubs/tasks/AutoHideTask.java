// Stand-in for a merged runnable (minified; unknown library) of which autohide/AutoHideController.java
// uses kind 28: after the delay, fade the controlled view out.
package tasks;

public final class AutoHideTask implements Runnable {
    public final Object owner;
    public final int kind;

    public AutoHideTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((autohide.AutoHideController) owner).fadeTo(0.0f);
    }
}
