// Part of the stand-in servers (see Servers.java); not used by the app. TMDB's cast look-up,
// GET https://api.themoviedb.org/3/movie/{tmdb_id}/credits?api_key=KEY, answering
// {"id", "cast":[{"id","name","profile_path"}]} from data/tmdb.json; the key must be the panel's
// tmdb_key (data/panel.json). The photos (image.tmdb.org) are drawn by Servers.sendImage.
package server;

import com.sun.net.httpserver.HttpExchange;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Tmdb {
    private Tmdb() {
    }

    @SuppressWarnings("unchecked")
    static void handle(HttpExchange ex) throws Exception {
        String key = Form.read(ex).get("api_key");
        Map<String, Object> panel = (Map<String, Object>) Json.read(Servers.data.resolve("panel.json"));
        Object panelKey = ((List<Map<String, Object>>) panel.get("details")).get(0).get("tmdb_key");
        if (key == null || !key.equals(panelKey)) {
            error(ex, 401, 7, "Invalid API key: You must be granted a valid key.");
            return;
        }
        String id = ex.getRequestURI().getPath().replaceFirst("^/3/movie/([^/]+)/credits$", "$1");
        Object cast = ((Map<String, Object>) Json.read(Servers.data.resolve("tmdb.json"))).get(id);
        if (id.contains("/") || cast == null) {
            error(ex, 404, 34, "The resource you requested could not be found.");
            return;
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("id", Long.valueOf(id));
        answer.put("cast", cast);
        answer.put("crew", List.of());
        Servers.sendJson(ex, answer);
    }

    private static void error(HttpExchange ex, int http, long code, String message) throws Exception {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status_code", code);
        answer.put("status_message", message);
        answer.put("success", false);
        Servers.send(ex, http, "application/json;charset=utf-8", Json.write(answer));
    }
}
