// Stand-in for androidx.profileinstaller's DiagnosticsCallback under an invented name, implemented by app/common/TaggedHolder.java.
package profiles;

public interface DiagnosticsCallback {
    void onDiagnosticReceived();
    void onResultReceived(int code, Object data);
}
