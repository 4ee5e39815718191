// Stand-in for a minified AppLovin SDK class (the SDK is not served here); only its type is used.
package com.applovin.impl;

public class tl_2 {
}
