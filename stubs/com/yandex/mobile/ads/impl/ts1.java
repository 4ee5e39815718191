// Stand-in for a minified view extension interface inside Yandex Mobile Ads (the SDK is not served
// here): an extension that matches a node binds and unbinds its view.
package com.yandex.mobile.ads.impl;

import android.view.View;

public interface ts1 {
    boolean matches(Object node);

    void bindView(Object context, Object holder, View view, Object node);

    void unbindView(Object context, Object holder, View view, Object node);
}
