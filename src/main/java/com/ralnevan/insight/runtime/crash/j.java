/*
 * Builds on c_2 for the JAVA crash type, overriding a(step, body) to run the parent's step first
 * and then add work for steps 0, 1, 2 and 5; other steps return the parent's result as is.
 */
package com.ralnevan.insight.runtime.crash;

import android.content.Context;

import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.entity.Header;
import com.ralnevan.insight.l.s_2;

class j extends c_2 {
   public j(Context context, b_2 eventSource, d_2 callback) {
      super(CrashType.JAVA, context, eventSource, callback);
   }

   @Override
   public com.ralnevan.insight.entity.a_2 a(int step, com.ralnevan.insight.entity.a_2 body) {
      body = super.a(step, body);
      if (step != 0) {
         if (step != 1) {
            if (step != 2) {
               if (step != 5) {
                  return body;
               } else {
                  Header.b(body.i());
                  return body;
               }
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
         // Step 0 adds app_count and magic_tag, calls g, then creates, attaches and passes on a
         // Header built from field b.
         body.a("app_count", Integer.valueOf(1));
         body.a("magic_tag", (Object) "ss_app_log");
         this.g(body);
         Header header = Header.a(this.b);
         header.c();
         body.a(header);
         s_2.a(body, header, this.a);
         return body;
      }
   }
}
