// Part of the stand-in servers (see Servers.java); not used by the app. Reads the fields of a
// request: the query string, then a multipart/form-data or urlencoded body.
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class Form {
    private Form() {
    }

    static Map<String, String> read(HttpExchange ex) throws IOException {
        Map<String, String> fields = new LinkedHashMap<>();
        urlencoded(ex.getRequestURI().getRawQuery(), fields);
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            String boundary = "--" + type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
            for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
                int headEnd = part.indexOf("\r\n\r\n");
                if (headEnd < 0) continue;
                String head = part.substring(0, headEnd);
                String name = head.replaceFirst("(?s).*name=\"([^\"]*)\".*", "$1");
                if (name.equals(head)) continue;
                String value = part.substring(headEnd + 4);
                if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
                fields.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        } else {
            // Any body that is not multipart, whatever its Content-Type and even with none, is
            // split as urlencoded fields, where form readers that check for
            // application/x-www-form-urlencoded would leave it unread.
            urlencoded(new String(body.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8), fields);
        }
        return fields;
    }

    private static void urlencoded(String text, Map<String, String> fields) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }
}
