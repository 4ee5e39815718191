/*
 * Wraps the HashSet given at construction, without copying it.
 */
package actions;

import java.util.HashSet;

public final class ViewTagSet {
    public final HashSet tags;

    public ViewTagSet(HashSet tags) {
        this.tags = tags;
    }
}
