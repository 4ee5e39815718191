// Stand-in for a minified helper class that R8 placed in app.config.parse, filed with DivKit (not
// served here): n reports a failure message (the callers go on after it, YouTubePlayerActivity
// says the message is logged); o does nothing.
package app.config.parse

import android.util.Log

object oj {
    @JvmStatic fun n(message: String) {
        Log.e("oj", message)
    }

    @JvmStatic fun o() {}
}
