// Stand-in for the Ralnevan insight crash SDK's minified header filler (the SDK is not served
// here): it adds nothing.
package com.ralnevan.insight.l;

import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.entity.Header;
import com.ralnevan.insight.entity.a_2;

public class s_2 {
   public static void a(a_2 body, Header header, CrashType type) { }
}
