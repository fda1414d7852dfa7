/*
 * Stand-in for the servers that the app talks to and that can't be had here: the middleware (HTTP) and the
 * session and statistics services (gRPC). It runs on this machine only; the app's settings point at it.
 */
package stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;

public final class StandInServer {
    public static final int HTTP_PORT = 8180;
    public static final int GRPC_PORT = 50151;

    public final HttpServer http;

    private StandInServer(HttpServer http) {
        this.http = http;
    }

    /** Starts the HTTP side on the given port (0 picks a free one) on the loopback address. */
    public static StandInServer start(int httpPort) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
        TulixMiddleware.register(http);
        UpdateService.register(http);
        http.start();
        return new StandInServer(http);
    }

    public int httpPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = start(HTTP_PORT);
        System.out.println("stand-in HTTP server on http://127.0.0.1:" + server.httpPort());
        SessionServices.start(GRPC_PORT);
        Thread.currentThread().join();
    }
}
