// Stand-in for a minified match request (unknown library) passed to hp.Resolver.
package vo;

public class MatchRequest {
    public MatchKey key;

    public MatchKey getKey() {
        return key;
    }
}
