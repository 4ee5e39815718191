// Stand-in for a minified holder class filed under AdColony's package (the SDK is not served here):
// d holds a reference object.
package com.adcolony.sdk;

public class h_2 {
    public Object d;
}
