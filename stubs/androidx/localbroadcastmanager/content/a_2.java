// Stand-in for a minified handler inside AndroidX (not a public API), under the name the code uses.
// Kind 2 serves ProgressClock: progress reported from a background thread reaches the main thread,
// where its percentage goes on to the download screen's handler.
package androidx.localbroadcastmanager.content;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.ui.ProgressClock;

public final class a_2 extends Handler {
    final Object owner;

    public a_2(Object owner, Looper looper, int kind) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == 2) {
            ((ProgressClock) owner).sendPercent(message.getData().getFloat("percent"));
        }
    }
}
