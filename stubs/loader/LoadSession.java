// Stand-in for a load session under an invented name: its callback fails it, finish ends it.
package loader;

import java.io.IOException;

public class LoadSession {
    public Callback callback;

    public void finish() {
    }

    public interface Callback {
        void fail(IOException e);
    }
}
