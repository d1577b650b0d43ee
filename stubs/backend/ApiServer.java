// Stand-in for the app's backend: a small HTTP server for the login statistics that AppConfig.reportLogin
// sends. POST /stats/login with the form field user_id counts one login for that user and answers
// {"user_id":N,"count":C}; any other path answers 404. Run: java stubs/backend/ApiServer.java [port]
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ApiServer {

    public static final Map<Integer, Integer> LOGINS = new ConcurrentHashMap<>();

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).getAddress().getPort();
        System.out.println("backend stand-in listening on 127.0.0.1:" + port);
    }

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ApiServer::handle);
        server.start();
        return server;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        int status = 404;
        String answer = "{\"error\":\"not found\"}";
        if ("POST".equals(exchange.getRequestMethod()) && "/stats/login".equals(exchange.getRequestURI().getPath())) {
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Integer userId = null;
            for (String pair : form.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2 && kv[0].equals("user_id")) {
                    userId = Integer.valueOf(URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
                }
            }
            if (userId == null) {
                status = 400;
                answer = "{\"error\":\"user_id missing\"}";
            } else {
                status = 200;
                answer = "{\"user_id\":" + userId + ",\"count\":" + LOGINS.merge(userId, 1, Integer::sum) + "}";
            }
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
