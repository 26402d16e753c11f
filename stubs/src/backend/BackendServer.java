// Part of the backend stand-in for the app's HTTP API: the HTTP server, routing, sign-in check and the {code, data, error} envelope.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    /** A success whose `error` field carries a message for the app. */
    record Reply(Object data, String message) {
    }

    interface Handler {
        Object handle(Request r) throws IOException;
    }

    private record Route(String method, boolean signIn, Handler handler) {
    }

    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final Map<String, Route> routes = new HashMap<>();
    private final Store store;
    private final StaticFiles files;
    private final long uploadLimit;

    private BackendServer(int port, Path catalogue) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store = new Store(catalogue, "http://127.0.0.1:" + http.getAddress().getPort() + "/");
        uploadLimit = Long.parseLong(store.setting("upload_limit_mb", "50")) * 1024 * 1024;
        Views views = new Views(store);
        new AccountApi(store, views).register(this);
        new CatalogueApi(store, views).register(this);
        new OrderApi(store, views).register(this);
        new WalletApi(store, views).register(this);
        new UserCenterApi(store, views).register(this);
        files = new StaticFiles(store);
        http.createContext("/", this::exchange);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts on 127.0.0.1; port 0 takes any free port. */
    public static BackendServer start(int port, Path catalogue) throws IOException {
        return new BackendServer(port, catalogue);
    }

    public String baseUrl() {
        return store.baseUrl;
    }

    /** The code last issued for a phone (stands for reading the phone's SMS); null if none was sent. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            Store.Sms s = store.sms.get(phone);
            return s == null ? null : s.code;
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        synchronized (store) {
            store.deleteUploads();
        }
    }

    /** Registers a handler; a leading "m/" stands for "massage/app/". */
    void route(String method, String path, boolean signIn, Handler handler) {
        routes.put(path.replaceFirst("^m/", "massage/app/"), new Route(method, signIn, handler));
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            Route route = routes.get(path);
            if (route == null) {
                if (!(ex.getRequestMethod().equals("GET") && files.serve(ex, path))) send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes());
            } else if (!route.method().equals(ex.getRequestMethod())) {
                send(ex, 405, "text/plain; charset=utf-8", "method not allowed".getBytes());
            } else {
                byte[] answer;
                try {
                    answer = answer(route, ex);
                } catch (RuntimeException | IOException e) {
                    e.printStackTrace();
                    send(ex, 500, "text/plain; charset=utf-8", ("internal error: " + e).getBytes(StandardCharsets.UTF_8));
                    return;
                }
                send(ex, 200, "application/json; charset=utf-8", answer);
            }
        } finally {
            ex.close();
        }
    }

    private byte[] answer(Route route, HttpExchange ex) throws IOException {
        Request r;
        try {
            r = Request.parse(ex, uploadLimit);
        } catch (ApiError e) {
            return envelope(400, null, e.getMessage());
        }
        synchronized (store) {
            store.tick(r.now);
            r.user = store.signedIn(r.token, r.now);
            if (route.signIn() && r.user == null) return envelope(401, null, "need login");
            try {
                Object out = route.handler().handle(r);
                return out instanceof Reply reply ? envelope(200, reply.data(), reply.message()) : envelope(200, out, "");
            } catch (ApiError e) {
                return envelope(400, null, e.getMessage());
            }
        }
    }

    private static byte[] envelope(int code, Object data, String error) {
        return Json.GSON.toJson(Json.obj("code", code, "data", data, "error", error)).getBytes(StandardCharsets.UTF_8);
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
