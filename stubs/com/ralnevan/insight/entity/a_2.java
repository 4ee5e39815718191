// Stand-in for the Ralnevan insight crash SDK's minified report body (the SDK is not served here):
// it keeps its fields and header in memory only.
package com.ralnevan.insight.entity;

import java.util.HashMap;
import java.util.Map;

public class a_2 {
   private final Map<String, Object> fields = new HashMap<>();
   private Header header = new Header();
   public void a(String key, Object value) { fields.put(key, value); }
   public void a(Header header) { this.header = header; }
   public Header i() { return header; }
}
