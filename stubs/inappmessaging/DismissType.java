// Stand-in for Firebase In-App Messaging's dismiss type, under the invented name the code uses (the
// SDK is not served here).
package inappmessaging;

public enum DismissType {
    AUTO, CLICK, SWIPE, UNKNOWN_DISMISS_TYPE
}
