// Stand-in for a minified resolver interface (unknown library) that app/ui2/MultiTypeHelper.java implements.
package hp;

public interface Resolver {
    Resolution resolve(vo.MatchRequest request);
}
