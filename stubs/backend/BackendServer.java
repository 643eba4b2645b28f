package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

/**
 * Stand-in for the app's backend server: a small HTTP server on 127.0.0.1, on a free port,
 * answering the two calls ProductApiService makes from a data file (see backend.json):
 * GET /settings?partnerKey=K gives the settings listed for K (404 when none), and POST /probe with
 * {"domain": host} gives the data's "probe" answer when the host is among the listed "domains",
 * and "blocked" otherwise.
 */
public final class BackendServer implements AutoCloseable {
    private final JsonObject data;
    private final HttpServer server;

    public BackendServer(Path dataFile) throws IOException {
        this.data = JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(Files.readString(dataFile)));
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        this.server.createContext("/settings", this::settings);
        this.server.createContext("/probe", this::probe);
        this.server.start();
    }

    /** The base URL to point the app's backend setting at. */
    public String baseUrl() {
        return "http://127.0.0.1:" + this.server.getAddress().getPort() + "/";
    }

    private void settings(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String key = query != null && query.startsWith("partnerKey=")
                ? URLDecoder.decode(query.substring("partnerKey=".length()), StandardCharsets.UTF_8) : null;
        JsonElement settings = key == null ? null : JsonElementKt.getJsonObject(this.data.get("settings")).get(key);
        answer(exchange, settings == null ? 404 : 200, settings == null ? "" : settings.toString());
    }

    private void probe(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String host = JsonElementKt.getJsonPrimitive(
                JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(body)).get("domain")).getContent();
        boolean listed = false;
        for (JsonElement domain : JsonElementKt.getJsonArray(this.data.get("domains"))) {
            listed |= host.equals(URI.create(JsonElementKt.getJsonPrimitive(domain).getContent()).getRawAuthority());
        }
        answer(exchange, 200, listed ? JsonElementKt.getJsonPrimitive(this.data.get("probe")).getContent() : "blocked");
    }

    private static void answer(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        this.server.stop(0);
    }
}
