/*
 * Runs one cleanup step when a transition ends and then detaches itself, with the step picked by
 * the constructor used. Type 0 only unregisters itself. Type 1 empties an event buffer first. Type
 * 2 also removes the finished transition from the list kept for its scene root.
 */
package app.ui2;

import app.config.parse.ContentState;

import java.util.ArrayList;

public final class TaskCallback extends androidx.transition.TransitionListenerAdapter {
    public final int type;
    public final Object target;
    public final Object owner;

    public TaskCallback(androidx.transition.Transition parentTestRule, gi.BindingState method, DivRootView test, ContentState source) {
        this.type = 0;
        this.owner = parentTestRule;
        this.target = source;
    }

    public TaskCallback(androidx.transition.Transition parent, ej.EventBuffer source) {
        this.type = 1;
        this.owner = parent;
        this.target = source;
    }

    public TaskCallback(f5.SceneTransitionListener event, androidx.collection.ArrayMap owner) {
        this.type = 2;
        this.target = event;
        this.owner = owner;
    }

    @Override
    public final void onTransitionEnd(androidx.transition.Transition event) {
        switch (this.type) {
            case 0:
                ((ContentState) this.target).getClass();
                ((androidx.transition.Transition) this.owner).removeListener(this);
                return;
            case 1:
                // The buffered events are dropped before unregistering, so none carry over past
                // this transition.
                ArrayList events = ((ej.EventBuffer) this.target).events;
                androidx.transition.Transition eventManager = (androidx.transition.Transition) this.owner;
                events.clear();
                eventManager.removeListener(this);
                return;
            default:
                androidx.collection.ArrayMap instanceMap = (androidx.collection.ArrayMap) this.owner;
                f5.SceneTransitionListener event2 = (f5.SceneTransitionListener) this.target;
                // Expects a list to be registered for the scene root. A missing entry gives null
                // and the remove call throws.
                ArrayList list = (ArrayList) instanceMap.getOrDefault(event2.root, null);
                list.remove(event);
                event.removeListener(this);
                return;
        }
    }
}
