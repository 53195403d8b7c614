// Backend stand-in for the app's servers (api/label/ad-policy/update hosts), which cannot be had here:
// a small in-memory HTTP server (JDK HttpServer + Gson) serving the app's endpoints from a made-up data set.
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

public class BackendServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** versionCode served in /update_release.txt (app is 173); -Dbackend.versionCode or setUpdateVersion. */
    static volatile int updateVersion = Integer.getInteger("backend.versionCode", 173);
    static final Map<String, byte[]> IMAGES = new ConcurrentHashMap<>();

    private final HttpServer server;
    private final Handlers handlers;

    private BackendServer(HttpServer server) {
        this.server = server;
        this.handlers = new Handlers(this);
    }

    public static BackendServer start(int port) {
        System.setProperty("java.awt.headless", "true");
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            BackendServer b = new BackendServer(s);
            s.createContext("/", b::serve);
            s.setExecutor(Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "backend-standin");
                t.setDaemon(true);
                return t;
            }));
            s.start();
            return b;
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in cannot listen on " + port, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
        ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow();
    }

    /** Restores the shipped data set and drops all state (sessions, codes, uploads...). */
    public static void reset() {
        Data.reset();
    }

    /** The last login code v8/captcha issued for this phone, or null. */
    public static String lastCode(String phone) {
        synchronized (Data.class) {
            return Data.get().codes.get(phone);
        }
    }

    public static void setUpdateVersion(int versionCode) {
        updateVersion = versionCode;
    }

    public static void main(String[] args) {
        BackendServer b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("backend stand-in listening on " + b.baseUrl());
    }

    // ---- request / response plumbing ----

    static class Part {
        String name, filename, type;
        byte[] bytes;
    }

    static class Req {
        String method, path, token, base, remote, device;
        final Map<String, String> params = new HashMap<>();
        final List<Part> files = new ArrayList<>();
        Data.User user, guest; // guest: the device's own history when not logged in

        String s(String k) {
            String v = params.get(k);
            return v == null ? "" : v;
        }

        int i(String k, int def) {
            try {
                return Integer.parseInt(s(k).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        int page() {
            return Math.max(1, i("page", 1));
        }
    }

    /** A non-JSON answer. */
    static class Raw {
        final int status;
        final String type;
        final byte[] body;

        Raw(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    /** Thrown by handlers for an error envelope {code,msg}. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private void serve(HttpExchange ex) {
        Object out;
        try {
            Req r = parse(ex);
            synchronized (Data.class) {
                try {
                    out = route(r);
                } catch (Fail f) {
                    out = env(f.code, f.getMessage(), null);
                }
                out = out instanceof Raw ? out : new Raw(200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            out = new Raw(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        try {
            Raw raw = (Raw) out;
            ex.getResponseHeaders().set("Content-Type", raw.type);
            ex.sendResponseHeaders(raw.status, raw.body.length == 0 ? -1 : raw.body.length);
            if (raw.body.length > 0) {
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(raw.body);
                }
            }
        } catch (Exception ignored) {
            // the client went away
        } finally {
            ex.close();
        }
    }

    private Object route(Req r) throws Exception {
        String p = r.path;
        if (p.equals("/update_release.txt")) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("versionCode", updateVersion);
            m.put("versionName", (updateVersion / 100) + "." + (updateVersion / 10 % 10) + "." + (updateVersion % 10));
            m.put("content", updateVersion > 173 ? "新版本" + updateVersion + "：修复问题，提升体验" : "已是最新版本");
            m.put("url", r.base + "/apk/app-" + updateVersion + ".apk");
            return new Raw(200, "text/plain; charset=utf-8", GSON.toJson(m).getBytes(StandardCharsets.UTF_8));
        }
        if (p.equals("/index2.php")) {
            // The ad-policy body is keyed by a constant the app hides (blank in this tree), so it can be
            // neither decoded nor answered in kind: an empty body decodes to no policy and the app
            // takes its own no-ad path (loadAdInfoError).
            return new Raw(503, "text/plain", new byte[0]);
        }
        if (p.startsWith("/img/") || p.startsWith("/cpt_img/")) {
            return image(p);
        }
        if (p.startsWith("/zip/")) {
            // /zip/<cartoonId>/<chapterId>.zip
            String[] s = p.substring(5).replace(".zip", "").split("/");
            byte[] z = zip(Integer.parseInt(s[0]), Integer.parseInt(s[1]), r.base);
            return z == null ? new Raw(404, "text/plain", new byte[0]) : new Raw(200, "application/zip", z);
        }
        if (p.startsWith("/upload/")) {
            Data.Upload u = Data.get().uploads.get(p.substring(8));
            return u == null ? new Raw(404, "text/plain", new byte[0]) : new Raw(200, u.type, u.bytes);
        }
        if (!p.startsWith("/app/")) {
            return new Raw(404, "text/plain", new byte[0]);
        }
        r.user = Data.get().byToken(r.token);
        r.guest = Data.get().guests.computeIfAbsent(r.device, k -> new Data.User());
        return handlers.handle(p.substring(5), r);
    }

    static Map<String, Object> env(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        if (data != null) {
            m.put("data", data);
        }
        return m;
    }

    private Req parse(HttpExchange ex) throws Exception {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getRawPath();
        r.token = ex.getRequestHeaders().getFirst("token");
        r.device = ex.getRequestHeaders().getFirst("did") + "|" + ex.getRequestHeaders().getFirst("androidid");
        r.base = baseUrl();
        r.remote = ex.getRemoteAddress().getAddress().getHostAddress();
        form(ex.getRequestURI().getRawQuery(), r.params);
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        ct = ct == null ? "" : ct;
        if (ct.startsWith("multipart/")) {
            multipart(body, ct.substring(ct.indexOf("boundary=") + 9).replace("\"", ""), r);
        } else if (ct.startsWith("application/x-www-form-urlencoded")) {
            form(new String(body, StandardCharsets.UTF_8), r.params);
        }
        return r;
    }

    static void form(String s, Map<String, String> into) throws Exception {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String kv : s.split("&")) {
            int eq = kv.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), "UTF-8");
            into.put(k, eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
        }
    }

    private static void multipart(byte[] body, String boundary, Req r) {
        // ISO-8859-1 keeps one char per byte, so parts can be cut as text and turned back into bytes.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String chunk : all.split("--" + boundary)) {
            int head = chunk.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String headers = chunk.substring(0, head);
            String content = chunk.substring(head + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            Part part = new Part();
            part.name = attr(headers, "name");
            part.filename = attr(headers, "filename");
            part.bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            int t = headers.toLowerCase().indexOf("content-type:");
            part.type = t < 0 ? "application/octet-stream" : headers.substring(t + 13).split("\r\n")[0].trim();
            if (part.filename != null) {
                r.files.add(part);
            } else if (part.name != null) {
                r.params.put(part.name, new String(part.bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String headers, String name) {
        int i = headers.indexOf(" " + name + "=\"");
        if (i < 0) {
            i = headers.indexOf(";" + name + "=\"");
        }
        if (i < 0) {
            return null;
        }
        int start = i + name.length() + 3;
        return headers.substring(start, headers.indexOf('"', start));
    }

    // ---- generated images and chapter zips ----

    /** A one-colour PNG; the colour follows the path, so each cover/page/avatar differs. */
    static Raw image(String path) throws Exception {
        byte[] png = IMAGES.get(path);
        if (png == null) {
            int w = 90, h = 120;
            int us = path.lastIndexOf("_w");
            if (us > 0) {
                // page URLs name their size as _w<W>h<H>; the PNG is a tenth of it
                String[] wh = path.substring(us + 2, path.lastIndexOf('.')).split("h");
                w = Math.max(1, Integer.parseInt(wh[0]) / 10);
                h = Math.max(1, Integer.parseInt(wh[1]) / 10);
            }
            BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB((path.hashCode() & 0xffff) / 65536f, 0.55f, 0.9f);
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    img.setRGB(x, y, rgb);
                }
            }
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            ImageIO.write(img, "png", bo);
            png = bo.toByteArray();
            IMAGES.put(path, png);
        }
        return new Raw(200, "image/png", png);
    }

    /** The chapter's pages, each named as the reader looks a downloaded page up: md5("cpt_img/c/ch/page"). */
    static byte[] zip(int cartoonId, int chapterId, String base) throws Exception {
        Data.Chapter ch = Data.get().chapter(chapterId);
        if (ch == null || ch.cartoonId != cartoonId) {
            return null;
        }
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        try (ZipOutputStream zo = new ZipOutputStream(bo)) {
            for (String url : ch.pageUrls(base)) {
                String p = url.substring(url.indexOf("/cpt_img/"));
                zo.putNextEntry(new ZipEntry(md5(p.substring(1))));
                zo.write(image(p).body);
                zo.closeEntry();
            }
        }
        return bo.toByteArray();
    }

    static String md5(String s) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
