package com.pelrorex.coach.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the app's API server, on loopback in the same JVM. Every answer is the envelope
 * {success, code, message, data}; the work is done on an in-memory {@link Store} loaded from
 * seed.json (beside this package's root, stubs/server/seed.json).
 *
 * <pre>
 * StandInServer server = StandInServer.start();
 * server.pointApp();            // System property coach.baseUrl = server.baseUrl(), read by HttpEngine
 * ... server.store().table("messages") ...
 * server.stop();                // also clears coach.baseUrl if pointApp set it
 * </pre>
 *
 * The seed file is found through the system property coach.seed, else stubs/server/seed.json under
 * the working directory, else relative to the compiled classes (target/test-classes).
 */
public final class StandInServer {

    /** Read by the app's HttpEngine (HttpEngine.BASE_URL_PROPERTY). */
    public static final String BASE_URL_PROPERTY = "coach.baseUrl";
    public static final String SEED_PROPERTY = "coach.seed";

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final Store store;
    private final Router router = new Router();
    private boolean pointed;

    private StandInServer(Store store) throws IOException {
        this.store = store;
        LoginApi.register(router);
        WorkbenchApi.register(router);
        HomeApi.register(router);
        MessageApi.register(router);
        ShopApi.register(router);
        OrderApi.register(router);
        WalletApi.register(router);
        ReportApi.register(router);
        OssApi.register(router);
        WorkApi.register(router);
        EntryApi.register(router);
        ScoreApi.register(router);
        ReplyApi.register(router);
        ClassApi.register(router);
        LessonApi.register(router);
        CheckApi.register(router);
        StudentApi.register(router);
        VenueApi.register(router);
        LeaveApi.register(router);
        NoticeApi.register(router);
        StaffApi.register(router);
        ContractApi.register(router);
        CoachApi.register(router);
        ConfigApi.register(router);
        FeedbackApi.register(router);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on a free loopback port with a fresh store from the seed file. */
    public static StandInServer start() {
        return start(seedFile());
    }

    public static StandInServer start(Path seed) {
        try {
            return new StandInServer(Store.load(seed));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** "http://127.0.0.1:PORT" */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Sends the app's requests here: sets the system property coach.baseUrl to baseUrl(). */
    public StandInServer pointApp() {
        System.setProperty(BASE_URL_PROPERTY, baseUrl());
        pointed = true;
        return this;
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        if (pointed && baseUrl().equals(System.getProperty(BASE_URL_PROPERTY))) {
            System.clearProperty(BASE_URL_PROPERTY);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            JsonObject envelope;
            int status = 200;
            try {
                String path = exchange.getRequestURI().getPath();
                envelope = router.dispatch(store, path,
                        exchange.getRequestHeaders().getFirst("X-Authorization"), readBody(exchange));
                if (envelope == null) {
                    status = 404;
                    envelope = Json.envelope(false, 404, "接口不存在: " + path, null);
                }
            } catch (RuntimeException e) {
                status = 500;
                envelope = Json.envelope(false, 500, "服务器错误: " + e, null);
            }
            byte[] bytes = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            exchange.close();
        }
    }

    private static JsonObject readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            byte[] bytes = in.readAllBytes();
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            if (OssApi.isForm(contentType)) {
                return OssApi.formFields(contentType, bytes);
            }
            String text = new String(bytes, StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) {
                return new JsonObject();
            }
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }
    }

    private static Path seedFile() {
        String property = System.getProperty(SEED_PROPERTY);
        if (property != null && !property.isEmpty()) {
            return Paths.get(property);
        }
        Path fromWorkingDir = Paths.get("stubs", "server", "seed.json");
        if (Files.isRegularFile(fromWorkingDir)) {
            return fromWorkingDir;
        }
        try {
            // target/test-classes -> project root
            Path classes = Paths.get(StandInServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            Path fromClasses = classes.getParent().getParent().resolve("stubs/server/seed.json");
            if (Files.isRegularFile(fromClasses)) {
                return fromClasses;
            }
        } catch (URISyntaxException | RuntimeException ignored) {
            // fall through to the message below
        }
        throw new IllegalStateException("seed.json not found; set -D" + SEED_PROPERTY + "=path/to/seed.json");
    }
}
