// Stand-in for Firebase In-App Messaging's display callbacks, under the invented name the code uses
// (the SDK is not served here): a dismissal is accepted and reported nowhere.
package inappmessagingimpl;

import inappmessaging.DismissType;

public class DisplayCallbacksImpl {
    public void messageDismissed(DismissType dismissType) {
    }
}
