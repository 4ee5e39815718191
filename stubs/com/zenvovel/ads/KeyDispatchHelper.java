// Stand-in for a key helper of the Zenvovel ad SDK (the SDK is not served here): the SDK's ad views
// are never shown here, so no key is handled (the handler is taken as it comes).
package com.zenvovel.ads;

import android.view.KeyEvent;
import android.view.View;

final class KeyDispatchHelper {
    static boolean handleKey(Object handler, View target, View view, int keyCode, KeyEvent keyEvent) {
        return false;
    }
}
