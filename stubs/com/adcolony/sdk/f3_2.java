// Stand-in for a minified class filed under AdColony's package (the SDK is not served here): f holds
// a list that a work task clears.
package com.adcolony.sdk;

import java.util.ArrayList;

public class f3_2 {
    public Object f = new ArrayList<Object>();
}
