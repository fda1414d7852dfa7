/*
 * Stand-in for the Tulix middleware (TulixApiService's calls and the programme lists that channel URLs point
 * to), under /tulix/ of the stand-in HTTP server. It holds users, genres and channels; sessions come from
 * login, and each programme list is computed from the channel's slot length and titles around the current time.
 * The stream URLs that the lists give are served as HLS playlists (an archive finished, as long as its programme;
 * a live stream holding the last hour); their segments are not served, the host's player reads only the playlist.
 */
package stubs;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class TulixMiddleware {
    static final Map<String, String> USERS = Map.of("demo", "demo");

    /** A channel: its genre, id, number, name, programme length in minutes and the titles that take turns. */
    record Channel(String genre, int id, int number, String name, int slotMinutes, String... titles) {
    }

    static final List<Channel> CHANNELS = List.of(
            new Channel("News", 101, 1, "World News", 60, "Morning Report", "World Today", "Newsroom"),
            new Channel("News", 102, 2, "Business Daily", 30, "Markets", "Business Hour"),
            new Channel("Sports", 201, 10, "Sports One", 120, "Football Live", "Tennis", "Highlights"),
            new Channel("Movies", 301, 20, "Classic Cinema", 90, "Matinee", "Feature Film", "Late Movie"));

    final Map<String, String> sessions = new ConcurrentHashMap<>();
    final Gson gson = new Gson();

    public static void register(HttpServer http) {
        TulixMiddleware middleware = new TulixMiddleware();
        http.createContext("/tulix/", middleware::handle);
    }

    void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/tulix/".length());
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/tulix/";
        Object reply;
        int status = 200;
        if (path.equals("login")) {
            reply = login(query.getOrDefault("auth", ""));
        } else if (path.equals("channels")) {
            reply = sessions.containsKey(query.getOrDefault("session", "")) ? genres(base) : Map.of("error", "Session unknown");
        } else if (path.equals("ping") || path.equals("logout")) {
            String session = query.getOrDefault("session", "");
            boolean known = path.equals("ping") ? sessions.containsKey(session) : sessions.remove(session) != null;
            reply = known ? Map.of("status", "OK") : Map.of("status", "ER", "message", "Session unknown");
        } else if (path.startsWith("xml/") && path.endsWith(".json")) {
            Channel channel = channel(path.substring(path.lastIndexOf('/') + 1, path.length() - ".json".length()));
            reply = channel != null ? programs(channel, base, System.currentTimeMillis() / 1000L) : null;
            status = channel != null ? 200 : 404;
        } else if (path.matches("(live/\\d+|archive/\\d+/\\d+)\\.m3u8")) {
            String[] parts = path.substring(0, path.length() - ".m3u8".length()).split("/");
            reply = stream(channel(parts[1]), parts.length == 3 ? Long.parseLong(parts[2]) : -1, System.currentTimeMillis() / 1000L);
            status = reply != null ? 200 : 404;
        } else {
            reply = null;
            status = 404;
        }
        byte[] body = (reply instanceof String ? (String) reply : reply != null ? gson.toJson(reply) : "{\"error\":\"Not found\"}")
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply instanceof String ? "application/vnd.apple.mpegurl" : "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    Map<String, String> login(String auth) {
        int colon = auth.indexOf(':');
        String user = colon < 0 ? auth : auth.substring(0, colon);
        if (colon < 0 || !auth.substring(colon + 1).equals(USERS.get(user))) {
            return Map.of("status", "ER", "message", "Wrong user name or password");
        }
        String session = UUID.randomUUID().toString();
        sessions.put(session, user);
        return Map.of("status", "OK", "session", session, "account", user);
    }

    Map<String, Object> genres(String base) {
        Map<String, List<Map<String, Object>>> byGenre = new LinkedHashMap<>();
        for (Channel c : CHANNELS) {
            byGenre.computeIfAbsent(c.genre(), g -> new ArrayList<>()).add(Map.of("id", c.id(), "number", c.number(),
                    "name", c.name(), "icon", base + "icons/" + c.id() + ".png",
                    "url", base + "xml/" + c.genre().toLowerCase() + "/" + c.id() + ".json"));
        }
        List<Map<String, Object>> genres = new ArrayList<>();
        byGenre.forEach((name, channels) -> genres.add(Map.of("name", name, "channels", channels)));
        return Map.of("genres", genres);
    }

    /**
     * The channel's programmes from seven days back to one day ahead, newest first, each slot taking the next
     * title; programmes that have begun carry an archive stream URL. A "LIVE" entry gives the live stream.
     */
    Map<String, Object> programs(Channel channel, String base, long now) {
        long slot = channel.slotMinutes() * 60L;
        long current = now / slot * slot;
        List<Map<String, Object>> programs = new ArrayList<>();
        programs.add(Map.of("id", "LIVE", "name", "LIVE", "group", channel.genre(), "start", current,
                "end", current + slot, "url", base + "live/" + channel.id() + ".m3u8"));
        for (long start = current + 86400L / slot * slot; start >= current - 7 * 86400L; start -= slot) {
            Map<String, Object> program = new HashMap<>(Map.of("id", String.valueOf(start), "group", channel.genre(),
                    "name", channel.titles()[(int) (start / slot % channel.titles().length)],
                    "start", start, "end", start + slot));
            if (start <= now) {
                program.put("url", base + "archive/" + channel.id() + "/" + start + ".m3u8");
            }
            programs.add(program);
        }
        return Map.of("programs", programs);
    }

    /**
     * The HLS playlist of a stream that the programme lists give, in 10-second segments: a live stream (start -1)
     * holds the last hour and goes on; an archive is its programme, finished. Null for one that the lists don't give.
     */
    static String stream(Channel channel, long start, long now) {
        if (channel == null) {
            return null;
        }
        long slot = channel.slotMinutes() * 60L;
        if (start >= 0 && (start % slot != 0 || start > now || start < now / slot * slot - 7 * 86400L)) {
            return null;
        }
        long first = start >= 0 ? start : now / 10 * 10 - 3600;
        StringBuilder playlist = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n#EXT-X-MEDIA-SEQUENCE:")
                .append(first / 10).append('\n');
        for (long segment = first; segment < first + (start >= 0 ? slot : 3600); segment += 10) {
            playlist.append("#EXTINF:10.0,\n").append(channel.id()).append('_').append(segment).append(".ts\n");
        }
        return start >= 0 ? playlist.append("#EXT-X-ENDLIST\n").toString() : playlist.toString();
    }

    static Channel channel(String id) {
        return CHANNELS.stream().filter(c -> String.valueOf(c.id()).equals(id)).findFirst().orElse(null);
    }

    static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }
}
