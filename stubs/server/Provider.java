// Part of the stand-in servers (see Servers.java); not used by the app. An Xtream-style IPTV
// provider, http://provider.example:8080/, serving the catalogue in data/provider.json:
//   /player_api.php (or /), fields username, password [, action, vod_id | series_id | stream_id]
//   by query string or form: no action = the login answer {"user_info", "server_info"};
//   get_live_categories, get_live_streams, get_vod_categories, get_vod_streams,
//   get_series_categories, get_series (category_id filters the lists), get_vod_info,
//   get_series_info, get_short_epg / get_simple_data_table (the EPG listings, times from now);
//   a wrong user or password gets {"user_info":{"auth":0}}.
//   /get.php?username=U&password=P[&type=m3u_plus&output=ts|m3u8]: an M3U playlist of the live
//   channels and movies.
//   /movie/USER/PASS/ID.EXT, /series/USER/PASS/ID.EXT, /live/USER/PASS/ID.EXT (or /USER/PASS/ID):
//   the media (a short MPEG-TS of null packets; .m3u8 gives a playlist of one such segment, Range
//   requests answered); wrong account 401, unknown id 404.
//   /images/NAME: a drawn picture.
// Icon paths in the data are relative to the address the client used.
package server;

import com.sun.net.httpserver.HttpExchange;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

@SuppressWarnings("unchecked")
final class Provider {
    private Provider() {
    }

    static void handle(HttpExchange ex) throws Exception {
        String path = ex.getRequestURI().getPath();
        Map<String, Object> cat = (Map<String, Object>) Json.read(Servers.data.resolve("provider.json"));
        String host = String.valueOf(ex.getRequestHeaders().getFirst("Host"));
        String base = "http://" + host + "/";
        if (path.startsWith("/images/")) {
            Servers.sendImage(ex, path);
        } else if (path.equals("/get.php")) {
            Map<String, String> form = Form.read(ex);
            String user = form.get("username"), pass = form.get("password");
            if (account(cat, user, pass) == null) Servers.send(ex, 401, "text/plain", "unauthorised");
            else Servers.send(ex, 200, "audio/x-mpegurl", playlist(cat, base, user, pass, form.getOrDefault("output", "ts")));
        } else if (path.equals("/") || path.equals("/player_api.php")) {
            Map<String, String> form = Form.read(ex);
            Map<String, Object> account = account(cat, form.get("username"), form.get("password"));
            Servers.sendJson(ex, account == null ? Map.of("user_info", Map.of("auth", 0L)) : api(cat, account, form, host, base));
        } else {
            media(ex, cat, path);
        }
    }

    /** The M3U playlist of the live channels and the movies. */
    private static String playlist(Map<String, Object> cat, String base, String user, String pass, String output) {
        StringBuilder m3u = new StringBuilder("#EXTM3U\n");
        String[][] kinds = {{"live_streams", "live_categories", "live"}, {"vod_streams", "vod_categories", "movie"}};
        for (String[] kind : kinds) {
            for (Map<String, Object> item : (List<Map<String, Object>>) cat.get(kind[0])) {
                Map<String, Object> category = find(cat, kind[1], "category_id", String.valueOf(item.get("category_id")));
                Object ext = kind[2].equals("live") ? output : item.get("container_extension");
                m3u.append("#EXTINF:-1 tvg-id=\"").append(item.getOrDefault("epg_channel_id", ""))
                        .append("\" tvg-name=\"").append(item.get("name"))
                        .append("\" tvg-logo=\"").append(absolute(base, (String) item.get("stream_icon")))
                        .append("\" group-title=\"").append(category == null ? "" : category.get("category_name"))
                        .append("\",").append(item.get("name")).append('\n')
                        .append(base).append(kind[2]).append('/').append(user).append('/').append(pass).append('/')
                        .append(item.get("stream_id")).append('.').append(ext).append('\n');
            }
        }
        return m3u.toString();
    }

    private static Map<String, Object> account(Map<String, Object> cat, String user, String pass) {
        for (Map<String, Object> a : (List<Map<String, Object>>) cat.get("accounts")) {
            if (a.get("username").equals(user) && a.get("password").equals(pass)) return a;
        }
        return null;
    }

    private static Object api(Map<String, Object> cat, Map<String, Object> account, Map<String, String> form, String host, String base) {
        String action = form.getOrDefault("action", "");
        switch (action) {
            case "": return login(cat, account, host);
            case "get_live_categories": return cat.get("live_categories");
            case "get_vod_categories": return cat.get("vod_categories");
            case "get_series_categories": return cat.get("series_categories");
            case "get_live_streams": return list(cat, "live_streams", "epg", form, base);
            case "get_vod_streams": return list(cat, "vod_streams", "info", form, base);
            case "get_series": return list(cat, "series", "seasons", form, base);
            case "get_vod_info": return vodInfo(cat, form.get("vod_id"), base);
            case "get_series_info": return seriesInfo(cat, form.get("series_id"), base);
            case "get_short_epg":
            case "get_simple_data_table": return epg(cat, form.get("stream_id"), form.get("limit"));
            default: return List.of();
        }
    }

    private static Map<String, Object> login(Map<String, Object> cat, Map<String, Object> account, String host) {
        Map<String, Object> user = new LinkedHashMap<>(account);
        user.put("auth", 1L);
        // Open connections are always reported as zero, where a real provider counts the streams
        // the account has open.
        user.put("active_cons", "0");
        Map<String, Object> server = new LinkedHashMap<>((Map<String, Object>) cat.get("server"));
        int colon = host.lastIndexOf(':');
        // The address and port sent back come from the client's Host header, not from a configured
        // server address as on a real provider; a Host without a colon gives port 80.
        server.put("url", colon < 0 ? host : host.substring(0, colon));
        server.put("port", colon < 0 ? "80" : host.substring(colon + 1));
        server.put("server_protocol", "http");
        long now = System.currentTimeMillis() / 1000;
        server.put("timestamp_now", now);
        server.put("time_now", time(now));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("user_info", user);
        answer.put("server_info", server);
        return answer;
    }

    /** A catalogue list without its detail field, filtered by category_id, icons made absolute. */
    private static List<Object> list(Map<String, Object> cat, String name, String detail, Map<String, String> form, String base) {
        List<Object> items = new ArrayList<>();
        String category = form.get("category_id");
        for (Map<String, Object> item : (List<Map<String, Object>>) cat.get(name)) {
            if (category != null && !category.equals(item.get("category_id"))) continue;
            Map<String, Object> copy = new LinkedHashMap<>(item);
            copy.remove(detail);
            for (String key : new String[] {"stream_icon", "cover"}) {
                if (copy.get(key) instanceof String) copy.put(key, absolute(base, (String) copy.get(key)));
            }
            items.add(copy);
        }
        return items;
    }

    private static Map<String, Object> find(Map<String, Object> cat, String list, String key, String id) {
        for (Map<String, Object> item : (List<Map<String, Object>>) cat.get(list)) {
            if (String.valueOf(item.get(key)).equals(id)) return item;
        }
        return null;
    }

    private static Object vodInfo(Map<String, Object> cat, String id, String base) {
        Map<String, Object> vod = find(cat, "vod_streams", "stream_id", id);
        if (vod == null) return Map.of("info", List.of(), "movie_data", List.of());
        Map<String, Object> info = new LinkedHashMap<>((Map<String, Object>) vod.get("info"));
        info.put("name", vod.get("name"));
        info.put("movie_image", absolute(base, (String) vod.get("stream_icon")));
        info.put("rating", vod.get("rating"));
        Map<String, Object> movie = new LinkedHashMap<>();
        for (String key : new String[] {"stream_id", "name", "category_id", "container_extension"}) {
            movie.put(key, vod.get(key));
        }
        return Map.of("info", info, "movie_data", movie);
    }

    private static Object seriesInfo(Map<String, Object> cat, String id, String base) {
        Map<String, Object> series = find(cat, "series", "series_id", id);
        if (series == null) return Map.of("seasons", List.of(), "info", List.of(), "episodes", List.of());
        Map<String, Object> info = new LinkedHashMap<>(series);
        info.remove("seasons");
        info.put("cover", absolute(base, (String) series.get("cover")));
        List<Object> seasons = new ArrayList<>();
        Map<String, Object> episodes = new LinkedHashMap<>();
        for (Map<String, Object> season : (List<Map<String, Object>>) series.get("seasons")) {
            Object number = season.get("season_number");
            List<Map<String, Object>> eps = (List<Map<String, Object>>) season.get("episodes");
            Map<String, Object> s = new LinkedHashMap<>(season);
            s.remove("episodes");
            s.put("episode_count", (long) eps.size());
            s.put("cover", info.get("cover"));
            seasons.add(s);
            List<Object> list = new ArrayList<>();
            long num = 1;
            for (Map<String, Object> ep : eps) {
                Map<String, Object> e = new LinkedHashMap<>();
                e.put("id", ep.get("id"));
                // Episodes are numbered 1, 2, 3 by their place in the season's list, so any
                // numbering in the data is not sent, where a real provider sends each episode's
                // own number.
                e.put("episode_num", num++);
                e.put("title", ep.get("title"));
                e.put("container_extension", ep.get("container_extension"));
                e.put("season", number);
                Map<String, Object> epInfo = new LinkedHashMap<>();
                epInfo.put("movie_image", absolute(base, "images/episode-" + ep.get("id") + ".png"));
                for (String key : new String[] {"plot", "duration", "rating"}) {
                    epInfo.put(key, ep.get(key));
                }
                e.put("info", epInfo);
                list.add(e);
            }
            episodes.put(String.valueOf(number), list);
        }
        return Map.of("seasons", seasons, "info", info, "episodes", episodes);
    }

    /** The channel's programmes (title, minutes) back to back, the first starting this hour. */
    private static Object epg(Map<String, Object> cat, String id, String limit) {
        Map<String, Object> channel = find(cat, "live_streams", "stream_id", id);
        List<Object> listings = new ArrayList<>();
        if (channel != null) {
            // Programmes run back to back from the top of the current UTC hour rather than from a
            // real guide: at 7384 s past the epoch, start is 7200 and a 30-minute programme stops
            // at 9000.
            long start = System.currentTimeMillis() / 1000 / 3600 * 3600;
            int max = limit == null ? Integer.MAX_VALUE : Integer.parseInt(limit);
            for (List<Object> programme : (List<List<Object>>) channel.get("epg")) {
                if (listings.size() >= max) break;
                long stop = start + 60 * (Long) programme.get(1);
                Map<String, Object> l = new LinkedHashMap<>();
                l.put("id", String.valueOf(listings.size() + 1));
                l.put("epg_id", String.valueOf(channel.get("epg_channel_id")));
                l.put("title", Base64.getEncoder().encodeToString(((String) programme.get(0)).getBytes(StandardCharsets.UTF_8)));
                l.put("lang", "en");
                l.put("start", time(start));
                l.put("end", time(stop));
                l.put("description", "");
                l.put("channel_id", channel.get("epg_channel_id"));
                l.put("start_timestamp", String.valueOf(start));
                l.put("stop_timestamp", String.valueOf(stop));
                listings.add(l);
                start = stop;
            }
        }
        return Map.of("epg_listings", listings);
    }

    private static void media(HttpExchange ex, Map<String, Object> cat, String path) throws Exception {
        String[] p = path.substring(1).split("/");
        if (p.length == 3) p = new String[] {"live", p[0], p[1], p[2]}; // USER/PASS/ID, the short live form
        if (p.length != 4) {
            Servers.send(ex, 404, "text/plain", "not found");
            return;
        }
        if (account(cat, p[1], p[2]) == null) {
            Servers.send(ex, 401, "text/plain", "unauthorised");
            return;
        }
        int dot = p[3].lastIndexOf('.');
        String id = dot < 0 ? p[3] : p[3].substring(0, dot);
        String ext = dot < 0 ? "ts" : p[3].substring(dot + 1);
        boolean known;
        switch (p[0]) {
            case "movie": known = find(cat, "vod_streams", "stream_id", id) != null; break;
            case "live": known = find(cat, "live_streams", "stream_id", id) != null; break;
            case "series": known = episodeExists(cat, id); break;
            default: known = false;
        }
        if (!known) {
            Servers.send(ex, 404, "text/plain", "not found");
        } else if (ext.equals("m3u8")) {
            // Every known id gets the same finished playlist of one ten-second segment ending in
            // #EXT-X-ENDLIST, which a live HLS playlist leaves out while it keeps adding segments.
            Servers.send(ex, 200, "application/vnd.apple.mpegurl",
                    "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n#EXTINF:10.0,\n" + id + ".ts\n#EXT-X-ENDLIST\n");
        } else {
            // The same null packets go out for every id and extension, so a .mkv or .mp4 request
            // gets MPEG-TS bytes under a Matroska or MP4 type instead of the title's own file.
            sendRange(ex, nullPackets(), ext.equals("ts") ? "video/mp2t" : ext.equals("mkv") ? "video/x-matroska" : "video/" + ext);
        }
    }

    private static boolean episodeExists(Map<String, Object> cat, String id) {
        for (Map<String, Object> series : (List<Map<String, Object>>) cat.get("series")) {
            for (Map<String, Object> season : (List<Map<String, Object>>) series.get("seasons")) {
                for (Map<String, Object> ep : (List<Map<String, Object>>) season.get("episodes")) {
                    if (String.valueOf(ep.get("id")).equals(id)) return true;
                }
            }
        }
        return false;
    }

    /** 64 MPEG-TS null packets (sync byte 0x47, PID 0x1FFF). */
    private static byte[] nullPackets() {
        byte[] b = new byte[188 * 64];
        for (int i = 0; i < b.length; i += 188) {
            b[i] = 0x47;
            b[i + 1] = 0x1F;
            b[i + 2] = (byte) 0xFF;
            b[i + 3] = 0x10;
            java.util.Arrays.fill(b, i + 4, i + 188, (byte) 0xFF);
        }
        return b;
    }

    /** The bytes, or the part a "Range: bytes=a-[b]" header asks for. */
    private static void sendRange(HttpExchange ex, byte[] body, String type) throws Exception {
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = ex.getRequestHeaders().getFirst("Range");
        // Only one bytes=first-[last] range is honoured; a suffix range such as bytes=-500 or a
        // list of ranges gets the whole body with 200, where a server supporting ranges would send
        // just those bytes.
        if (range == null || !range.matches("bytes=\\d+-\\d*")) {
            Servers.send(ex, 200, type, body);
            return;
        }
        String[] r = range.substring(6).split("-", -1);
        int from = Integer.parseInt(r[0]);
        int to = r[1].isEmpty() ? body.length - 1 : Math.min(Integer.parseInt(r[1]), body.length - 1);
        if (from > to) {
            ex.getResponseHeaders().set("Content-Range", "bytes */" + body.length);
            Servers.send(ex, 416, type, new byte[0]);
            return;
        }
        ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + body.length);
        Servers.send(ex, 206, type, java.util.Arrays.copyOfRange(body, from, to + 1));
    }

    private static String absolute(String base, String path) {
        return path.startsWith("http://") || path.startsWith("https://") ? path : base + path;
    }

    private static String time(long seconds) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(seconds * 1000));
    }
}
