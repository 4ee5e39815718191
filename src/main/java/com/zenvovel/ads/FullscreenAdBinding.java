/*
 * Binds the fullscreen ad layout. inflate builds it and passes it to bind, which looks up adFrame
 * and then buttonClose by id and wraps them with the root, cast to RelativeLayout. If either is
 * absent, the first missing id is named in the message given to c_2.x, and bind returns null.
 */
package com.zenvovel.ads;

import android.support.v4.media.session.b_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.internal.ads.c_2;
import com.zenvovel.ads.core.R;

/**
 * Holds the views of the zenvovel_activity_fullscreen layout. adFrame and buttonClose are found by
 * id in bind.
 */
public final class FullscreenAdBinding {
    public final RelativeLayout adFrame;
    public final FrameLayout buttonClose;
    private final RelativeLayout rootView;

    private FullscreenAdBinding(RelativeLayout relativeLayout, RelativeLayout relativeLayout2, FrameLayout frameLayout) {
        this.rootView = relativeLayout;
        this.adFrame = relativeLayout2;
        this.buttonClose = frameLayout;
    }

    public static FullscreenAdBinding bind(View view) {
        int id = R.id_2.adFrame;
        RelativeLayout relativeLayout = (RelativeLayout) b_2.W(id, view);
        if (relativeLayout != null) {
            // id is updated before the second lookup, so a failure message names buttonClose
            // rather than adFrame.
            id = R.id_2.buttonClose;
            FrameLayout frameLayout = (FrameLayout) b_2.W(id, view);
            if (frameLayout != null) {
                // Throws ClassCastException if the layout root is not a RelativeLayout.
                return new FullscreenAdBinding((RelativeLayout) view, relativeLayout, frameLayout);
            }
        }
        c_2.x("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    public View getRoot() {
        return getRootView();
    }

    public static FullscreenAdBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FullscreenAdBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false, and attaching happens via addView. A true attachToParent
        // therefore needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.zenvovel_activity_fullscreen, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public RelativeLayout getRootView() {
        return this.rootView;
    }
}
