// Stand-in for a minified event buffer (unknown library, DivKit-like) whose events app/ui2/TaskCallback.java clears.
package ej;

import java.util.ArrayList;

public class EventBuffer {
    public final ArrayList events = new ArrayList();
}
