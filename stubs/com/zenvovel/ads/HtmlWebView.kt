// Stand-in for the Zenvovel ad SDK's HtmlWebView (the SDK is not served here): a plain WebView that
// loads no ad and handles no link.
package com.zenvovel.ads

import android.content.Context
import android.net.Uri
import android.webkit.WebView

internal class HtmlWebView(context: Context) : WebView(context) {
    val wasClicked = false
    fun handleUrl(url: Uri) {}
    fun onReady() {}
    fun onRenderProcessGone() {}
}
