// Stand-in for the Ralnevan insight crash SDK's minified base reporter (the SDK is not served
// here): each step returns the body as given; nothing is collected or sent.
package com.ralnevan.insight.runtime.crash;

import android.content.Context;
import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.entity.a_2;

class c_2 {
   protected final CrashType a;
   protected final Context b;

   c_2(CrashType type, Context context, b_2 eventSource, d_2 callback) {
      this.a = type;
      this.b = context;
   }

   public boolean a() { return true; }
   public int b() { return 0; }
   public boolean d() { return true; }
   public void g(a_2 body) { }
   public void h(a_2 body) { }
   public a_2 a(int step, a_2 body) { return body; }
}
