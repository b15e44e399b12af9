/*
 * Stands in for the app's servers when running here: the mall API (every "index.php/Api/...",
 * "Api/...", "api/...", "Mobile/..." and "mobile/..." path that the models call), the picture
 * host and the chat socket.io server, all on one loopback port. Point the app at it with the
 * system property mall.server=http://127.0.0.1:PORT/ (read by utils.Constant).
 *
 * Usage: java -cp ... stubserver.StubServer [port]   (port 0 = any free port, default 8080)
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Logger;

import javax.imageio.ImageIO;

/**
 * Entry point: starts the HTTP server (mall API + pictures) and the chat server behind it.
 * The socket.io requests ("/socket.io/...") that reach the HTTP port are relayed to the chat
 * server, which listens on a second loopback port; the relay speaks the long-polling transport
 * only (a websocket upgrade is refused, so the client stays on polling).
 */
public final class StubServer {
    static final Logger LOG = Logger.getLogger("stubserver");

    private static HttpServer http;
    private static ExecutorService pool;
    private static ChatServer chat;
    private static MallApi api;
    private static byte[] png;

    private StubServer() {
    }

    /** Starts everything on 127.0.0.1:port (0 = a free port) and returns the bound port. */
    public static synchronized int start(int port) throws IOException {
        if (http != null) {
            return http.getAddress().getPort();
        }
        Store store = Store.load();
        api = new MallApi(store);
        chat = new ChatServer(store);
        chat.start();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newCachedThreadPool();
        http.setExecutor(pool);
        http.createContext("/", StubServer::handle);
        http.start();
        int bound = http.getAddress().getPort();
        chat.setBase("http://127.0.0.1:" + bound + "/");
        LOG.info("stub server on http://127.0.0.1:" + bound + "/ (chat relay to port " + chat.port() + ")");
        return bound;
    }

    /** Stops the servers; start may be called again afterwards (with fresh seed data). */
    public static synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
        if (pool != null) {
            pool.shutdownNow();
            pool = null;
        }
        if (chat != null) {
            chat.stop();
            chat = null;
        }
        api = null;
    }

    /** The last SMS code issued to this phone number, or null if none is pending. */
    public static String lastSmsCode(String phone) {
        MallApi a = api;
        return a == null ? null : a.smsCode(phone);
    }

    /** The code drawn in the image captcha img_id (from Member/getImgCode), or null. */
    public static String imageCode(String imgId) {
        MallApi a = api;
        return a == null ? null : a.imgCodes.get(imgId);
    }

    /** The data store of the running server (for tests that look at what a request changed). */
    public static Store store() {
        MallApi a = api;
        return a == null ? null : a.store;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        int bound = start(port);
        System.out.println("Stub server listening on http://127.0.0.1:" + bound + "/");
        System.out.println("Run the app with -Dmall.server=http://127.0.0.1:" + bound + "/");
        Runtime.getRuntime().addShutdownHook(new Thread(StubServer::stop));
        Thread.currentThread().join();
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            String path = uri.getRawPath();
            if (uri.getScheme() == null && uri.getRawAuthority() != null) {
                // "//Mobile/..." (a path joined with a doubled slash) parses as an authority.
                path = "/" + uri.getRawAuthority() + path;
            }
            if (path.startsWith("/socket.io")) {
                relayToChat(ex);
                return;
            }
            String p = path.replaceAll("/+", "/");
            if (p.startsWith("/")) {
                p = p.substring(1);
            }
            String lower = p.toLowerCase();
            if (lower.startsWith("img/code/")) {
                String id = p.substring("img/code/".length()).replace(".png", "");
                String code = api.imgCodes.get(id);
                send(ex, code == null ? 404 : 200, "image/png", code == null ? new byte[0] : codePng(code));
                return;
            }
            if (p.equals(Store.str(api.store.settings().getAsJsonObject("version"), "download_url").replace("@BASE@", ""))) {
                // the update package that the version answer names: a small placeholder, not an installable app
                send(ex, 200, "application/vnd.android.package-archive",
                        ("placeholder update package " + p).getBytes(StandardCharsets.UTF_8));
                return;
            }
            byte[] uploaded = lower.startsWith("img/upload/") ? api.upload(p.substring("img/upload/".length()).replaceAll("\\.\\w+$", "")) : null;
            if (uploaded != null) {
                // a picture uploaded through Upload/UploadImg, at the address that path gave back
                String type = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(uploaded));
                send(ex, 200, type == null ? "application/octet-stream" : type, uploaded);
                return;
            }
            if (lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".gif")
                    || lower.startsWith("img/")) {
                send(ex, 200, "image/png", placeholderPng());
                return;
            }
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            if ("POST".equalsIgnoreCase(ex.getRequestMethod())) {
                parseForm(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), params);
            }
            String host = ex.getRequestHeaders().getFirst("Host");
            if (host == null) {
                host = "127.0.0.1:" + http.getAddress().getPort();
            }
            String base = "http://" + host + "/";
            String json = api.dispatch(p, params, base);
            if (json == null) {
                send(ex, 404, "text/plain; charset=utf-8", ("no such path: " + p).getBytes(StandardCharsets.UTF_8));
                return;
            }
            send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            LOG.warning("request failed: " + e);
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** Relays one Engine.IO long-polling request to the chat server and copies its answer back. */
    private static void relayToChat(HttpExchange ex) throws IOException {
        URI uri = ex.getRequestURI();
        String query = uri.getRawQuery();
        if (query != null && query.contains("transport=websocket")) {
            send(ex, 400, "text/plain", "websocket not offered, use polling".getBytes(StandardCharsets.UTF_8));
            return;
        }
        URL url = new URL("http://127.0.0.1:" + chat.port() + uri.getRawPath() + (query != null ? "?" + query : ""));
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        c.setRequestMethod(ex.getRequestMethod());
        c.setReadTimeout(120000);
        for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
            String k = h.getKey();
            if (k.equalsIgnoreCase("Host") || k.equalsIgnoreCase("Content-Length") || k.equalsIgnoreCase("Connection")
                    || k.equalsIgnoreCase("Upgrade") || k.equalsIgnoreCase("Accept-Encoding")) {
                continue;
            }
            for (String v : h.getValue()) {
                c.addRequestProperty(k, v);
            }
        }
        if ("POST".equalsIgnoreCase(ex.getRequestMethod())) {
            byte[] body = readAll(ex.getRequestBody());
            c.setDoOutput(true);
            try (OutputStream o = c.getOutputStream()) {
                o.write(body);
            }
        }
        int status = c.getResponseCode();
        InputStream in = status >= 400 ? c.getErrorStream() : c.getInputStream();
        byte[] answer = in == null ? new byte[0] : readAll(in);
        String type = c.getContentType();
        for (Map.Entry<String, List<String>> h : c.getHeaderFields().entrySet()) {
            if (h.getKey() != null && h.getKey().equalsIgnoreCase("Set-Cookie")) {
                for (String v : h.getValue()) {
                    ex.getResponseHeaders().add("Set-Cookie", v);
                }
            }
        }
        send(ex, status, type == null ? "text/plain; charset=UTF-8" : type, answer);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream o = ex.getResponseBody()) {
                o.write(body);
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** 3x5 pixel shapes of the digits 0-9, one row of three bits per entry. */
    private static final int[][] DIGITS = {
            {7, 5, 5, 5, 7}, {2, 6, 2, 2, 7}, {7, 1, 7, 4, 7}, {7, 1, 7, 1, 7}, {5, 5, 7, 1, 1},
            {7, 4, 7, 1, 7}, {7, 4, 7, 5, 7}, {7, 1, 1, 1, 1}, {7, 5, 7, 5, 7}, {7, 5, 7, 1, 7}};

    /** The picture of an image captcha: its digits drawn large enough to read (no fonts needed). */
    private static byte[] codePng(String code) throws IOException {
        int scale = 6;
        int w = (code.length() * 4 + 1) * scale;
        int h = 7 * scale;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                img.setRGB(x, y, 0xF4F4F4);
            }
        }
        for (int i = 0; i < code.length(); i++) {
            int[] shape = DIGITS[code.charAt(i) - '0'];
            for (int row = 0; row < 5; row++) {
                for (int col = 0; col < 3; col++) {
                    if ((shape[row] >> (2 - col) & 1) == 1) {
                        int x0 = (1 + i * 4 + col) * scale;
                        int y0 = (1 + row) * scale;
                        for (int dy = 0; dy < scale; dy++) {
                            for (int dx = 0; dx < scale; dx++) {
                                img.setRGB(x0 + dx, y0 + dy, 0x3355AA);
                            }
                        }
                    }
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** One small placeholder picture (a 16x16 orange square), made once and served for every other image path. */
    private static synchronized byte[] placeholderPng() throws IOException {
        if (png == null) {
            BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < 16; y++) {
                for (int x = 0; x < 16; x++) {
                    img.setRGB(x, y, (x == 0 || y == 0 || x == 15 || y == 15) ? 0xC0C0C0 : 0xFF9933);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            png = out.toByteArray();
        }
        return png;
    }
}
