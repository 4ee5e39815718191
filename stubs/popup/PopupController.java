// Stand-in for a popup controller (library internal under an invented name) whose dialog and popups
// app/ui/ClickDispatcher.java and androidx/work/o_2.kt dismiss.
package popup;

import java.util.LinkedHashMap;
import java.util.Map;

public class PopupController {
    public Object dialog;
    public final Map<String, PopupEntry> popups = new LinkedHashMap<>();
}
