// Stand-in for Google's datatransport CCT backend factory (transport-backend-cct is not served here); the backend
// registry of app/dispatch3/MultiTypeHolder.kt (a branch only datatransport would call) instantiates it by name.
package com.google.android.datatransport.cct;

public class CctBackendFactory {
}
