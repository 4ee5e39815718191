// Part of the stand-in servers (see Servers.java); not used by the app. The admin panel,
// POST https://panel.example/api.php: a multipart form whose field "data" is Base64 of a JSON
// request {"helper_name", "application_id", ...} (AdManager.buildHelperRequest). Answers from
// data/panel.json: app_details (details, DNS lists), get_device_user (the accounts assigned to the
// device id), post_report (appended to reports.jsonl in the output folder).
package server;

import com.sun.net.httpserver.HttpExchange;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Panel {
    private Panel() {
    }

    @SuppressWarnings("unchecked")
    static void handle(HttpExchange ex) throws Exception {
        if (!ex.getRequestURI().getPath().equals("/api.php")) {
            Servers.send(ex, 404, "text/plain", "not found");
            return;
        }
        String data = Form.read(ex).get("data");
        Map<String, Object> request;
        try {
            request = (Map<String, Object>) Json.parse(new String(Base64.getMimeDecoder().decode(data), StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            Servers.sendJson(ex, status("0", "Invalid request"));
            return;
        }
        Map<String, Object> panel = (Map<String, Object>) Json.read(Servers.data.resolve("panel.json"));
        if (!String.valueOf(panel.get("application_id")).equals(request.get("application_id"))) {
            Servers.sendJson(ex, status("0", "Unknown application"));
            return;
        }
        switch (String.valueOf(request.get("helper_name"))) {
            case "app_details": {
                Map<String, Object> app = new LinkedHashMap<>();
                for (String key : new String[] {"details", "xui_dns", "stream_dns", "xui_dns_block"}) {
                    if (panel.containsKey(key)) app.put(key, panel.get(key));
                }
                Servers.sendJson(ex, Map.of("CYNOBEX_APP", app));
                return;
            }
            case "get_device_user": {
                List<Object> users = new ArrayList<>();
                for (Map<String, Object> user : (List<Map<String, Object>>) panel.get("device_users")) {
                    if (user.get("device_id").equals(request.get("device_id"))) users.add(user);
                }
                Servers.sendJson(ex, users.isEmpty() ? status("0", "No account is assigned to this device") : Map.of("CYNOBEX_APP", users));
                return;
            }
            case "post_report": {
                Map<String, Object> report = new LinkedHashMap<>();
                report.put("time", Instant.now().toString());
                for (String key : new String[] {"user_name", "report_title", "report_msg"}) {
                    report.put(key, request.get(key));
                }
                Files.writeString(Servers.out.resolve("reports.jsonl"), Json.write(report) + "\n", StandardCharsets.UTF_8,
                        StandardOpenOption.CREATE, StandardOpenOption.APPEND);
                Servers.sendJson(ex, status("1", "Thank you, your report has been sent"));
                return;
            }
            default:
                Servers.sendJson(ex, status("0", "Unknown request"));
        }
    }

    /** The panel's status answer: {"CYNOBEX_APP":[{"success","MSG"}]}. */
    static Map<String, Object> status(String success, String message) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("success", success);
        entry.put("MSG", message);
        return Map.of("CYNOBEX_APP", List.of(entry));
    }
}
