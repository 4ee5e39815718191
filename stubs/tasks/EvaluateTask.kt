// Stand-in for the task that runs a player function in the YouTube player's web view, filed with
// DivKit (not served here): calls the JavaScript function with the arguments as given.
package tasks

import android.webkit.WebView

class EvaluateTask(private val kind: Int, private val webView: WebView, private val method: String, private val params: List<*>) : Runnable {
    override fun run() {
        webView.loadUrl("javascript:$method(${params.joinToString(",")})")
    }
}
