package com.zenvovel.ads

import android.app.Activity
import com.google.android.ump.ConsentInformation

/**
 * Google UMP (User Messaging Platform) consent form helper.
 */
object GoogleUmpConsent {

    /**
     * Shows the Google UMP consent form.
     *
     * @param activity The activity from which to show the consent form.
     * @return `true` if the consent form was shown, `false` otherwise.
     */
    suspend fun showForm(activity: Activity) = showConsentForm(activity)

    /**
     * Requests the Google UMP consent form if required.
     *
     * @param activity The activity from which to request the consent form.
     * @return `true` if the consent form was requested and shown, `false` otherwise.
     */
    suspend fun requestIfRequired(activity: Activity): Boolean {
        val info = ConsentInfoRequester.requestConsentInfo(activity)
        // Only REQUIRED shows a form; any other status returns false without requesting the form.
        if (info.consentStatus != ConsentInformation.ConsentStatus.REQUIRED) return false
        return showConsentForm(activity)
    }

    /**
     * Any exception becomes false, including the one thrown below on error, so callers never see a
     * failure.
     */
    private suspend fun showConsentForm(activity: Activity) = runCatching {
        // A null error means the form was shown.
        val error = when (val result = ConsentInfoRequester.requestConsentResult(activity)) {
            is ConsentInfoRequester.ConsentResult.Error -> result.error
            is ConsentInfoRequester.ConsentResult.Success -> ConsentFormHelper.showConsentForm(result.form, activity)
        }

        if (error != null) {
            ZenvovelLog.d("Could not show consent form: ${error.message} (${error.errorCode})")
            // Throws IllegalArgumentException so that runCatching turns the logged error into a
            // false result.
            require(false)
        }

        true
    }.getOrDefault(false)

}
