/*
 * Stand-in for the app's update server: releases are published to it (POST /update, a JSON release with
 * versionCode, version, releaseNotes and url) and GET /update answers the latest one (404 while none is).
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class UpdateService {
    private JSONObject latest;

    public static void register(HttpServer http) {
        UpdateService service = new UpdateService();
        http.createContext("/update", service::handle);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String body = "";
        try {
            if ("POST".equals(exchange.getRequestMethod())) {
                JSONObject release = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                if (latest == null || release.getInt("versionCode") > latest.getInt("versionCode")) {
                    latest = release;
                }
            } else if (latest == null) {
                status = 404;
            } else {
                body = latest.toString();
            }
        } catch (Exception e) {
            status = 400;
            body = String.valueOf(e.getMessage());
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
