// Stand-in for a minified internal that holds a job as d (the owning SDK is not served here).
package u5;

public class i_2 {
    public Object d;
}
