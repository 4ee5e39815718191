// Stand-in for a minified match tree (unknown library) that app/ui2/MultiTypeHelper.java searches.
package wn;

import java.util.ArrayList;
import java.util.List;

public class MatchTree {
    public final List<MatchNode> nodes = new ArrayList<>();

    /** Adds every node to out; the stand-in does not filter by key. */
    public void collectMatches(vo.MatchKey key, List out) {
        out.addAll(nodes);
    }
}
