// Stand-in for a minified class filed under AdColony's package (the SDK is not served here): it
// keeps the factory it is made with, and f holds a list.
package com.adcolony.sdk;

import java.util.ArrayList;

public class f3_2 {
    public final Object factory;
    public Object f = new ArrayList<Object>();

    public f3_2(Object factory) {
        this.factory = factory;
    }
}
