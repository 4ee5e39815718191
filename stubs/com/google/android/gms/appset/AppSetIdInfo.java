// Stand-in for Google Play services' AppSetIdInfo (play-services-appset is not served here). The
// AppSet stand-in never produces one.
package com.google.android.gms.appset;

public final class AppSetIdInfo {
    private final String id;

    public AppSetIdInfo(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
