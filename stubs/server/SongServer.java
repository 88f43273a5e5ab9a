/*
 * Every request goes through handle. It merges the header, query and form-body parameters into one
 * map: header names are lowercased, and later sources overwrite earlier ones. Then, while holding
 * the server's lock, it lets answer build the JSON for the servlet named after /servlets2/. The
 * shared state is the catalogue seeded by the constructor, plus accounts and uploads, which grow
 * through get_user_guid and the upload servlets. Sync answers list only records whose m stamp is
 * at least the client's t, so t=0 returns them all. The upload servlets find the account by ug or
 * by the ehh0 hash, and answer rc 401 when neither is known.
 */
package server;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's own server (https://*.example:8443/servlets2/...), which can't be had.
 * A small HTTP server on 127.0.0.1 that answers the servlets the client calls from data it keeps:
 * languages, authors, songs, connections, comments and news of its own, accounts it registers by e-mail hash,
 * and the records a client uploads (own songs, aed, sed, folders and playlists, modified songs),
 * which it stores per account and hands back. Billing verification (/gs_billing/verify) is refused.
 * Parameters are read from the query, a form body and the request headers (the client's CallFactory
 * sends POST values as headers, URL-encoded where they hold text). Each answer is a JSON object; "rc" holds the result code, 65535
 * for success, and texts are Base64, as the client's parsers decode them.
 * Start it with new SongServer().start() and point the app at it with the system property
 * gs.server=http://127.0.0.1:<port> (see unnamed.ServerAddress).
 */
public final class SongServer {
    public static final int OK = 65535;
    /** Uploaded text fields, handed back in Base64 like the server's own texts. */
    private static final String[] TEXTS = {"fn", "sn", "ds", "tx", "o", "no"};

    private HttpServer server;
    private final List<Map<String, Object>> languages = new ArrayList<>();
    private final List<Map<String, Object>> authors = new ArrayList<>();
    private final List<Map<String, Object>> songs = new ArrayList<>();
    private final List<Map<String, Object>> connections = new ArrayList<>();
    private final List<Map<String, Object>> comments = new ArrayList<>();
    /** language id -> news text */
    private final Map<String, String> news = new LinkedHashMap<>();
    /** e-mail hash -> user guid */
    private final Map<String, String> accounts = new LinkedHashMap<>();
    /** user guid + "/" + kind -> records keyed by their guid or id */
    private final Map<String, Map<String, Map<String, Object>>> uploads = new LinkedHashMap<>();

    public SongServer() {
        long time = 1500000000L;
        languages.add(record("id", 1, "ls", text("ru"), "e", text("Russian"), "r", text("Русский")));
        languages.add(record("id", 2, "ls", text("en"), "e", text("English"), "r", text("English")));
        authors.add(record("g", "00000000-0000-4000-8000-00000000a001", "m", time, "d", 0, "n", text("Server author"), "l", 2));
        songs.add(record("g", "00000000-0000-4000-8000-00000000b001", "m", time, "d", 0, "n", text("First song"),
                "tx", text("Am\nFirst line\nC\nSecond line"), "l", 2));
        songs.add(record("g", "00000000-0000-4000-8000-00000000b002", "m", time + 10, "d", 0, "n", text("Second song"),
                "tx", text("G\nOne more line"), "l", 2));
        connections.add(record("s", "00000000-0000-4000-8000-00000000b001", "a", "00000000-0000-4000-8000-00000000a001", "m", time, "d", 0, "l", 2));
        connections.add(record("s", "00000000-0000-4000-8000-00000000b002", "a", "00000000-0000-4000-8000-00000000a001", "m", time + 10, "d", 0, "l", 2));
        comments.add(record("g", "00000000-0000-4000-8000-00000000b001", "l", 2, "c", time, "m", time, "u", text("Server user"),
                "t", text("A fine song"), "d", 0));
        news.put("2", "The songbook has new songs.");
        news.put("1", "В песеннике новые песни.");
    }

    public SongServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The value for the gs.server property. */
    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> p = params(exchange);
        int status = 200;
        String body;
        synchronized (this) {
            if (path.startsWith("/gs_billing/")) {
                status = 403;
                body = "{\"rc\":403}";
            } else if (path.startsWith("/servlets2/")) {
                body = answer(path.substring("/servlets2/".length()), p);
                if (body == null) {
                    status = 404;
                    body = "{\"rc\":404}";
                }
            } else {
                status = 404;
                body = "{\"rc\":404}";
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String answer(String servlet, Map<String, String> p) {
        long t = number(p.get("t"));
        long now = System.currentTimeMillis() / 1000;
        Map<String, Object> r = record("rc", OK, "tm", now);
        switch (servlet) {
            case "get_user_guid": {
                String hash = p.get("ehh0");
                if (hash == null || hash.isEmpty()) return json(record("rc", 401));
                String guid = accounts.get(hash);
                if (guid == null) {
                    guid = String.valueOf(1000 + accounts.size());
                    accounts.put(hash, guid);
                }
                r.put("g", guid);
                break;
            }
            case "get_sync_data_size":
                r.put("n", since(songs, t).size());
                r.put("ch", 0);
                r.put("dl", 0);
                r.put("f", 0);
                r.put("c", songs.size());
                r.put("lv", languages.size());
                r.put("t", now);
                r.put("p", 1);
                r.put("s", text(json(since(songs, t))));
                r.put("j", text(""));
                break;
            case "get_langs":
                r.put("v", languages.size());
                r.put("l", languages);
                break;
            case "get_news": {
                String text = news.getOrDefault(p.getOrDefault("l", "2"), news.get("2"));
                r.put("g", Math.abs(text.hashCode()));
                r.put("t", text(text));
                r.put("u1", text(""));
                r.put("u2", text(""));
                break;
            }
            case "get_song": {
                Map<String, Object> song = null;
                String g = p.getOrDefault("g", "");
                int i = (int) number(p.get("i"));
                for (int k = 0; k < songs.size(); k++) {
                    if (g.isEmpty() ? k + 1 == i : g.equals(songs.get(k).get("g"))) song = songs.get(k);
                }
                if (song == null) return json(record("rc", 8));
                r.put("d", song);
                break;
            }
            case "get_authors_songs": {
                String g = p.getOrDefault("g", "");
                List<Map<String, Object>> a = match(authors, "g", g);
                if (a.isEmpty()) return json(record("rc", 8));
                List<Map<String, Object>> c = match(connections, "a", g);
                List<Map<String, Object>> s = new ArrayList<>();
                for (Map<String, Object> csa : c) s.addAll(match(songs, "g", csa.get("s")));
                r.put("a", a);
                r.put("s", s);
                r.put("c", c);
                break;
            }
            case "sync_authors":
                r.put("a", p.containsKey("l") ? match(authors, "l", (int) number(p.get("l"))) : since(authors, t));
                break;
            case "sync_songs":
                r.put("s", since(songs, t));
                r.put("c", since(connections, t));
                break;
            case "sync_bunch":
                r.put("a", since(authors, t));
                r.put("s", since(songs, t));
                r.put("c", since(connections, t));
                r.put("cm", since(comments, t));
                r.put("t", now);
                break;
            case "sync_nicknames":
                r.put("nl", new ArrayList<>());
                break;
            case "sync_comments":
            case "sync_urls2":
            case "sync_accords":
                r.put("l", new ArrayList<>());
                r.put("t", now);
                break;
            case "sync_msd":
                return store(p, "msd", "g", "c", r, t, now, "s");
            case "sync_aed":
                return store(p, "aed", "g", "c", r, t, now, "a");
            case "sync_sed":
                return store(p, "sed", "g", "c", r, t, now, "s");
            case "sync_own_songs":
                return store(p, "own", "g", "c", r, t, now, "s");
            case "sync_playlists": {
                String user = user(p);
                if (user == null) return json(record("rc", 401));
                put(user, "folder", p, "fi", "fc", now);
                put(user, "playlist", p, "si,ss", "sc", now);
                r.put("f", since(kind(user, "folder"), t));
                r.put("s", since(kind(user, "playlist"), t));
                break;
            }
            case "upd_song": {
                String user = user(p);
                if (user == null) return json(record("rc", 401));
                Map<String, Object> song = new LinkedHashMap<>();
                for (Map.Entry<String, String> e : p.entrySet()) song.put(e.getKey(), e.getValue());
                song.put("m", now);
                kindMap(user, "song").put(p.getOrDefault("sg", ""), song);
                r.put("m", now);
                break;
            }
            default:
                return null;
        }
        return json(r);
    }

    /** Stores the client's indexed records of one kind and answers with the ones changed since t. */
    private String store(Map<String, String> p, String kind, String key, String count,
                         Map<String, Object> r, long t, long now, String out) {
        String user = user(p);
        if (user == null) return json(record("rc", 401));
        put(user, kind, p, key, count, now);
        r.put(out, since(kind(user, kind), t));
        return json(r);
    }

    /**
     * Reads records 0 .. count-1 sent as name+index pairs (g0, sr0, g1, ...) and keeps them under the
     * values of their key fields, so a record sent again replaces the stored one.
     */
    private void put(String user, String kind, Map<String, String> p, String key, String count, long now) {
        int n = (int) number(p.get(count));
        for (int i = 0; i < n; i++) {
            Map<String, Object> rec = new LinkedHashMap<>();
            String suffix = String.valueOf(i);
            for (Map.Entry<String, String> e : p.entrySet()) {
                String name = e.getKey();
                String field = name.substring(0, Math.max(0, name.length() - suffix.length()));
                if (name.endsWith(suffix) && field.matches("[a-z]+")) rec.put(field, e.getValue());
            }
            rec.put("m", now);
            if (rec.containsKey("an")) rec.put("au", text(String.valueOf(rec.get("an"))));
            for (String f : TEXTS) if (rec.containsKey(f)) rec.put(f, text(String.valueOf(rec.get(f))));
            StringBuilder id = new StringBuilder();
            for (String k : key.split(",")) id.append(rec.get(k)).append('/');
            kindMap(user, kind).put(id.toString(), rec);
        }
    }

    private String user(Map<String, String> p) {
        String guid = p.get("ug");
        if (guid != null && accounts.containsValue(guid)) return guid;
        String hash = p.get("ehh0");
        return hash == null ? null : accounts.get(hash);
    }

    private Map<String, Map<String, Object>> kindMap(String user, String kind) {
        return uploads.computeIfAbsent(user + "/" + kind, k -> new LinkedHashMap<>());
    }

    private List<Map<String, Object>> kind(String user, String kind) {
        return new ArrayList<>(kindMap(user, kind).values());
    }

    private static List<Map<String, Object>> since(List<Map<String, Object>> list, long t) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> rec : list) {
            if (number(String.valueOf(rec.get("m"))) >= t) out.add(rec);
        }
        return out;
    }

    private static List<Map<String, Object>> match(List<Map<String, Object>> list, String key, Object value) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> rec : list) {
            if (String.valueOf(value).equals(String.valueOf(rec.get(key)))) out.add(rec);
        }
        return out;
    }

    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> p = new LinkedHashMap<>();
        Headers headers = exchange.getRequestHeaders();
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (!e.getValue().isEmpty()) p.put(e.getKey().toLowerCase(), URLDecoder.decode(e.getValue().get(0), "UTF-8"));
        }
        query(exchange.getRequestURI().getRawQuery(), p);
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
        query(body.toString("UTF-8"), p);
        return p;
    }

    private static void query(String q, Map<String, String> p) throws IOException {
        if (q == null || q.isEmpty()) return;
        for (String pair : q.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            p.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static long number(String s) {
        try {
            return s == null ? 0 : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String text(String s) {
        return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, Object> record(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static String json(Object v) {
        StringBuilder b = new StringBuilder();
        write(b, v);
        return b.toString();
    }

    private static void write(StringBuilder b, Object v) {
        if (v instanceof Map) {
            b.append('{');
            String sep = "";
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                b.append(sep);
                write(b, String.valueOf(e.getKey()));
                b.append(':');
                write(b, e.getValue());
                sep = ",";
            }
            b.append('}');
        } else if (v instanceof List) {
            b.append('[');
            String sep = "";
            for (Object o : (List<?>) v) {
                b.append(sep);
                write(b, o);
                sep = ",";
            }
            b.append(']');
        } else if (v instanceof Number) {
            b.append(v);
        } else {
            b.append('"');
            for (char c : String.valueOf(v).toCharArray()) {
                if (c == '"' || c == '\\') b.append('\\').append(c);
                else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                else b.append(c);
            }
            b.append('"');
        }
    }
}
