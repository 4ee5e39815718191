/*
 * Drives the consent form flow for a ConsentState: after consent info updates it loads the form,
 * shows a loaded form only for consent status 2 or 0, and reloads on load failure. Each step
 * creates fresh loaders over the same ConsentState, and ConsentFormDismissListener closes the loop
 * by reloading after a dismissal.
 */
package app.ads;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentFormLoader implements ConsentInformation.OnConsentInfoUpdateSuccessListener,
        UserMessagingPlatform.OnConsentFormLoadSuccessListener, UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public final ConsentState consentHolder;
    public ConsentFormLoader(final ConsentState consentHolder) {
        this.consentHolder = consentHolder;
    }
    @Override
    public final void onConsentInfoUpdateSuccess() {
        if (this.consentHolder.consentInfo.isConsentFormAvailable()) {
            // Both success and failure of the load come back to a ConsentFormLoader.
            UserMessagingPlatform.loadConsentForm(this.consentHolder.activity, new ConsentFormLoader(this.consentHolder),
                    new ConsentFormLoader(this.consentHolder));
        }
    }
    @Override
    public final void onConsentFormLoadSuccess(final ConsentForm form) {
        // Example: status 2 or 0 falls through to show; status 1 or 3 returns without showing.
        if (this.consentHolder.consentInfo.getConsentStatus() != 2) {
            if (this.consentHolder.consentInfo.getConsentStatus() != 0) {
                return;
            }
        }
        form.show(this.consentHolder.activity, new ConsentFormDismissListener(this.consentHolder));
    }
    @Override
    public final void onConsentFormLoadFailure(final FormError formError) {
        UserMessagingPlatform.loadConsentForm(this.consentHolder.activity, new ConsentFormLoader(this.consentHolder),
                new ConsentFormLoader(this.consentHolder));
    }
}
