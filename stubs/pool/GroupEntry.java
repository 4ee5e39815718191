// Stand-in for Glide's GroupedLinkedMap.LinkedEntry under an invented name (Glide is not served here;
// app/dispatch3/MultiTypeHolder.kt kind 29): a ring node with its key and values.
package pool;

import java.util.List;

public final class GroupEntry {
    public final Object key;
    public List<Object> values;
    public GroupEntry next = this;
    public GroupEntry prev = this;

    public GroupEntry(Object key) {
        this.key = key;
    }
}
