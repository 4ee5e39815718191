// Part of the stand-in servers (see Servers.java); not used by the app. The licence server,
// POST https://license.example/android/v1/api.php (multipart field "data" = Base64 of
// {"api_request":"android_app","key_request":KEY}): it knows no purchase key and refuses every
// request, so the app's licence check never passes against it.
package server;

import com.sun.net.httpserver.HttpExchange;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Licence {
    private Licence() {
    }

    static void handle(HttpExchange ex) throws Exception {
        if (!ex.getRequestURI().getPath().equals("/android/v1/api.php")) {
            Servers.send(ex, 404, "text/plain", "not found");
            return;
        }
        Form.read(ex);
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("success", "0");
        entry.put("MSG", "This purchase key is not registered for this item");
        Servers.sendJson(ex, Map.of("API_NAME", List.of(entry)));
    }
}
