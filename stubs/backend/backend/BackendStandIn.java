// Stand-in for the app's backend (a test source root, never in the app): a JDK HTTP server on 127.0.0.1.
// POST /api/greeting/ answers a new random session token and, when started with a landing URL, the
// GOTO_LANDING operation with it (with "", an empty operation list); POST /api/logs/ answers {}; any other path answers 404. It keeps every
// request it got for the caller to read.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BackendStandIn {

    /** One request as received: its path and its body. */
    public static final class Request {
        public final String path;
        public final String body;

        Request(String path, String body) {
            this.path = path;
            this.body = body;
        }
    }

    public final List<Request> requests = new CopyOnWriteArrayList<>();
    private final String landingUrl;
    private HttpServer server;

    /** landingUrl: the URL of the GOTO_LANDING operation, "" for an empty operation list, or null for none. */
    public BackendStandIn(String landingUrl) {
        this.landingUrl = landingUrl;
    }

    /** Starts on 127.0.0.1 at the port (0 = any free port); returns the base URL, ending in "/". */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(new Request(path, read(exchange.getRequestBody())));
        int status = 200;
        String answer;
        if (path.equals("/api/greeting/")) {
            String operations = landingUrl == null ? "null" : landingUrl.isEmpty() ? "[]"
                    : "[{\"code\": \"GOTO_LANDING\", \"attributes\": \"" + landingUrl + "\"}]";
            answer = "{\"token\": \"" + UUID.randomUUID() + "\", \"operationList\": " + operations + "}";
        } else if (path.equals("/api/logs/")) {
            answer = "{}";
        } else {
            status = 404;
            answer = "{\"error\": \"not found\"}";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toString("UTF-8");
    }
}
