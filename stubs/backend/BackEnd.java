/*
 * Stand-in for the app's back ends (the gallery admin panel and the top-up server), which can't be
 * had here. An HTTPS server on 127.0.0.1:443 answers every host name the app names: the JVM is
 * pointed at it by -Djdk.net.hosts.file=stubs/hosts, and trusts the certificate the build makes
 * (target/backend). State is held in memory, seeded from seed.json beside this file; every reply is
 * computed from that state and the request. Started once per JVM by the tests and the start example.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class BackEnd {

    /** One request as the server saw it: host name, path and form fields. */
    public static final class Request {
        public final String host;
        public final String path;
        public final Map<String, String> params;

        Request(String host, String path, Map<String, String> params) {
            this.host = host;
            this.path = path;
            this.params = params;
        }
    }

    /** A reply: status, content type and body. */
    static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Reply text(int status, String text) {
            return new Reply(status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        static Reply json(JsonElement json) {
            return new Reply(200, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    interface Route {
        Reply answer(Request request);
    }

    /** Every request received, oldest first. */
    public static final List<Request> requests = new CopyOnWriteArrayList<>();

    private static final Map<String, Route> routes = new LinkedHashMap<>();
    private static JsonObject state;
    private static HttpsServer server;

    private BackEnd() {
    }

    /** Starts the server once; later calls do nothing while it runs. */
    public static synchronized void start() {
        if (server != null) {
            return;
        }
        try {
            if (state == null) {
                reset();
            }
            char[] password = "changeit".toCharArray();
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream("target/backend/server.p12")) {
                keyStore.load(in, password);
            }
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(keyStore, password);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(keyManagers.getKeyManagers(), null, null);
            server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(ssl));
            server.setExecutor(Executors.newCachedThreadPool());
            server.createContext("/", BackEnd::handle);
            server.start();
        } catch (Exception e) {
            throw new IllegalStateException("back-end stand-in did not start", e);
        }
    }

    /** Stops the server; requests then fail to connect until start() is called again. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Reloads the seed data, dropping every change, and clears the request log. */
    public static synchronized void reset() {
        try {
            state = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/backend/seed.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        requests.clear();
        if (routes.isEmpty()) {
            Gallery.register();
            Units.register();
        }
    }

    /** One table of the live state: a JSON array of rows. */
    public static JsonArray table(String name) {
        return state.getAsJsonArray(name);
    }

    static void route(String path, Route route) {
        routes.put(path, route);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String host = exchange.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "");
            String path = exchange.getRequestURI().getPath();
            Request request = new Request(host, path, parseForm(body));
            requests.add(request);
            Route route = routes.get(path);
            if (route != null) {
                synchronized (BackEnd.class) {
                    reply = route.answer(request);
                }
            } else if (path.endsWith(".png") || path.endsWith(".jpg")) {
                reply = image(host + path);
            } else {
                reply = Reply.text(404, "not found");
            }
        } catch (RuntimeException e) {
            reply = Reply.text(400, String.valueOf(e.getMessage()));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.status, reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> params = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int equals = pair.indexOf('=');
            String key = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    /** A small PNG of one solid colour, the colour taken from the image's address. */
    private static Reply image(String address) {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((address.hashCode() & 0xff) / 255f, 0.6f, 0.85f);
        for (int x = 0; x < 48; x++) {
            for (int y = 0; y < 48; y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new Reply(200, "image/png", png.toByteArray());
    }
}
