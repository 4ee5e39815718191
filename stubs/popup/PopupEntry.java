// Stand-in for a popup entry (library internal under an invented name) of popup.PopupController.
package popup;

import android.widget.PopupWindow;

public class PopupEntry {
    public PopupWindow window;
}
