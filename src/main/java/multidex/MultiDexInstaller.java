package multidex;

import android.content.Context;

import java.io.File;

/**
 * Legacy multidex set-up (MyApplication.attachBaseContext). A VM of version 2.1 or later (ART, so
 * every Android 5.0+ device) loads all dex files of the APK itself, and then nothing is done.
 */
public final class MultiDexInstaller {

    public static final boolean isVmMultidexCapable = isCapable(System.getProperty("java.vm.version"));

    private MultiDexInstaller() {
    }

    static boolean isCapable(String version) {
        if (version == null) {
            return false;
        }
        String[] parts = version.split("\\.");
        try {
            int major = Integer.parseInt(parts[0].replaceAll("\\D.*", ""));
            int minor = parts.length > 1 ? Integer.parseInt(parts[1].replaceAll("\\D.*", "")) : 0;
            return major > 2 || (major == 2 && minor >= 1);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Reached only on a Dalvik VM (Android 4.x), which this app does not run on: its minimum SDK
     * has native multidex, so there are no secondary dex files to install.
     */
    public static void doInstallation(Context context, File sourceApk, File dataDir) {
        throw new IllegalStateException("Secondary dex loading needs a pre-5.0 Dalvik VM: " + sourceApk);
    }
}
