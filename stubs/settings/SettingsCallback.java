// Stand-in for a library's settings callback interface (invented name); its implementer overrides
// nothing of it.
package settings;

public interface SettingsCallback {
}
