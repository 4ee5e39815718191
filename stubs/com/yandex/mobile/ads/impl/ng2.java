// Stand-in for a minified thread factory inside Yandex Mobile Ads (the SDK is not served here):
// threads get the given name and daemon flag.
package com.yandex.mobile.ads.impl;

import java.util.concurrent.ThreadFactory;

public final class ng2 implements ThreadFactory {
    private final String name;
    private final boolean daemon;

    public ng2(String name, boolean daemon, int kind) {
        this.name = name;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, name);
        thread.setDaemon(daemon);
        return thread;
    }
}
