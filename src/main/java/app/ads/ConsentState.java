/*
 * Shared holder of consent information and the MainActivity used by the consent listeners.
 */
package app.ads;

import com.cynobex.streambox.activity.MainActivity;
import com.google.android.ump.ConsentInformation;

public final class ConsentState {
    public ConsentInformation consentInfo;
    public MainActivity activity;
}
