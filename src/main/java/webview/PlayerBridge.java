/*
 * Implements YouTubePlayer by turning method calls into JavaScript that runs in the web view on
 * the main thread. It keeps the registered listeners in insertion order.
 */
package webview;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import tasks.EvaluateTask;

import player.YouTubePlayer;

public final class PlayerBridge implements YouTubePlayer {

    public final Handler handler;
    public final LinkedHashSet listeners;
    public final YouTubeWebView webView;

    public PlayerBridge(YouTubeWebView webView) {
        this.webView = webView;
        this.handler = new Handler(Looper.getMainLooper());
        this.listeners = new LinkedHashSet();
    }

    public final void evaluateJs(YouTubeWebView webView, String method, Object... args) {
        // Strings are wrapped in single quotes and other values use toString. For example,
        // "cueVideo" with "abc" and 12.5f yields the params 'abc' and 12.5. A null argument throws
        // a NullPointerException.
        ArrayList params = new ArrayList(args.length);
        
        for (Object arg : args) {
            String wrapped = (arg instanceof String) ? "'" + arg + "'" : arg.toString();
            params.add(wrapped);
        }

        EvaluateTask task = new EvaluateTask(10, webView, method, params);
        // Posting to the main-looper handler runs the evaluation on the UI thread, and queued
        // calls run in the order they were posted.
        handler.post(task);
    }
}
