// Stand-in for a merged lambda class (minified, unknown library) that webview/YouTubeWebView.java keeps
// as its initialize listener.
package app.dispatch2;

public interface SwitchLambda {
}
