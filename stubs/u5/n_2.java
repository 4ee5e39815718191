// Stand-in for a minified internal that holds a pager as f (the owning SDK is not served here).
package u5;

public class n_2 {
    public Object f;
}
