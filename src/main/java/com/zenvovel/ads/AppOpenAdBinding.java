/*
 * Binds the views of the app-open ad layout. inflate builds the layout and hands the result to
 * bind. bind looks up each child view by id in a fixed order and, once all six are found, wraps
 * them with the root in one immutable holder. The lookup stops at the first child it cannot find.
 * The resource name of that id goes into a message passed to c_2.x, and bind then returns null.
 */
package com.zenvovel.ads;

import android.support.v4.media.session.b_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.gms.internal.ads.c_2;
import com.zenvovel.ads.core.R;

/**
 * Holds the views of the zenvovel_activity_app_open layout. Every field except rootView is found by
 * id in bind.
 */
public final class AppOpenAdBinding {
    public final RelativeLayout adFrame;
    public final CardView buttonClose;
    public final ImageView imageArrow;
    public final ImageView imageIcon;
    public final ProgressBar progressBar;
    /**
     * Private, and exposed only through getRootView and getRoot, which return the same object.
     */
    private final RelativeLayout rootView;
    public final TextView textName;

    private AppOpenAdBinding(RelativeLayout relativeLayout, RelativeLayout relativeLayout2, CardView cardView, ImageView imageView, ImageView imageView2, ProgressBar progressBar, TextView textView) {
        this.rootView = relativeLayout;
        this.adFrame = relativeLayout2;
        this.buttonClose = cardView;
        this.imageArrow = imageView;
        this.imageIcon = imageView2;
        this.progressBar = progressBar;
        this.textName = textView;
    }

    public static AppOpenAdBinding bind(View view) {
        // id is reassigned before each lookup so that, on failure, it still names the view that
        // was not found. For example, if imageIcon is absent, the message names imageIcon and not
        // adFrame.
        int id = R.id_2.adFrame;
        // b_2.W is called with each id and the root. A null result counts as the view being absent
        // and ends the chain.
        RelativeLayout relativeLayout = (RelativeLayout) b_2.W(id, view);
        if (relativeLayout != null) {
            id = R.id_2.buttonClose;
            CardView cardView = (CardView) b_2.W(id, view);
            if (cardView != null) {
                id = R.id_2.imageArrow;
                ImageView imageView = (ImageView) b_2.W(id, view);
                if (imageView != null) {
                    id = R.id_2.imageIcon;
                    ImageView imageView2 = (ImageView) b_2.W(id, view);
                    if (imageView2 != null) {
                        id = R.id_2.progressBar;
                        ProgressBar progressBar = (ProgressBar) b_2.W(id, view);
                        if (progressBar != null) {
                            id = R.id_2.textName;
                            TextView textView = (TextView) b_2.W(id, view);
                            if (textView != null) {
                                // The root itself is cast, so this throws ClassCastException if
                                // the inflated layout's root is not a RelativeLayout.
                                return new AppOpenAdBinding((RelativeLayout) view, relativeLayout, cardView, imageView, imageView2, progressBar, textView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. If c_2.x returns normally, callers receive
        // null and must handle a missing binding.
        c_2.x("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    public View getRoot() {
        return getRootView();
    }

    public static AppOpenAdBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static AppOpenAdBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false, so viewGroup only supplies layout parameters, and
        // attaching is done by hand below. The one-argument overload passes a null viewGroup and
        // false, so it never reaches addView.
        View inflate = layoutInflater.inflate(R.layout.zenvovel_activity_app_open, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null whenever attachToParent is true, or this throws
            // NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public RelativeLayout getRootView() {
        return this.rootView;
    }
}
