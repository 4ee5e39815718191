// Stand-in for a library's settings fragment (invented name): its host enables its item by key.
package settings;

public class SettingsFragment {
    public Host host;
    public String itemKey;

    public interface Host {
        void setItemEnabled(String key, boolean enabled);
    }
}
