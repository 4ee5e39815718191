// Stand-in for Retrofit's Callback under an invented name.
package rest;

public interface ResponseCallback {
    void onResponse(RestCall call, RestResponse response);

    void onFailure(RestCall call, Throwable t);
}
