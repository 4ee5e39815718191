// Stand-in for the Ralnevan insight crash SDK's minified native-crash helper (the SDK is not
// served here): no native crash handler, so no count.
package com.ralnevan.insight.nativecrash;

public class b_2 {
   public static int a() { return 0; }
}
