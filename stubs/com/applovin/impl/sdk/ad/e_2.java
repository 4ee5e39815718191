// Stand-in for a minified AppLovin SDK ad class (the SDK is not served here); only its type is used.
package com.applovin.impl.sdk.ad;

public class e_2 {
}
