// Stand-in for the Ralnevan insight crash SDK's report header (the SDK is not served here): it
// collects nothing and sends nothing.
package com.ralnevan.insight.entity;

import android.content.Context;

public class Header {
   public static Header a(Context context) { return new Header(); }
   public static void a(Header header) { }
   public static void b(Header header) { }
   public void c() { }
   public void d() { }
   public void e() { }
}
