package com.xw.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.function.LongSupplier;

/**
 * Stand-in for the app's servers (the API host, the chat hosts and the Aliyun OSS upload host):
 * a plain HTTP server on 127.0.0.1 that answers every path in the app's envelope
 * {"code":…,"message":…,"data":…}.
 * <p>
 * The data file is a JSON object. Each key is "METHOD /path", "/path" (any method) or either form
 * with "?k=v&…" (the entry then needs those query/body values; the entry naming most of them wins).
 * Each value is the data to answer with code 200, or a whole envelope (an object with "code" and
 * only the keys code/message/data) to answer another code. Keys starting with "_" are comments.
 * The text {{base}} in the file becomes this server's URL, e.g. http://127.0.0.1:8080/.
 * A path with no entry answers code 200 with empty data: {"list": []}, or for the endpoints in
 * EMPTY the shape their callers need. When the data holds a "list" array it is cut to the page asked for by
 * page_num/page (from 1) and page_size (default 10).
 * <p>
 * Every request is kept in order and written as one JSON line
 * {"method","path","query","body","token","role"} to the log file. A PUT (the OSS upload) is stored
 * and served back on GET of the same path.
 * <p>
 * As a phone's network does, each answer leaves no sooner than LATENCY ms after its request came, by
 * clock: the wall clock, or the device's clock of a host that runs the app (AppDriver sets it).
 * <p>
 * Command line: java com.xw.stub.StubServer DATA_FILE [PORT (0 = free)] [LOG_FILE]
 */
public class StubServer {
    /**
     * Empty data of the endpoints whose callers read more than data.list: [] where the app reads
     * data as a List, the lists a bean's callers walk without a null check. Others get {"list": []}.
     */
    static final Map<String, String> EMPTY = new HashMap<>();

    static {
        for (String p : ("/actor/getWorks /actor/getWorksByUid /boss/allPosts /boss/directorList /boss/getUserProject /chat/history /city"
                + " /getSignPoint /hotCity /productionCategory /rentCategoryList /rentTagList /skillTag /v2/deliveryStatus /v2/deliveryTime /v2/noAuditionMessage"
                + " /set/actorShieldList /set/searchShieldList"
                + " /v2/noShowMessage /v2/otherProjectStatus /v2/salaryType /v2/service/detail /v2_5/salaryServiceConfig"
                + " /v3/actor/getChooseActorWorks /v3/banner /v3/common/recommendSkillList"
                + " /v3/delivery/waitFinishDelivery /v3/point/ranking").split(" ")) {
            EMPTY.put(p, "[]");
        }
        EMPTY.put("/chat/setting", "{\"top\": [], \"ignore_message\": [], \"off_message\": []}");
        EMPTY.put("/v3/point/pointTaskStatus", "{\"task_list\": []}");
        EMPTY.put("/v2/project/castInfo", "{\"introduct_image_list\": []}");
        EMPTY.put("/v2/project/info", "{\"posts_list\": []}");
        EMPTY.put("/activity/popWindow", "null");
        // no earlier invitation / offer to offer for import (an empty object makes the forms ask)
        EMPTY.put("/v2/delivery/lastInviteInfo", "null");
        EMPTY.put("/v2/delivery/lastShowInfo", "null");
    }

    static final long LATENCY = 50;
    public static LongSupplier clock = System::currentTimeMillis;

    static StubServer running;

    final HttpServer server;
    final JsonObject data;
    final PrintWriter log;
    final List<JsonObject> requests = new ArrayList<>();
    final Map<String, byte[]> uploads = new ConcurrentHashMap<>();

    StubServer(String dataFile, int port, String logFile) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        String text = new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8);
        data = JsonParser.parseString(text.replace("{{base}}", base)).getAsJsonObject();
        log = logFile == null ? null : new PrintWriter(Files.newBufferedWriter(Paths.get(logFile), StandardCharsets.UTF_8));
        server.createContext("/", this::handle);
        // each request on a thread of its own, so that one answer's wait holds back no other
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    /** Starts the server (one per process); returns its port. */
    public static synchronized int start(String dataFile, int port, String logFile) throws IOException {
        stop();
        running = new StubServer(dataFile, port, logFile);
        return running.server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            if (running.log != null) running.log.close();
            running = null;
        }
    }

    /** The requests received so far, in order (each as written to the log). */
    public static List<JsonObject> requests() {
        if (running == null) return new ArrayList<>();
        synchronized (running.requests) {
            return new ArrayList<>(running.requests);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = start(args[0], args.length > 1 ? Integer.parseInt(args[1]) : 0, args.length > 2 ? args[2] : null);
        System.out.println("StubServer listening on http://127.0.0.1:" + port + "/");
    }

    void handle(HttpExchange ex) throws IOException {
        try {
            serve(ex);
        } catch (RuntimeException e) {
            byte[] out = e.toString().getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(500, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        }
    }

    void serve(HttpExchange ex) throws IOException {
        long due = clock.getAsLong() + LATENCY;
        String method = ex.getRequestMethod();
        String path = ("/" + ex.getRequestURI().getPath()).replaceAll("/+", "/");
        Map<String, String> query = form(ex.getRequestURI().getRawQuery());
        Map<String, String> params = new LinkedHashMap<>(query);
        byte[] raw = readAll(ex.getRequestBody());
        JsonObject rec = new JsonObject();
        rec.addProperty("method", method);
        rec.addProperty("path", path);
        rec.add("query", new Gson().toJsonTree(query));
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (method.equals("PUT")) {
            uploads.put(path, raw);
            rec.addProperty("body", raw.length + " bytes");
        } else if (raw.length > 0) {
            String body = new String(raw, StandardCharsets.UTF_8);
            JsonElement json = null;
            try {
                if (type.contains("json")) json = JsonParser.parseString(body);
            } catch (RuntimeException notJson) {
                // kept as text below
            }
            if (json != null) {
                rec.add("body", json);
                if (json.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                        if (e.getValue().isJsonPrimitive()) params.putIfAbsent(e.getKey(), e.getValue().getAsString());
                    }
                }
            } else if (type.contains("form")) {
                Map<String, String> f = form(body);
                rec.add("body", new Gson().toJsonTree(f));
                f.forEach(params::putIfAbsent);
            } else {
                rec.addProperty("body", body);
            }
        }
        rec.addProperty("token", ex.getRequestHeaders().getFirst("token"));
        rec.addProperty("role", ex.getRequestHeaders().getFirst("active-role"));
        synchronized (requests) {
            requests.add(rec);
            if (log != null) {
                log.println(rec);
                log.flush();
            }
        }

        byte[] out;
        String contentType = "application/json;charset=UTF-8";
        byte[] file = method.equals("GET") ? uploads.get(path) : null;
        if (method.equals("PUT")) {
            out = new byte[0];
        } else if (file != null) {
            out = file;
            contentType = "application/octet-stream";
        } else {
            out = answer(method, path, params).toString().getBytes(StandardCharsets.UTF_8);
        }
        while (clock.getAsLong() < due) {
            try {
                Thread.sleep(1);
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
        }
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(200, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    JsonObject answer(String method, String path, Map<String, String> params) {
        JsonElement found = null;
        int best = -1;
        for (Map.Entry<String, JsonElement> e : data.entrySet()) {
            String key = e.getKey();
            if (key.startsWith("_")) continue;
            int sp = key.indexOf(' ');
            if (sp > 0 && !key.substring(0, sp).equalsIgnoreCase(method)) continue;
            String k = key.substring(sp + 1);
            int q = k.indexOf('?');
            Map<String, String> want = form(q < 0 ? null : k.substring(q + 1));
            if (!("/" + (q < 0 ? k : k.substring(0, q))).replaceAll("/+", "/").equals(path)) continue;
            boolean ok = true;
            for (Map.Entry<String, String> w : want.entrySet()) ok &= w.getValue().equals(params.get(w.getKey()));
            int score = want.size() * 2 + (sp > 0 ? 1 : 0);
            if (ok && score > best) {
                best = score;
                found = e.getValue();
            }
        }
        JsonObject env;
        if (found != null && found.isJsonObject() && found.getAsJsonObject().has("code")
                && Arrays.asList("code", "message", "data").containsAll(found.getAsJsonObject().keySet())) {
            env = found.getAsJsonObject().deepCopy();
        } else {
            env = new JsonObject();
            env.addProperty("code", 200);
            env.addProperty("message", "ok");
            if (found != null) {
                env.add("data", found.deepCopy());
            } else {
                env.add("data", JsonParser.parseString(EMPTY.getOrDefault(path, "{\"list\": []}")));
            }
        }
        if (!env.has("message")) env.addProperty("message", "ok");
        JsonElement d = env.get("data");
        if (d != null && d.isJsonObject() && d.getAsJsonObject().has("list") && d.getAsJsonObject().get("list").isJsonArray()) {
            JsonArray list = d.getAsJsonObject().getAsJsonArray("list");
            String pageText = params.containsKey("page_num") ? params.get("page_num") : params.get("page");
            if (pageText != null) {
                int page = Math.max(1, (int) Double.parseDouble(pageText));
                int size = params.containsKey("page_size") ? (int) Double.parseDouble(params.get("page_size")) : 10;
                JsonArray part = new JsonArray();
                for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) part.add(list.get(i));
                d.getAsJsonObject().add("list", part);
            }
        }
        return env;
    }

    static Map<String, String> form(String text) {
        Map<String, String> map = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) return map;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
