// Stand-in for a minified match tree node (unknown library) used by app/ui2/MultiTypeHelper.java.
package wn;

public interface MatchNode {
}
