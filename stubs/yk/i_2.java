// Stand-in for a minified container class (a merged holder: Firebase's component container and
// kotlin-reflect's resolution context) that app/ui/CallbackDispatcher.java and
// app/dispatch/DispatchLambda.kt receive; they read its components in b.
package yk;

public class i_2 {
    public Object b;
}
