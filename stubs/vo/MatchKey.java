// Stand-in for a minified match key (unknown library) of vo.MatchRequest.
package vo;

public class MatchKey {
}
