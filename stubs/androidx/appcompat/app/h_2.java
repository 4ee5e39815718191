// Stand-in for appcompat's AlertController (package-private there) under the minified name: the
// buttons, their messages and the handler that app/ui/DispatchClickListener.java's button branch uses.
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.View;

public class h_2 {
    public DialogInterface b;
    public View i_4;
    public Message k;
    public View l;
    public Message n;
    public View o;
    public Message q;
    public Handler E;
}
