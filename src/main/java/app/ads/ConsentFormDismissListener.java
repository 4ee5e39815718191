/*
 * After the consent form closes, loads it again unless the consent status is 3, routing the result
 * to ConsentFormLoader, which decides whether to show it; the form thus keeps returning until
 * status 3 or a status the loader won't show.
 */
package app.ads;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentState consentHolder;
    public ConsentFormDismissListener(final ConsentState consentHolder) {
        this.consentHolder = consentHolder;
    }
    @Override
    public final void onConsentFormDismissed(final FormError formError) {
        if (this.consentHolder.consentInfo.getConsentStatus() != 3) {
            UserMessagingPlatform.loadConsentForm(this.consentHolder.activity, new ConsentFormLoader(this.consentHolder),
                    new ConsentFormLoader(this.consentHolder));
        }
    }
}
