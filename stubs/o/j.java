// Stand-in for AppCompat's MenuBuilder under its minified name (app/flow/TaggedCallback.kt's menu callbacks, which
// only AppCompat would call): k() is the root menu, c(allMenusAreClosing) closes it.
package o;

public class j {
    public j k() {
        return this;
    }

    public void c(boolean allMenusAreClosing) {
    }
}
