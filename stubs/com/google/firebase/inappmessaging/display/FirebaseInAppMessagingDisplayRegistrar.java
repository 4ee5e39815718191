// Stand-in for Firebase In-App Messaging Display's registrar (the SDK is not served here): its
// component factory gives no display component, so no message is ever shown.
// (The container is taken as Object: its minified type belongs to another part of the build.)
package com.google.firebase.inappmessaging.display;

public final class FirebaseInAppMessagingDisplayRegistrar {
    public static Object a(FirebaseInAppMessagingDisplayRegistrar registrar, Object container) {
        return null;
    }
}
