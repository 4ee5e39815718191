// Stand-in for a minified Firebase In-App Messaging internal, a triggered message (the SDK is not
// served here): the message and the event that triggered it.
package pb;

public final class m_2 {
    public final h_2 a;
    public final String b;

    public m_2(h_2 message, String triggeringEvent) {
        this.a = message;
        this.b = triggeringEvent;
    }
}
