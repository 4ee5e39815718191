// Stand-in for a minified device info holder (unknown library): the SDK level.
package ei;

public final class DeviceInfo {
    public static final int sdkInt = android.os.Build.VERSION.SDK_INT;

    private DeviceInfo() {}
}
