// Stand-in for Retrofit's Call under an invented name: its request, with the request's tags.
package rest;

import java.util.HashMap;
import java.util.Map;

public interface RestCall {
    Request request();

    class Request {
        public final Map<Class<?>, Object> tags = new HashMap<>();
    }
}
