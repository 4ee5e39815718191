// Stand-in for Retrofit's Response under an invented name: the raw HTTP response and the body.
package rest;

public class RestResponse {
    public Raw raw;
    public Object body;

    public static class Raw {
        public int code;

        public boolean isSuccessful() {
            return code >= 200 && code < 300;
        }
    }
}
