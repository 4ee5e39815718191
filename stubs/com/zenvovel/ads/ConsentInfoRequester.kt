// Stand-in for the Zenvovel ad SDK's UMP helpers (the SDK is not served here): the consent
// information is UMP's own; no consent form is loaded, so the result is an error.
package com.zenvovel.ads

import android.app.Activity
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

internal object ConsentInfoRequester {
    sealed class ConsentResult {
        class Error(val error: FormError) : ConsentResult()
        class Success(val form: ConsentForm) : ConsentResult()
    }

    suspend fun requestConsentInfo(activity: Activity): ConsentInformation =
        UserMessagingPlatform.getConsentInformation(activity)

    suspend fun requestConsentResult(activity: Activity): ConsentResult =
        ConsentResult.Error(FormError(0, "No consent form"))
}

internal object ConsentFormHelper {
    suspend fun showConsentForm(form: ConsentForm, activity: Activity) = form.showAwait(activity)
}
