// Stand-in for the Ralnevan insight crash SDK's CrashType (the SDK is not served here): the kinds
// of crash its reporters name.
package com.ralnevan.insight;

public enum CrashType { JAVA, NATIVE }
