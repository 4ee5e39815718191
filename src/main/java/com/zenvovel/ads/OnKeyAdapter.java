/*
 * One key listener that dispatches each event, by type, to one of two handlers. It casts the
 * stored first and second objects to the types that handler expects.
 */
package com.zenvovel.ads;

import android.view.KeyEvent;
import android.view.View;

import com.inmobi.media.cb_2;
import com.inmobi.media.cb_2$h;

import handlers.KeyHandler;

public final class OnKeyAdapter implements View.OnKeyListener {
    public final Object first;
    public final Object second;
    // Selects which of the two key handlers this listener forwards to.
    public final int type;

    public OnKeyAdapter(int type, Object obj, Object obj2) {
        this.type = type;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Type 0 goes to KeyDispatchHelper.handleKey, and any other value goes to cb_2$h.a. first
        // and second must match the chosen branch's types, or the casts throw ClassCastException.
        switch (this.type) {
            case 0:
                return KeyDispatchHelper.handleKey((KeyHandler) this.first, (View) this.second, view, keyCode, keyEvent);
            default:
                return cb_2$h.a((cb_2) this.first, (cb_2$h) this.second, view, keyCode, keyEvent);
        }
    }
}
