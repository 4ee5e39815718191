/*
 * Routes WebView callbacks to HtmlWebView and gives every other WebView the default behaviour.
 * Both shouldOverrideUrlLoading variants build a WebResourceRequestInfo and pass it to
 * handleRequest, which takes over only loads that have a gesture or an SDK scheme. Both
 * shouldInterceptRequest variants only log the resource and let the WebView fetch it.
 * Page-finished and renderer-loss events are forwarded to the view.
 */
package com.zenvovel.ads

import android.annotation.TargetApi
import android.os.Build
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zenvovel.ads.extensions.toUriOrNull

class AdWebViewClient : WebViewClient() {

    private fun handleRequest(view: HtmlWebView, request: WebResourceRequestInfo): Boolean {
        // A load with no gesture and no SDK scheme returns false, so the WebView navigates by
        // itself; otherwise the view handles the URL and true cancels the WebView's own load.
        if (!request.hasGesture && !request.hasSdkScheme) {
            return false
        }

        view.handleUrl(request.url)
        return true
    }

    override fun onPageFinished(view: WebView, url: String) {
        if (view is HtmlWebView) {
            view.onReady()
        }
    }

    override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail?): Boolean {
        if (view is HtmlWebView) {
            view.onRenderProcessGone()
        }
        // True tells the system the renderer loss was handled, so the app process is not killed;
        // this holds even when the view is not an HtmlWebView.
        return true
    }

    private fun logResourceLoad(view: HtmlWebView, url: String?): WebResourceResponse? {
        ZenvovelLog.d("[HtmlWebView] Loading resource $url")
        // A null response means no substitute content, so the WebView loads the resource normally.
        return null
    }

    @TargetApi(Build.VERSION_CODES.N)
    @Suppress("KotlinRedundantDiagnosticSuppress")
    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest?): WebResourceResponse? {
        if (view !is HtmlWebView) {
            return null
        }

        return logResourceLoad(view, request?.url?.toString())
    }

    override fun shouldInterceptRequest(view: WebView, url: String?): WebResourceResponse? {
        if (view !is HtmlWebView) {
            return null
        }

        return logResourceLoad(view, url)
    }

    @TargetApi(Build.VERSION_CODES.N)
    @Suppress("KotlinRedundantDiagnosticSuppress")
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        if (view !is HtmlWebView) {
            return false
        }

        return handleRequest(view, WebResourceRequestInfo(request))
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
        if (view !is HtmlWebView) {
            return false
        }

        // A null or unparseable URL returns false and leaves the load to the WebView.
        val parsedUri = url?.toUriOrNull()
            ?: return false

        // This callback has no gesture flag, so the view's wasClicked supplies it.
        return handleRequest(
            view,
            WebResourceRequestInfo(
                hasGesture = view.wasClicked,
                url = parsedUri
            )
        )
    }

}
