/*
 * Stand-in for the app's config server, which can't be had here.
 *
 * It serves:
 *   GET /api/v2/initial-request  the stored config and mod list for the app named in the
 *                                X-BUNDLE header, read from <dataDir>/apps/<bundle>.json, with
 *                                every "{server}" replaced by http://<Host header>
 *   GET /files/<name>            the file <dataDir>/files/<name> (thumbnails, icons, mod files)
 *
 * Plain JDK 17, no dependencies. Run: java configserver.ConfigServer [port] [dataDir]
 */
package configserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class ConfigServer {

    private static final String CONFIG_PATH = "/api/v2/initial-request";
    private static final String FILES_PREFIX = "/files/";

    public static HttpServer start(int port, Path dataDir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", exchange -> {
            try (exchange) {
                handle(exchange, dataDir);
            } catch (IOException | RuntimeException e) {
                System.err.println("Request failed: " + e);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8735;
        Path dataDir = Path.of(args.length > 1 ? args[1] : "stubs/server/data");
        start(port, dataDir);
        System.out.println("Config server listening on http://0.0.0.0:" + port
                + "/ with data from " + dataDir.toAbsolutePath());
    }

    private static void handle(HttpExchange exchange, Path dataDir) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.equals(CONFIG_PATH)) {
            serveConfig(exchange, dataDir);
        } else if (path.startsWith(FILES_PREFIX)) {
            serveFile(exchange, dataDir, path.substring(FILES_PREFIX.length()));
        } else {
            sendText(exchange, 404, "Not found");
        }
    }

    private static void serveConfig(HttpExchange exchange, Path dataDir) throws IOException {
        String bundle = exchange.getRequestHeaders().getFirst("X-BUNDLE");
        if (bundle == null || bundle.isBlank()) {
            sendText(exchange, 400, "Missing X-BUNDLE header");
            return;
        }
        Path file = dataDir.resolve("apps").resolve(bundle + ".json");
        if (!Files.isRegularFile(file)) {
            sendText(exchange, 404, "Unknown bundle: " + bundle);
            return;
        }
        String host = exchange.getRequestHeaders().getFirst("Host");
        String text = Files.readString(file, StandardCharsets.UTF_8).replace("{server}", "http://" + host);
        send(exchange, 200, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void serveFile(HttpExchange exchange, Path dataDir, String name) throws IOException {
        Path file = dataDir.resolve("files").resolve(name);
        if (!Files.isRegularFile(file)) {
            sendText(exchange, 404, "Not found");
            return;
        }
        String type = name.toLowerCase().endsWith(".png") ? "image/png" : "application/octet-stream";
        send(exchange, 200, type, Files.readAllBytes(file));
    }

    private static void sendText(HttpExchange exchange, int status, String message) throws IOException {
        send(exchange, status, "text/plain; charset=utf-8", message.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
