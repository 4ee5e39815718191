// Stand-in for a minified match tree node holding a resolver (unknown library).
package ip;

public class ResolverNode implements wn.MatchNode {
    public hp.Resolver resolver;
}
