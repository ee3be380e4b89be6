/*
 * Stand-in for every HTTPS server the app's own code calls (the five base URLs of TrueYouBaseUrl,
 * the two absolute URLs, the membership-link page and an image host): one HttpsServer on
 * 127.0.0.1 that picks a handler by the request's Host header. The app's fixed host names reach
 * it through the JVM setting jdk.net.hosts.file = stubs/hosts; the certificate is made at run time
 * with the JDK's keytool and the same keystore file is the app JVM's javax.net.ssl.trustStore.
 *
 * Settings (system properties): stubs.address (127.0.0.1), stubs.port (443), stubs.keystore (target/stubs/keystore.jks,
 * password "changeit"), stubs.data (stubs/data: backend.json and database.json), stubs.hosts
 * (jdk.net.hosts.file, else stubs/hosts). Other stand-ins add their hosts with route().
 */
package stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Serves every routed host from one HTTPS listener. dispatch strips any port from the Host header,
 * lowercases it and hands the exchange to the ROUTES handler; it answers 404 JSON for an unknown
 * host, tries a 500 JSON body when a handler throws, and always closes the exchange. start runs
 * once until stop, reloads the Catalogue each time, and calls keytool only when the keystore file
 * is absent, so a host routed later is not among an existing certificate's names. Call parses the
 * query once, reads the body at most once, and writes each reply through send, which passes -1 for
 * an empty body.
 */
public final class StubServer {

    static final String PASSWORD = "changeit";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private static final Map<String, HttpHandler> ROUTES = new ConcurrentHashMap<>();
    private static HttpsServer server;
    private static volatile Catalogue catalogue;

    static {
        HttpHandler content = ContentApi::handle;
        HttpHandler member = MemberApi::handle;
        ROUTES.put("dmp-api.example", content);
        for (String host : new String[]{"profile-graph.example", "rewards-api.example", "identity.example",
                "rewards-platform.example", "functions.example", "member.example"}) {
            ROUTES.put(host, member);
        }
        ROUTES.put("images.example", StubServer::image);
        for (String host : stubs.signin.SignInStub.hosts()) {
            ROUTES.put(host, stubs.signin.SignInStub.handler());
        }
    }

    private StubServer() {
    }

    /** Serves host (lower case, no port) with h from now on, replacing any earlier handler. */
    public static void route(String host, HttpHandler h) {
        ROUTES.put(host.toLowerCase(Locale.ROOT), h);
    }

    /** Starts the server once; later calls do nothing until stop(). Each start begins with fresh state. */
    public static synchronized void start() {
        if (server != null) {
            return;
        }
        try {
            catalogue = new Catalogue(new File(System.getProperty("stubs.data", "stubs/data")));
            File keystore = new File(System.getProperty("stubs.keystore", "target/stubs/keystore.jks"));
            if (!keystore.exists()) {
                makeKeystore(keystore);
            }
            KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
            try (InputStream in = new FileInputStream(keystore)) {
                ks.load(in, PASSWORD.toCharArray());
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, PASSWORD.toCharArray());
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            int port = Integer.getInteger("stubs.port", 443);
            HttpsServer s = HttpsServer.create(new InetSocketAddress(System.getProperty("stubs.address", "127.0.0.1"), port), 50);
            s.setHttpsConfigurator(new HttpsConfigurator(ssl));
            s.createContext("/", StubServer::dispatch);
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }));
            s.start();
            server = s;
        } catch (Exception e) {
            throw new IllegalStateException("stub server failed to start", e);
        }
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static void main(String[] args) throws Exception {
        if (args.length > 0 && args[0].equals("keystore")) {
            // the build makes the certificate before the tests' JVM first reads its trust store
            File keystore = new File(System.getProperty("stubs.keystore", "target/stubs/keystore.jks"));
            if (!keystore.exists()) {
                makeKeystore(keystore);
            }
            return;
        }
        start();
        System.out.println("stub server on https://127.0.0.1:" + server.getAddress().getPort() + " for " + ROUTES.keySet());
    }

    static Catalogue data() {
        return catalogue;
    }

    private static void dispatch(HttpExchange ex) throws IOException {
        try {
            String host = ex.getRequestHeaders().getFirst("Host");
            host = host == null ? "" : host.replaceFirst(":\\d+$", "").toLowerCase(Locale.ROOT);
            HttpHandler h = ROUTES.get(host);
            if (h == null) {
                Call.of(ex).json(404, error("404", "unknown host " + host));
            } else {
                h.handle(ex);
            }
        } catch (Throwable t) {
            t.printStackTrace();
            try {
                Call.of(ex).json(500, error("500", String.valueOf(t)));
            } catch (Throwable ignored) {
                // response already started
            }
        } finally {
            ex.close();
        }
    }

    /** The usual error body: the app reads code with message or error. */
    static JsonObject error(String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.addProperty("error", message);
        return o;
    }

    /** Any path on images.example: a small PNG, so image loaders get a real picture. */
    private static void image(HttpExchange ex) throws IOException {
        BufferedImage img = new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB);
        int rgb = ex.getRequestURI().getPath().hashCode() & 0xFFFFFF;
        for (int x = 0; x < 4; x++) {
            for (int y = 0; y < 4; y++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        Call.of(ex).send(200, "image/png", png.toByteArray());
    }

    // ---------------------------------------------------------------------------------------
    // certificate

    /** Hosts of stubs/hosts (the jdk.net.hosts.file format) plus every routed host. */
    static Set<String> hosts() throws IOException {
        Set<String> hosts = new LinkedHashSet<>();
        File f = new File(System.getProperty("stubs.hosts", System.getProperty("jdk.net.hosts.file", "stubs/hosts")));
        if (f.exists()) {
            for (String line : Files.readAllLines(f.toPath())) {
                String[] parts = line.replaceFirst("#.*", "").trim().split("\\s+");
                for (int i = 1; i < parts.length; i++) {
                    hosts.add(parts[i].toLowerCase(Locale.ROOT));
                }
            }
        }
        hosts.addAll(ROUTES.keySet());
        return hosts;
    }

    private static void makeKeystore(File keystore) throws IOException, InterruptedException {
        if (keystore.getAbsoluteFile().getParentFile() != null) {
            keystore.getAbsoluteFile().getParentFile().mkdirs();
        }
        StringBuilder san = new StringBuilder("SAN=");
        for (String host : hosts()) {
            san.append("dns:").append(host).append(',');
        }
        san.append("ip:127.0.0.1");
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "stubs", "-keyalg", "RSA", "-keysize", "2048",
                "-validity", "3650", "-dname", "CN=stubs.example", "-ext", san.toString(),
                "-keystore", keystore.getPath(), "-storetype", "JKS", "-storepass", PASSWORD, "-keypass", PASSWORD)
                .redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0 || !keystore.exists()) {
            throw new IOException("keytool failed: " + out);
        }
    }

    // ---------------------------------------------------------------------------------------
    // one request

    /** A request read once (method, path, query, headers, body) and the way to answer it. */
    static final class Call {
        final HttpExchange ex;
        final String method;
        final String path;
        final Map<String, String> query = new LinkedHashMap<>();
        private String body;

        private Call(HttpExchange ex) {
            this.ex = ex;
            this.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            this.path = ex.getRequestURI().getPath();
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                // Tolerant: "?&a=b" (a path ending in '?') and empty names are skipped.
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    String name = decode(eq < 0 ? pair : pair.substring(0, eq));
                    if (!name.isEmpty()) {
                        query.put(name, eq < 0 ? "" : decode(pair.substring(eq + 1)));
                    }
                }
            }
        }

        static Call of(HttpExchange ex) {
            return new Call(ex);
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        String q(String name) {
            return query.getOrDefault(name, "");
        }

        int qInt(String name, int def) {
            try {
                return Integer.parseInt(q(name).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** A comma list (trailing or doubled commas allowed) without empties. */
        List<String> qList(String name) {
            List<String> out = new ArrayList<>();
            for (String s : q(name).split(",")) {
                if (!s.trim().isEmpty()) {
                    out.add(s.trim());
                }
            }
            return out;
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        String body() throws IOException {
            if (body == null) {
                body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            }
            return body;
        }

        /** The body as a JSON object, or null when it is not one. */
        JsonObject jsonBody() throws IOException {
            try {
                JsonElement e = JsonParser.parseString(body());
                return e.isJsonObject() ? e.getAsJsonObject() : null;
            } catch (RuntimeException e) {
                return null;
            }
        }

        void json(int status, JsonElement body) throws IOException {
            send(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }

        void xml(int status, String body) throws IOException {
            send(status, "application/xml; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
        }

        void html(int status, String body) throws IOException {
            send(status, "text/html; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
        }

        void redirect(String location) throws IOException {
            ex.getResponseHeaders().set("Location", location);
            ex.sendResponseHeaders(302, -1);
        }

        void send(int status, String type, byte[] bytes) throws IOException {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            if (bytes.length > 0) {
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(bytes);
                }
            }
        }
    }
}
