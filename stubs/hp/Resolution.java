// Stand-in for a minified resolution result (unknown library) of hp.Resolver.
package hp;

public class Resolution {
}
