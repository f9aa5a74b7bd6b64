// Stand-in for the bank's backend (the platform the app's MobilePlatformDao talks to): a local HTTP server on 127.0.0.1.
package bankstub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Serves the paths of MobilePlatformDao from {@link Bank}'s state. Bodies the app's EncryptionInterceptor
 * envelopes (/secure-filter/ and its listed /api/dfs/ paths) are opened with the server's key; answers on
 * /secure-filter/ are sealed for the wallet's own key, as SecureSessionManager opens them.
 */
public final class BankServer {

    /** Paths whose request body the app envelopes in PKCS#7 (EncryptionInterceptor.encryptedPaths). */
    static final List<String> ENVELOPED_PATHS = Arrays.asList("/api/dfs/dpo/verify", "/api/dfs/dpo/redeem",
            "/api/dfs/dpo/change-status-by-range", "/api/dfs/dmo/create", "/api/dfs/dmo/verify",
            "/api/dfs/dmo/redeem", "/api/dfs/cash-in", "/api/dfs/cash-out", "/api/dfs/p2p",
            "/api/dfs/b2b-to-child", "/api/dfs/b2b-to-parent", "/api/dfs/topUp");

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    interface Handler {
        Reply handle(Call call) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = pattern.substring(1).split("/", -1);
            this.handler = handler;
        }

        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || path.length != parts.length) {
                return null;
            }
            Map<String, String> vars = new LinkedHashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) {
                    vars.put(parts[i].substring(1, parts[i].length() - 1), path[i]);
                } else if (!parts[i].equals(path[i])) {
                    return null;
                }
            }
            return vars;
        }
    }

    /** One request as the handlers see it: opened body, query, headers, path variables, caller. */
    final class Call {
        final String method;
        final String path;
        final Map<String, String> query;
        final Map<String, String> headers = new LinkedHashMap<>();
        Map<String, String> vars;
        JsonObject body = new JsonObject();
        String rawBody;

        Call(String method, String path, Map<String, String> query) {
            this.method = method;
            this.path = path;
            this.query = query;
        }

        String header(String name) {
            return headers.get(name.toLowerCase());
        }

        String str(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        /** The signed-in customer (by the auth token login issued); refused with 401 otherwise. */
        Bank.Customer customer() {
            String token = header("X-KM-AUTH-TOKEN");
            String msisdn = token == null ? null : bank.authTokens.get(token);
            if (msisdn == null) {
                throw new Bank.Refusal(401, "30_0001_401", "Session expired, please sign in again");
            }
            return bank.byMsisdn(msisdn);
        }

        /** The customer the request names: signed in, or by user id / MPA id / mobile number headers. */
        Bank.Customer known() {
            String token = header("X-KM-AUTH-TOKEN");
            if (token != null && bank.authTokens.containsKey(token)) {
                return bank.byMsisdn(bank.authTokens.get(token));
            }
            Bank.Customer c = bank.byUserId.get(header("X-KM-UserId"));
            if (c == null) {
                c = bank.byMpaId(header("X-KM-User-MpaId"));
            }
            if (c == null) {
                c = bank.byMpaId(str("mpaId"));
            }
            if (c == null) {
                c = bank.byMsisdn(first(query.get("mobileNo"), query.get("msisdn"), str("msisdn"), str("mobileNo")));
            }
            if (c == null) {
                throw new Bank.Refusal(404, "30_0002_001", "No wallet is registered for this customer");
            }
            return c;
        }
    }

    /** An answer: HTTP status, JSON body and extra headers. */
    static final class Reply {
        final int status;
        final JsonElement body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }

        Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    final Bank bank = new Bank();
    final BankCrypto crypto;
    AuthRoutes auth;
    private final List<Route> routes = new ArrayList<>();
    /** The request body last received on each path (JSON as opened, else the raw text). */
    private final Map<String, String> received = new java.util.concurrent.ConcurrentHashMap<>();
    private HttpServer server;
    private java.util.concurrent.ExecutorService executor;
    private Broker broker;

    public BankServer() throws Exception {
        crypto = new BankCrypto();
        auth = new AuthRoutes(this);
        auth.register();
        new MoneyRoutes(this).register();
        new InfoRoutes(this).register();
    }

    void on(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    /** Starts listening on 127.0.0.1 at the given port (0 picks a free one) and the push broker beside it. */
    public BankServer start(int port, int brokerPort) throws Exception {
        server = HttpServer.create(new InetSocketAddress(BackendSettings.HOST, port), 0);
        server.createContext("/", this::exchange);
        // The one logo (a plain placeholder image) the billers and banks name: InfoRoutes.LOGO_URL.
        server.createContext("/" + InfoRoutes.LOGO_URL, ex -> {
            byte[] png = Files.readAllBytes(Paths.get(BackendSettings.HOME, "logo.png"));
            ex.getResponseHeaders().add("Content-Type", "image/png");
            ex.sendResponseHeaders(200, png.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(png);
            }
        });
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.start();
        broker = new Broker(brokerPort);
        log("bank backend replacement on http://" + BackendSettings.HOST + ":" + port()
                + "/, push broker on tcp://" + BackendSettings.HOST + ":" + broker.port());
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        if (broker != null) {
            broker.close();
        }
    }

    /** The OTP last issued to a mobile number and not yet used (what the log shows), for tests of the OTP jobs. */
    public String otpFor(String msisdn) {
        synchronized (bank) {
            String otp = null;
            for (Map.Entry<String, String> e : bank.otps.entrySet()) {
                if (e.getKey().startsWith(msisdn + "/")) {
                    otp = e.getValue();
                }
            }
            return otp;
        }
    }

    /** What the replacement last received on the path, for tests of what a job sends. */
    public String received(String path) {
        return received.get(path);
    }

    /**
     * Records a notification for the wallet and pushes it to its topic (its registered RNS id) as a
     * DIRECT payload: {"type":"DIRECT","rnsMsg":"{notificationType, notificationData}"}.
     */
    void push(Bank.Customer c, String type, JsonObject content) {
        String data = GSON.toJson(content);
        c.notifications.add(0, new String[] {type, data, String.valueOf(System.currentTimeMillis())});
        JsonObject message = new JsonObject();
        message.addProperty("notificationType", type);
        message.addProperty("notificationData", data);
        JsonObject payload = new JsonObject();
        payload.addProperty("type", "DIRECT");
        payload.addProperty("rnsMsg", GSON.toJson(message));
        if (broker != null && c.rnsId != null) {
            broker.publish(c.rnsId, GSON.toJson(payload).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void exchange(HttpExchange ex) {
        Reply reply;
        String path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
        Call call = new Call(ex.getRequestMethod(), path, query(ex.getRequestURI().getRawQuery()));
        boolean secureFilter = path.contains("/secure-filter/");
        SessionCodec.Session session = null;
        try {
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
                call.headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
            }
            call.rawBody = new String(read(ex.getRequestBody()), StandardCharsets.UTF_8);
            String text = call.rawBody;
            if (secureFilter || ENVELOPED_PATHS.contains(path)) {
                // SecureComponentRequest: {"mpaId": ..., "data": hex of the PKCS#7 envelope}
                JsonObject wrapper = JsonParser.parseString(text).getAsJsonObject();
                text = new String(crypto.open(BankCrypto.unhex(wrapper.get("data").getAsString())),
                        StandardCharsets.UTF_8);
                if (wrapper.has("mpaId") && !wrapper.get("mpaId").isJsonNull()) {
                    call.headers.putIfAbsent("x-km-user-mpaid", wrapper.get("mpaId").getAsString());
                }
            }
            if (!text.trim().isEmpty() && text.trim().startsWith("{")) {
                call.body = JsonParser.parseString(text).getAsJsonObject();
            } else if (String.valueOf(call.header("Content-Type")).contains("x-www-form-urlencoded")) {
                for (Map.Entry<String, String> field : query(text).entrySet()) {
                    call.body.addProperty(field.getKey(), field.getValue());
                }
            }
            if (path.contains("/rm/") && call.body.has("serviceData")) {
                // SecureCommunicationRequest: {"serviceData": {"mpaId": ..., "data": hex of the session packet}}
                JsonObject data = call.body.getAsJsonObject("serviceData");
                Bank.Customer c;
                synchronized (bank) {
                    c = bank.byMpaId(data.get("mpaId").getAsString());
                }
                if (c == null || c.session == null || !c.session.started) {
                    throw new Bank.Refusal(400, "30_0004_004", "No secure session");
                }
                session = c.session;
                call.headers.putIfAbsent("x-km-user-mpaid", c.mpaId);
                text = new String(SessionCodec.open(session, BankCrypto.unhex(data.get("data").getAsString())),
                        StandardCharsets.UTF_8);
                call.body = text.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            }
            received.put(path, call.body.size() > 0 ? call.body.toString() : call.rawBody);
            reply = dispatch(call);
        } catch (Bank.Refusal r) {
            reply = error(r.status, r.reason, r.getMessage());
        } catch (Exception e) {
            log("error on " + call.method + " " + path + ": " + e);
            reply = error(500, "50_0000_500", "The bank could not process the request");
        }
        log(call.method + " " + path + " -> " + reply.status);
        try {
            byte[] out = reply.body == null ? new byte[0] : GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
            if (secureFilter && reply.status == 200 && out.length > 0) {
                out = sealFor(call, out);
            } else if (session != null) {
                out = sealInSession(session, reply.status == 200, out);
            }
            ex.getResponseHeaders().add("Content-Type", "application/json; charset=UTF-8");
            for (Map.Entry<String, String> h : reply.headers.entrySet()) {
                ex.getResponseHeaders().add(h.getKey(), h.getValue());
            }
            ex.sendResponseHeaders(reply.status, out.length == 0 ? -1 : out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } catch (Exception e) {
            log("could not answer " + path + ": " + e);
        } finally {
            ex.close();
        }
    }

    /** SecureComponentResponse: {"data": hex of a PKCS#7 envelope for the wallet's key}. */
    private byte[] sealFor(Call call, byte[] plain) throws Exception {
        Bank.Customer c;
        synchronized (bank) {
            c = bank.byMpaId(call.header("X-KM-User-MpaId"));
        }
        if (c == null || c.walletKey == null) {
            return plain;
        }
        JsonObject wrapper = new JsonObject();
        wrapper.addProperty("data", BankCrypto.hex(crypto.seal(plain, c.walletKey, c.walletName)));
        return GSON.toJson(wrapper).getBytes(StandardCharsets.UTF_8);
    }

    /** SecureCommunicationResponse: the answer sealed in the session, or a FAIL code with the plain answer. */
    private byte[] sealInSession(SessionCodec.Session session, boolean success, byte[] plain) throws Exception {
        if (!success) {
            return plain;
        }
        JsonObject data = new JsonObject();
        synchronized (bank) {
            data.addProperty("data", BankCrypto.hex(SessionCodec.seal(session, plain)));
        }
        JsonObject wrapper = new JsonObject();
        wrapper.addProperty("serviceResponseCode", "200");
        wrapper.add("serviceData", data);
        return GSON.toJson(wrapper).getBytes(StandardCharsets.UTF_8);
    }

    private Reply dispatch(Call call) throws Exception {
        String[] parts = call.path.substring(1).split("/", -1);
        for (Route r : routes) {
            Map<String, String> vars = r.match(call.method, parts);
            if (vars != null) {
                call.vars = vars;
                synchronized (bank) {
                    return r.handler.handle(call);
                }
            }
        }
        return error(404, "40_0000_404", "Unknown service " + call.method + " " + call.path);
    }

    static Reply ok(JsonElement body) {
        return new Reply(200, body);
    }

    /** An ApiGateWayResponse-shaped body: reason, message, devMessage. */
    static JsonObject gateway(String reason, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("reason", reason);
        o.addProperty("message", message);
        o.addProperty("devMessage", message);
        return o;
    }

    static Reply done(String message) {
        return ok(gateway("SUCCESS", message));
    }

    static Reply error(int status, String reason, String message) {
        return new Reply(status, gateway(reason, message));
    }

    static String first(String... values) {
        for (String v : values) {
            if (v != null && !v.isEmpty()) {
                return v;
            }
        }
        return null;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                String k = i < 0 ? pair : pair.substring(0, i);
                String v = i < 0 ? "" : pair.substring(i + 1);
                q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    private static byte[] read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static void log(String line) {
        System.out.println("[bank] " + line);
    }

    private static BankServer shared;

    /**
     * The one replacement at the ports of {@link BackendSettings} (where the app's setting points),
     * started on first use and kept for the rest of the JVM, so several test classes can share it.
     */
    public static synchronized BankServer shared() throws Exception {
        if (shared == null) {
            shared = new BankServer().start(BackendSettings.PORT, BackendSettings.BROKER_PORT);
        }
        return shared;
    }

    /** Starts the replacement standalone at the ports of {@link BackendSettings}. */
    public static void main(String[] args) throws Exception {
        new BankServer().start(BackendSettings.PORT, BackendSettings.BROKER_PORT);
    }
}
