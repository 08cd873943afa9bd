// Stand-in wallet server (not the real platform), written from the app's calls: every call is POST <base>/<operation>
// with a JSON body; the answer is JSON, and a failure is a 4xx status with {reason, message[, loginAttemptLeft]} (never
// 401: the JDK's HttpURLConnection, which Retrofit 1 uses off-device, drops a 401's body when the request was streamed).
// The session travels in the X-KM-AUTH-TOKEN header. Start: stubs/server/start.sh [port] (default 8089).
package walletserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import walletserver.Ledger.Fail;
import walletserver.Ledger.User;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class WalletServer {
    interface Op {
        Object handle(Call c) throws Exception;
    }

    /** One call: its JSON body, the files it uploads (by part name), its session and the headers of the answer. */
    final class Call {
        final JsonObject body;
        final Map<String, byte[]> files;
        final String token;
        final Map<String, String> headers = new LinkedHashMap<>();

        Call(JsonObject body, Map<String, byte[]> files, String token) {
            this.body = body;
            this.files = files;
            this.token = token;
        }

        /** The first of the named fields present in the body, searched at the top level, then one level down. */
        String s(String... keys) {
            for (String k : keys) if (Ledger.text(body, k) != null) return Ledger.text(body, k);
            for (String k : keys)
                for (Map.Entry<String, JsonElement> e : body.entrySet())
                    if (e.getValue().isJsonObject() && Ledger.text(e.getValue().getAsJsonObject(), k) != null)
                        return Ledger.text(e.getValue().getAsJsonObject(), k);
            return null;
        }

        int i(String key, int fallback) {
            String v = s(key);
            return v == null ? fallback : (int) Double.parseDouble(v);
        }

        User me() {
            String mobile = token == null ? null : ledger.sessions.get(token);
            if (mobile == null) throw new Fail(403, Ledger.SESSION, "Your session has expired, please log in again");
            return ledger.users.get(mobile);
        }

        /** The amount: the card data's 9F02 field (12 digits, minor units) when sent, else a plain amount field. */
        BigDecimal amount() {
            String tx = deep(body, "amountTransaction");
            if (tx != null) return new BigDecimal(tx.trim()).movePointLeft(2);
            String plain = s("amount", "txAmount", "transactionAmount", "faceAmount");
            if (plain == null) throw new Fail(400, Ledger.BAD_REQUEST, "The amount is missing");
            return new BigDecimal(plain.trim());
        }

        /** The counterpart of a movement: the named field, else the first top-level text naming another account. */
        User other(String... keys) {
            String key = s(keys);
            if (key != null) return ledger.require(key);
            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                User u = e.getValue().isJsonPrimitive() ? ledger.find(e.getValue().getAsString()) : null;
                if (u != null && u != me()) return u;
            }
            throw new Fail(404, Ledger.UNKNOWN_USER, "The recipient account is missing");
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    final Ledger ledger;
    private final HttpServer http;
    private final Map<String, Op> ops = new HashMap<>();
    /** Requests are served on a pool: a stuck upload holds one thread, not the server. */
    private final ExecutorService pool = Executors.newCachedThreadPool();

    private WalletServer(Ledger ledger, HttpServer http) {
        this.ledger = ledger;
        this.http = http;
        Operations.register(this);
        CardApi.register(this);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.createContext("/page/", WalletServer::page);
        http.createContext("/documents/", this::document);
    }

    /** An uploaded document's file, as uploadRegistrationDocument's fileUrl names it: GET /documents/<documentId>. */
    private void document(HttpExchange x) throws IOException {
        byte[] file;
        synchronized (ledger) {
            file = ledger.documents.get(x.getRequestURI().getPath().substring("/documents/".length()));
        }
        if (file == null) {
            x.sendResponseHeaders(404, -1);
            x.close();
            return;
        }
        String type = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(file));
        x.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        x.sendResponseHeaders(200, file.length);
        try (OutputStream o = x.getResponseBody()) {
            o.write(file);
        }
    }

    /** A plain web page (the privacy policy, FAQ, news... pages the app's remote config names): GET /page/<name>. */
    private static void page(HttpExchange x) throws IOException {
        String name = x.getRequestURI().getPath().substring("/page/".length()).replaceAll("[^A-Za-z0-9-]", "");
        byte[] out = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><h1>" + name
                + "</h1><p>A page of the stand-in server.</p></body></html>").getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
        x.sendResponseHeaders(200, out.length);
        try (OutputStream o = x.getResponseBody()) {
            o.write(out);
        }
    }

    /** Starts the server on 127.0.0.1 (port 0: any free port) with the state seeded from the given file. */
    public static WalletServer start(int port, Path seed) throws IOException {
        JsonObject data = new JsonParser().parse(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8)).getAsJsonObject();
        WalletServer server = new WalletServer(new Ledger(data), HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The last OTP issued to a mobile number (the stand-in sends no SMS; it prints the OTP and keeps it). */
    public String otpOf(String mobile) {
        return ledger.otps.get(mobile);
    }

    public BigDecimal balanceOf(String mobile) {
        return ledger.require(mobile).balance;
    }

    /** The user's KYC status (APPROVED, PENDING, RESUBMISSION_REQUIRED, RESUBMITTED...). */
    public String kycStatusOf(String mobile) {
        synchronized (ledger) {
            return ledger.require(mobile).kycStatus;
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    void op(String name, Op op) {
        ops.put(name, op);
    }

    private void serve(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        Op op = ops.get(name);
        int status = 200;
        Object answer;
        Call call = null;
        try {
            byte[] raw = x.getRequestBody().readAllBytes();
            Map<String, byte[]> files = new HashMap<>();
            call = new Call(parse(raw, x.getRequestHeaders().getFirst("Content-Type"), x.getRequestURI().getRawQuery(), files),
                    files, x.getRequestHeaders().getFirst("X-KM-AUTH-TOKEN"));
            if (op == null) throw new Fail(404, Ledger.NOT_FOUND, "Unknown operation " + name);
            synchronized (ledger) {
                // A card transaction (tx data with track 2) carries the PIN-bound verification value: the issuer checks it first.
                if (call.s("track2Data") != null) ledger.checkCardPin(call.s("track2Data"));
                answer = op.handle(call);
            }
        } catch (Fail f) {
            status = f.status;
            Map<String, Object> error = new LinkedHashMap<>();
            error.put("reason", f.reason);
            error.put("message", f.getMessage());
            if (f.attemptsLeft != null) error.put("loginAttemptLeft", f.attemptsLeft);
            answer = error;
        } catch (Exception e) {
            status = 400;
            answer = map("reason", Ledger.BAD_REQUEST, "message", "Bad request: " + e);
        }
        byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        if (call != null) for (Map.Entry<String, String> h : call.headers.entrySet()) x.getResponseHeaders().set(h.getKey(), h.getValue());
        x.sendResponseHeaders(status, out.length);
        try (OutputStream o = x.getResponseBody()) {
            o.write(out);
        }
    }

    /**
     * A JSON body, a form body (the card SDK) or a multipart body (document upload: its text parts; each file part's
     * bytes go into files, and its field reads "file:<size>").
     */
    private static JsonObject parse(byte[] bytes, String type, String query, Map<String, byte[]> files) {
        JsonObject o = new JsonObject();
        if (type != null && type.startsWith("multipart/")) {
            // One char a byte, so a file part's bytes come back as sent.
            String all = new String(bytes, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", ""))) {
                int nameAt = part.indexOf("name=\""), bodyAt = part.indexOf("\r\n\r\n");
                if (nameAt < 0 || bodyAt < 0) continue;
                String name = part.substring(nameAt + 6, part.indexOf('"', nameAt + 6));
                byte[] value = part.substring(bodyAt + 4, Math.max(bodyAt + 4, part.length() - 2)).getBytes(StandardCharsets.ISO_8859_1);
                boolean file = part.substring(0, bodyAt).contains("filename=");
                if (file) files.put(name, value);
                o.addProperty(name, file ? "file:" + value.length : new String(value, StandardCharsets.UTF_8).trim());
            }
            return o;
        }
        String raw = new String(bytes, StandardCharsets.UTF_8);
        if (raw.trim().startsWith("{")) {
            o = new JsonParser().parse(raw).getAsJsonObject();
        } else {
            for (String src : new String[] {raw, query == null ? "" : query})
                for (String pair : src.split("&"))
                    if (pair.contains("="))
                        o.addProperty(URLDecoder.decode(pair.substring(0, pair.indexOf('=')), StandardCharsets.UTF_8),
                                URLDecoder.decode(pair.substring(pair.indexOf('=') + 1), StandardCharsets.UTF_8));
        }
        return o;
    }

    static String deep(JsonElement e, String key) {
        if (e == null || !e.isJsonObject() && !e.isJsonArray()) return null;
        if (e.isJsonObject()) {
            if (Ledger.text(e.getAsJsonObject(), key) != null) return Ledger.text(e.getAsJsonObject(), key);
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                String v = deep(m.getValue(), key);
                if (v != null) return v;
            }
        } else for (JsonElement a : e.getAsJsonArray()) {
            String v = deep(a, key);
            if (v != null) return v;
        }
        return null;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** A page answer: {content, page, size, totalElements, totalPages, last}. */
    static Map<String, Object> page(List<?> all, int page, int size) {
        int from = Math.min(all.size(), Math.max(0, page) * Math.max(1, size));
        List<?> content = new ArrayList<>(all.subList(from, Math.min(all.size(), from + Math.max(1, size))));
        return map("content", content, "page", page, "size", size, "totalElements", all.size(),
                "totalPages", (all.size() + Math.max(1, size) - 1) / Math.max(1, size), "last", from + content.size() >= all.size());
    }

    static List<JsonObject> list(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path seed = Paths.get(args.length > 1 ? args[1] : "stubs/server/seed.json");
        WalletServer s = start(port, seed);
        System.out.println("[wallet-server] listening on " + s.baseUrl() + " with " + s.ledger.users.size() + " users from " + seed);
    }
}
