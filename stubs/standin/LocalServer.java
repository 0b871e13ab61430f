/*
 * Stand-in, on 127.0.0.1 only, for the outside servers the app needs and that can't be
 * reached here:
 * - the KuGou lyric service (the app's Retrofit base http://lyrics.kugou.com/): /kugou/search and
 *   /kugou/download, over the .lrc files in stubs/standin/lrc/;
 * - ccMixter's query API and its files (CcmixterSearch.queryUrl): /ccmixter/api/query,
 *   /ccmixter/files/<user>/<id> and /ccmixter/content/<user>/<id>.wav (Referer required);
 * - the source of the Lua search script (ApiServices.init's sourceCodeUrl): /lua/search.lua, made
 *   from the template stubs/standin/search.lua, and the media its links name, /lua/media/<id>.wav;
 * - Google's search suggestions (client=firefox format): /suggest?client=firefox&q=<q>.
 * Every answer is computed from the request over the small catalogue below; its songs are short
 * WAVs of silence. The files are read from the project directory, Maven's working directory.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class LocalServer {

    private static final Path DIR = Paths.get("stubs", "standin");

    private static final class Song {
        final String id, title, artist;
        final int seconds;

        Song(String id, String title, String artist, int seconds) {
            this.id = id;
            this.title = title;
            this.artist = artist;
            this.seconds = seconds;
        }
    }

    private static final Song[] SONGS = {
            new Song("ml01", "Morning Light", "Ada Vale", 6),
            new Song("bn02", "Blue Night", "The Quiet Rooms", 7),
            new Song("pb03", "Paper Boats", "Ada Vale", 5),
            new Song("rr04", "River Road", "Tom Hollis", 8),
            new Song("sr05", "Slow Rain", "The Quiet Rooms", 4),
            new Song("ec06", "Echo Canyon", "Tom Hollis", 9),
    };

    private final HttpServer server;

    private LocalServer(HttpServer server) {
        this.server = server;
    }

    public static LocalServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        LocalServer local = new LocalServer(server);
        server.createContext("/", local::handle);
        server.start();
        return local;
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * A PCM WAV of silence, 8 kHz mono 8-bit, lasting the given seconds.
     */
    public static byte[] wav(int seconds) {
        int dataSize = 8000 * seconds;
        byte[] wav = new byte[44 + dataSize];
        ByteBuffer header = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + dataSize)
                .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000)
                .putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(dataSize);
        // 8-bit samples are unsigned: 128 is silence
        Arrays.fill(wav, 44, wav.length, (byte) 0x80);
        return wav;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            if (path.equals("/kugou/search")) {
                kugouSearch(exchange, query.getOrDefault("keyword", ""));
            } else if (path.equals("/kugou/download")) {
                kugouDownload(exchange, query.getOrDefault("id", ""), query.getOrDefault("accesskey", ""));
            } else if (path.equals("/ccmixter/api/query")) {
                ccmixterQuery(exchange, query.getOrDefault("query", ""), Integer.parseInt(query.getOrDefault("limit", "40")));
            } else if (path.startsWith("/ccmixter/files/") || path.startsWith("/ccmixter/content/")) {
                ccmixterFile(exchange, path);
            } else if (path.equals("/lua/search.lua")) {
                send(exchange, 200, "text/plain; charset=utf-8", script().getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/lua/media/") && path.endsWith(".wav")) {
                Song song = song(path.substring("/lua/media/".length(), path.length() - 4));
                sendWav(exchange, song);
            } else if (path.equals("/suggest")) {
                suggest(exchange, query.getOrDefault("q", ""));
            } else {
                sendText(exchange, 404, "No such path: " + path);
            }
        } catch (Exception e) {
            sendText(exchange, 500, String.valueOf(e));
        } finally {
            exchange.close();
        }
    }

    // ---- KuGou lyrics

    private void kugouSearch(HttpExchange exchange, String keyword) throws Exception {
        JSONArray candidates = new JSONArray();
        for (Map<String, String> lyric : lyrics()) {
            // A lyric is a candidate only when the keyword contains its whole title, case aside,
            // so a search for "Blue Night live" finds Blue Night but "Blue" finds nothing; this is
            // an exact-title check over a few files, not a real lyric service's search.
            if (keyword.toLowerCase(Locale.ROOT).contains(lyric.get("ti").toLowerCase(Locale.ROOT))) {
                Song song = songTitled(lyric.get("ti"));
                candidates.put(new JSONObject().put("id", lyric.get("id")).put("accesskey", accessKey(lyric.get("id")))
                        .put("song", lyric.get("ti")).put("singer", lyric.get("ar"))
                        .put("duration", song == null ? 0 : song.seconds * 1000L));
            }
        }
        sendJson(exchange, new JSONObject().put("status", 200).put("info", "OK").put("candidates", candidates).toString());
    }

    private void kugouDownload(HttpExchange exchange, String id, String accessKey) throws Exception {
        for (Map<String, String> lyric : lyrics()) {
            if (lyric.get("id").equals(id) && accessKey(id).equals(accessKey)) {
                String content = Base64.getEncoder().encodeToString(lyric.get("text").getBytes(StandardCharsets.UTF_8));
                sendJson(exchange, new JSONObject().put("status", 200).put("info", "OK").put("charset", "utf8")
                        .put("fmt", "lrc").put("content", content).toString());
                return;
            }
        }
        sendJson(exchange, new JSONObject().put("status", 404).put("info", "no such lyrics").toString());
    }

    /**
     * The .lrc files, each as id (the file name), ti, ar and text.
     */
    private static List<Map<String, String>> lyrics() throws IOException {
        List<Map<String, String>> lyrics = new ArrayList<>();
        try (DirectoryStream<Path> files = Files.newDirectoryStream(DIR.resolve("lrc"), "*.lrc")) {
            for (Path file : files) {
                Map<String, String> lyric = new HashMap<>();
                String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
                lyric.put("id", file.getFileName().toString().replace(".lrc", ""));
                lyric.put("text", text);
                lyric.put("ti", tag(text, "ti"));
                lyric.put("ar", tag(text, "ar"));
                lyrics.add(lyric);
            }
        }
        return lyrics;
    }

    private static String tag(String lrc, String name) {
        for (String line : lrc.split("\n")) {
            if (line.startsWith("[" + name + ":")) {
                return line.substring(name.length() + 2, line.indexOf(']')).trim();
            }
        }
        return "";
    }

    private static String accessKey(String id) {
        return String.format("%08X", ("lrc:" + id).hashCode());
    }

    // ---- ccMixter

    private void ccmixterQuery(HttpExchange exchange, String query, int limit) throws Exception {
        JSONArray uploads = new JSONArray();
        for (Song song : SONGS) {
            if (uploads.length() < limit && matches(song, query)) {
                String user = pathSegment(song.artist);
                JSONObject file = new JSONObject().put("download_url", url("/ccmixter/content/" + user + "/" + song.id + ".wav"));
                uploads.put(new JSONObject().put("upload_name", song.title).put("user_name", song.artist)
                        .put("license_name", "Attribution (4.0)")
                        .put("file_page_url", url("/ccmixter/files/" + user + "/" + song.id))
                        .put("files", new JSONArray().put(file)));
            }
        }
        sendJson(exchange, uploads.toString());
    }

    private void ccmixterFile(HttpExchange exchange, String path) throws IOException {
        String[] parts = path.split("/");
        // /ccmixter/{files|content}/<user>/<id>[.wav]
        Song song = parts.length == 5 ? song(parts[4].replace(".wav", "")) : null;
        if (song == null || !song.artist.equals(parts[3])) {
            sendText(exchange, 404, "No such upload");
        } else if (parts[2].equals("files")) {
            sendText(exchange, 200, song.title + " by " + song.artist);
        } else if (exchange.getRequestHeaders().getFirst("Referer") == null) {
            sendText(exchange, 403, "A Referer is required");
        } else {
            sendWav(exchange, song);
        }
    }

    private static boolean matches(Song song, String query) {
        String text = (song.title + " " + song.artist).toLowerCase(Locale.ROOT);
        for (String word : query.toLowerCase(Locale.ROOT).split("\\s+")) {
            if (!word.isEmpty() && text.contains(word)) {
                return true;
            }
        }
        return false;
    }

    // ---- Lua script

    private String script() throws IOException {
        StringBuilder songs = new StringBuilder();
        for (Song song : SONGS) {
            songs.append("    {id = ").append(luaString(song.id)).append(", title = ").append(luaString(song.title))
                    .append(", artist = ").append(luaString(song.artist)).append(", seconds = ").append(song.seconds).append("},\n");
        }
        String template = new String(Files.readAllBytes(DIR.resolve("search.lua")), StandardCharsets.UTF_8);
        return template.replace("{{BASE_URL}}", url("")).replace("{{SONGS}}", songs.toString());
    }

    private static String luaString(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    // ---- suggestions

    private void suggest(HttpExchange exchange, String q) throws IOException {
        Set<String> suggestions = new LinkedHashSet<>();
        String lower = q.toLowerCase(Locale.ROOT);
        for (Song song : SONGS) {
            for (String text : new String[]{song.title, song.artist}) {
                // Suggestions come only from this catalogue's titles and artists, at most five, in
                // catalogue order, whereas Google's service answers any query from its own data;
                // an empty q is contained in every text, so it yields the first five.
                if (suggestions.size() < 5 && text.toLowerCase(Locale.ROOT).contains(lower)) {
                    suggestions.add(text);
                }
            }
        }
        sendJson(exchange, new JSONArray().put(q).put(new JSONArray(suggestions)).toString());
    }

    // ---- helpers

    private static Song song(String id) {
        for (Song song : SONGS) {
            if (song.id.equals(id)) {
                return song;
            }
        }
        return null;
    }

    private static Song songTitled(String title) {
        for (Song song : SONGS) {
            if (song.title.equalsIgnoreCase(title)) {
                return song;
            }
        }
        return null;
    }

    private static String pathSegment(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8).replace("+", "%20");
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static void sendWav(HttpExchange exchange, Song song) throws IOException {
        if (song == null) {
            sendText(exchange, 404, "No such song");
        } else {
            send(exchange, 200, "audio/wav", wav(song.seconds));
        }
    }

    private static void sendJson(HttpExchange exchange, String json) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void sendText(HttpExchange exchange, int code, String text) throws IOException {
        send(exchange, code, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
