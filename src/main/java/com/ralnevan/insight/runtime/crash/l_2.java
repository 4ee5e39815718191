/*
 * Subclass of c_2 for the NATIVE crash type; b() delegates to nativecrash b_2.a(), a() and d()
 * always return false, and h(body) does nothing. Its a(step, body) runs the parent's step first
 * and adds work for steps 0, 1 and 2 only.
 */
package com.ralnevan.insight.runtime.crash;

import android.content.Context;

import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.entity.Header;
import com.ralnevan.insight.l.s_2;

class l_2 extends c_2 {
   public l_2(Context context, b_2 eventSource, d_2 callback) {
      super(CrashType.NATIVE, context, eventSource, callback);
   }

   @Override
   public int b() {
      return com.ralnevan.insight.nativecrash.b_2.a();
   }

   @Override
   public boolean a() {
      return false;
   }

   @Override
   public boolean d() {
      return false;
   }

   @Override
   public void h(com.ralnevan.insight.entity.a_2 body) {
   }

   @Override
   public com.ralnevan.insight.entity.a_2 a(int step, com.ralnevan.insight.entity.a_2 body) {
      body = super.a(step, body);
      if (step != 0) {
         if (step != 1) {
            if (step != 2) {
               return body;
            } else {
               Header.a(body.i());
               return body;
            }
         } else {
            Header header = body.i();
            header.d();
            header.e();
            return body;
         }
      } else {
         // Unlike the JAVA variant, step 0 adds no app_count or magic_tag fields and skips g; it
         // only builds, attaches and passes on the Header.
         Header header = Header.a(this.b);
         header.c();
         body.a(header);
         s_2.a(body, header, this.a);
         return body;
      }
   }
}
