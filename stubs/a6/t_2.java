// Stand-in for a minified Firebase In-App Messaging display interface (FirebaseInAppMessagingDisplay
// shape): shows a message with its callbacks.
package a6;

public interface t_2 {
    void displayMessage(Object message, Object callbacks);
}
