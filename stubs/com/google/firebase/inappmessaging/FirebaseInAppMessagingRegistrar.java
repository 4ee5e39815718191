// Stand-in for Firebase In-App Messaging's FirebaseInAppMessagingRegistrar (the SDK is not served
// here): its component factory gives no messaging component, so no message is ever fetched.
// (The container is taken as Object: its minified type belongs to another part of the build.)
package com.google.firebase.inappmessaging;

public final class FirebaseInAppMessagingRegistrar {
    public static Object a(FirebaseInAppMessagingRegistrar registrar, Object container) {
        return null;
    }
}
