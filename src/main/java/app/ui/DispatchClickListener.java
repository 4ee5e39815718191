package app.ui;

import android.os.Message;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import app.player.ui.TrackSelectionState;

import com.google.android.material.internal.NavigationMenuItemView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Single host for short click listeners of several views. The
 * {@link #actionType} switch picks the body; {@link #target} is cast to
 * the type that body works on.
 */
@SuppressWarnings({"unchecked", "rawtypes", "DataFlowIssue", "StatementWithEmptyBody"})
public final class DispatchClickListener implements View.OnClickListener {

    private final int actionType;
    private final Object target;

    public DispatchClickListener(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            // Starts the task with an empty argument array, never null.
            case 0 -> new ActionTask(this, 2).execute(new String[0]);
            case 1 -> {
                // Only when e is set is the drawer handled; otherwise the click goes to h, if any.
                var toggle = (androidx.appcompat.app.c_2) target;
                boolean shouldOpen = toggle.e;
                if (shouldOpen) {
                    DrawerLayout drawer = toggle.b;
                    int lockMode = drawer.getDrawerLockMode(8388611);
                    boolean endDrawerOpen = drawer.isDrawerVisible(8388611);

                    // The drawer closes only when the lock mode is not 2, and opens only when it is not 1.
                    if (endDrawerOpen && lockMode != 2) {
                        drawer.closeDrawer(8388611);
                    } else if (lockMode != 1) {
                        drawer.openDrawer(8388611);
                    }
                } else {
                    View.OnClickListener listener = toggle.h;
                    if (listener != null) {
                        listener.onClick(view);
                    }
                }
            }
            case 2 -> {
                var alert = (androidx.appcompat.app.h_2) target;
                Message message = null;
                // Only the first matching view with a stored message sends one; the stored message
                // is copied by Message.obtain, so it stays reusable.
                if (view == alert.i_4 && alert.k != null) {
                    message = Message.obtain(alert.k);
                } else if (view == alert.l && alert.n != null) {
                    message = Message.obtain(alert.n);
                } else if (view == alert.o && alert.q != null) {
                    message = Message.obtain(alert.q);
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Sent on every click, whichever view was clicked and whether or not a message was
                // sent above.
                alert.E.obtainMessage(1, alert.b)
                        .sendToTarget();
            }
            case 3 -> ((n.a_2) target).c();
            case 4 -> {
                // Collapses the expanded action view, if any.
                ((Toolbar) target).collapseActionView();
            }
            case 5 -> {
                var hourSelector = (com.google.android.material.datepicker.s_2) target;
                int mode = hourSelector.i;
                // Toggles between 1 and 2; any other mode leaves the selector unchanged.
                if (mode == 2) {
                    hourSelector.h(1);
                } else if (mode == 1) {
                    hourSelector.h(2);
                }
            }
            case 6 -> {
                var menu = (NavigationMenuItemView) view;
                var presenter = (com.google.android.material.internal.q_2) target;
                com.google.android.material.internal.i_2 adapter = presenter.g;
                if (adapter != null) {
                    // l is set true around the item call and reset afterwards; g is read again
                    // because the call may replace it.
                    adapter.l = true;
                }
                androidx.appcompat.view.menu.MenuItemImpl item = menu.getItemData();
                boolean performed = presenter.d.performItemAction(item, 0);
                // A performed but non-checkable item still counts as not performed, so d() below
                // is skipped.
                if (item != null && item.isCheckable() && performed) {
                    presenter.g.e(item);
                } else {
                    performed = false;
                }
                adapter = presenter.g;
                if (adapter != null) {
                    adapter.l = false;
                }
                if (performed) {
                    presenter.d();
                }
            }
            case 7 -> {
                var trackView = (TrackSelectionState) target;
                Map<p1.n0_2, p1.o0_2> overrides = trackView.i;
                // Both d and f clear every override; they differ only in the value of n.
                if (view == trackView.d) {
                    trackView.n = true;
                    overrides.clear();
                } else if (view == trackView.f) {
                    trackView.n = false;
                    overrides.clear();
                } else {
                    trackView.n = false;
                    Object tag = view.getTag();
                    // Track item views must carry a k0_2 tag, or the cast throws.
                    g4.k0_2 trackTag = (g4.k0_2) tag;
                    p1.s0_2 trackGroup = trackTag.a;
                    p1.n0_2 trackGroupKey = trackGroup.b;
                    int trackIndex = trackTag.b;
                    p1.o0_2 existingOverride = overrides.get(trackGroupKey);
                    if (existingOverride == null) {
                        // While k is false, a new group override first clears overrides for other
                        // groups, so at most one group is overridden.
                        if (!trackView.k && overrides.size() > 0) {
                            overrides.clear();
                        }
                        overrides.put(
                                trackGroupKey,
                                new p1.o0_2(
                                        trackGroupKey,
                                        com.google.common.collect.ImmutableList.of(trackIndex)));
                    } else {
                        // Copied so the stored override's list is never changed in place.
                        List<Integer> trackIndices = new ArrayList(existingOverride.b);
                        boolean isCurrentlySelected = ((CheckedTextView) view).isChecked();
                        boolean isOverrideModificationAllowed =
                                trackView.j && trackGroup.c;
                        // Modification allowed means j and the group's c are both true.
                        boolean isOnlyItemInOverride =
                                !isOverrideModificationAllowed
                                        && (!trackView.k
                                        || trackView.h.size() <= 1);
                        // A checked track is left selected when it may not be removed; nothing
                        // changes in that case.
                        if (isCurrentlySelected && !isOnlyItemInOverride) {
                            // Removes by value; remove(int) would remove by position instead.
                            trackIndices.remove(Integer.valueOf(trackIndex));
                            // Removing the last index drops the group's override rather than
                            // storing an empty one.
                            if (trackIndices.isEmpty()) {
                                overrides.remove(trackGroupKey);
                            } else {
                                overrides.put(
                                        trackGroupKey,
                                        new p1.o0_2(
                                                trackGroupKey,
                                                trackIndices));
                            }
                        } else if (!isCurrentlySelected) {
                            if (isOverrideModificationAllowed) {
                                // Adds to the selection when allowed, e.g. [0] plus 2 gives [0,
                                // 2]; otherwise the new index replaces it.
                                trackIndices.add(trackIndex);
                                overrides.put(
                                        trackGroupKey,
                                        new p1.o0_2(
                                                trackGroupKey,
                                                trackIndices));
                            } else {
                                overrides.put(
                                        trackGroupKey,
                                        new p1.o0_2(
                                                trackGroupKey,
                                                com.google.common.collect.ImmutableList.of(trackIndex)));
                            }
                        }
                    }
                }
                // Runs after every branch, including the clearing ones.
                trackView.a();
            }
            // Any other actionType expects an l_2 target; another type throws ClassCastException.
            default -> ((h8.l_2) target).j.showPrivacyActivity();
        }
    }
}
