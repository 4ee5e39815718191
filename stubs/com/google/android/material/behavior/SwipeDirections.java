// Stand-in accessor (in Material's package, as the field is package-private there) for
// SwipeDismissBehavior's swipe direction, which app/ui2/MultiTypeHelper.java's command reads.
package com.google.android.material.behavior;

public final class SwipeDirections {
    private SwipeDirections() {}

    public static int of(SwipeDismissBehavior<?> behavior) {
        return behavior.swipeDirection;
    }
}
