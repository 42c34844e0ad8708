/*
 * A stand-in for the app's backend, for tests and local runs: the HTTP side (routing, request
 * parsing, the downloadable files) of a small server that answers every endpoint of
 * networking/BaseService and the push addresses, from stubs/backend/seed.json and from what the
 * app sends. It listens on 127.0.0.1 only.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {

    /** The Java system property that points the app at a backend (read by TupperwareApiSingleton). */
    public static final String PROPERTY = "tupperware.backend";
    public static final int DEFAULT_PORT = 8089;
    /** The API's base path: TupperwareApiSingleton.getDomain() ends in /ws/rest/. */
    static final String API = "/ws/rest/";

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static BackendServer shared;

    interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** A non-JSON answer: a file or a page. */
    static final class Raw {
        final int status;
        final String type;
        final byte[] bytes;

        Raw(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** One part of a multipart/form-data body. */
    static final class Part {
        final String name;
        final String fileName;
        final byte[] bytes;

        Part(String name, String fileName, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.bytes = bytes;
        }

        String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    static final class Request {
        final String method;
        final String path;
        final String base;
        final Map<String, String> query;
        final String contentType;
        final byte[] body;

        Request(String method, String path, String base, Map<String, String> query, String contentType, byte[] body) {
            this.method = method;
            this.path = path;
            this.base = base;
            this.query = query;
            this.contentType = contentType == null ? "" : contentType;
            this.body = body;
        }

        String q(String name) {
            return query.get(name);
        }

        int qi(String name, int fallback) {
            try {
                return Integer.parseInt(query.get(name).trim());
            } catch (RuntimeException e) {
                return fallback;
            }
        }

        /** The body as a JSON object; an empty or non-object body gives an empty object. */
        JsonObject json() {
            try {
                JsonElement element = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
                return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                return new JsonObject();
            }
        }

        List<Part> parts() {
            List<Part> parts = new ArrayList<>();
            int at = contentType.indexOf("boundary=");
            if (at < 0) {
                return parts;
            }
            String boundary = contentType.substring(at + 9).replace("\"", "").split(";")[0].trim();
            byte[] marker = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int start = indexOf(body, marker, 0);
            while (start >= 0) {
                int headersStart = start + marker.length + 2;
                int next = indexOf(body, marker, headersStart);
                if (next < 0 || headersStart > body.length) {
                    break;
                }
                int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
                String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
                byte[] content = new byte[Math.max(0, next - 2 - (headersEnd + 4))];
                System.arraycopy(body, headersEnd + 4, content, 0, content.length);
                parts.add(new Part(headerValue(headers, "name"), headerValue(headers, "filename"), content));
                start = next;
            }
            return parts;
        }

        Part part(String name) {
            for (Part part : parts()) {
                if (part.name.equals(name)) {
                    return part;
                }
            }
            return null;
        }

        String partText(String name) {
            Part part = part(name);
            return part == null ? null : part.text();
        }

        private static String headerValue(String headers, String key) {
            int at = headers.indexOf(" " + key + "=\"");
            if (at < 0) {
                at = headers.indexOf(";" + key + "=\"");
            }
            if (at < 0) {
                return null;
            }
            int from = at + key.length() + 3;
            return headers.substring(from, headers.indexOf('"', from));
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }
    }

    private final HttpServer http;
    private final ExecutorService executor = Executors.newFixedThreadPool(4, runnable -> {
        Thread thread = new Thread(runnable, "backend-stand-in");
        thread.setDaemon(true);
        return thread;
    });
    private final Map<String, Handler> routes = new HashMap<>();
    private final Store store;
    private final File filesDir;

    private BackendServer(int port, File stubsDir) throws IOException {
        this.store = new Store(new File(stubsDir, "seed.json"));
        this.filesDir = new File(stubsDir, "files");
        new AccessApi(store).register(this);
        new CatalogApi(store).register(this);
        new OrderApi(store).register(this);
        new CustomerApi(store).register(this);
        new TeamApi(store).register(this);
        new RequestApi(store).register(this);
        new PushApi(store).register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(executor);
        http.start();
    }

    /** Starts a stand-in on 127.0.0.1; port 0 picks a free port. The seed and files come from stubs/backend. */
    public static BackendServer start(int port) throws IOException {
        return start(port, new File("stubs/backend"));
    }

    public static BackendServer start(int port, File stubsDir) throws IOException {
        return new BackendServer(port, stubsDir);
    }

    /**
     * One stand-in for the whole test run (per class loader), started on a free port, with the
     * system property pointing at it. TupperwareApiSingleton keeps the first address it builds its
     * service with, so tests sharing a JVM should share this instance rather than start their own.
     */
    public static synchronized BackendServer shared() throws IOException {
        if (shared == null) {
            shared = start(0);
        }
        System.setProperty(PROPERTY, shared.baseUrl());
        return shared;
    }

    /** The address to put in the system property, e.g. http://127.0.0.1:8089/. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The live data (seed plus what was sent), for tests that check what the app wrote. */
    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** A path ending in "/*" also answers any last path segment (e.g. /recipes/*). */
    void route(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String host = exchange.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null ? "127.0.0.1:" + port() : host) + "/";
            Request request = new Request(exchange.getRequestMethod(), path, base,
                    query(exchange.getRequestURI().getRawQuery()),
                    exchange.getRequestHeaders().getFirst("Content-Type"), readAll(exchange.getRequestBody()));
            Object answer;
            Handler handler = routes.get(request.method + " " + path);
            if (handler == null && path.lastIndexOf('/') > 0) {
                handler = routes.get(request.method + " " + path.substring(0, path.lastIndexOf('/') + 1) + "*");
            }
            if (handler != null) {
                synchronized (store) {
                    answer = handler.handle(request);
                }
            } else if ("GET".equals(request.method) && path.startsWith("/files/")) {
                answer = file(path.substring("/files/".length()));
            } else {
                answer = new Raw(404, "text/plain", ("No such endpoint: " + request.method + " " + path).getBytes(StandardCharsets.UTF_8));
            }
            if (answer instanceof Raw) {
                send(exchange, (Raw) answer);
            } else {
                String json = GSON.toJson((JsonElement) answer).replace("{base}", base);
                send(exchange, new Raw(200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8)));
            }
        } catch (Exception e) {
            send(exchange, new Raw(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8)));
        } finally {
            exchange.close();
        }
    }

    /** Files from stubs/backend/files, then files uploaded by the app (under files/uploads/). */
    private Raw file(String relative) throws IOException {
        byte[] uploaded;
        synchronized (store) {
            uploaded = store.upload(relative);
        }
        if (uploaded != null) {
            return new Raw(200, contentType(relative), uploaded);
        }
        File file = new File(filesDir, relative).getCanonicalFile();
        if (!file.getPath().startsWith(filesDir.getCanonicalPath() + File.separator) || !file.isFile()) {
            return new Raw(404, "text/plain", ("No such file: " + relative).getBytes(StandardCharsets.UTF_8));
        }
        return new Raw(200, contentType(relative), Files.readAllBytes(file.toPath()));
    }

    private static String contentType(String name) {
        String lower = name.toLowerCase();
        if (lower.endsWith(".png")) return "image/png";
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) return "image/jpeg";
        if (lower.endsWith(".zip")) return "application/zip";
        if (lower.endsWith(".pdf")) return "application/pdf";
        return "application/octet-stream";
    }

    private static void send(HttpExchange exchange, Raw raw) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", raw.type);
        exchange.sendResponseHeaders(raw.status, raw.bytes.length == 0 ? -1 : raw.bytes.length);
        if (raw.bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(raw.bytes);
            }
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                query.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (IOException e) {
                query.put(key, value);
            }
        }
        return query;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int read; (read = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    /** Runs the stand-in on its own: [port] [stubs/backend folder]. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        File stubsDir = new File(args.length > 1 ? args[1] : "stubs/backend");
        BackendServer server = start(port, stubsDir);
        System.out.println("Backend stand-in listening on " + server.baseUrl());
        System.out.println("Point the app at it with -D" + PROPERTY + "=" + server.baseUrl());
        Thread.currentThread().join();
    }
}
