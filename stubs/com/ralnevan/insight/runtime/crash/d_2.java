// Stand-in for the Ralnevan insight crash SDK's minified reporter callback (the SDK is not served
// here); the reporters only pass it on.
package com.ralnevan.insight.runtime.crash;

public interface d_2 { }
