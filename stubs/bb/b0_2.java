// Stand-in for a minified Firebase In-App Messaging internal (the message source that app/ui/CallbackDispatcher.java
// hands triggered messages to): its callback factory parts in a and its display in c.
package bb;

public class b0_2 {
    public androidx.appcompat.widget.p3_2 a;
    public a6.t_2 c;
}
