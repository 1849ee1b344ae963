/*
 * A stand-in for the school's web API, which cannot be reached from here. It was written from the app's
 * calls in support/WebApi.java (paths relative to CommunicationManager.finalUrl, query / form / multipart /
 * JSON-body parameters) and from the beans the app reads the answers into (JSON keys = the beans' field
 * names). Its state is a demo school loaded from a data file (stubs/school-data.json, relative to the
 * working directory, or the path in the system property "schoolserver.data"); whatever the app posts is
 * kept in memory only. Tests start it in-process: SchoolServer.start(0).url() gives the base url.
 *
 * This file: HTTP plumbing and request parsing. SchoolData: state and look-ups. Endpoints: the routes.
 */
package schoolserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SchoolServer {

    public static final String DEFAULT_DATA = "stubs/school-data.json";

    /** One endpoint: computes the answer (a Gson-serialisable object) from the request and the state. */
    interface Handler {
        Object handle(Req r);
    }

    private static final Gson GSON = new Gson();
    private final HttpServer http;
    private final SchoolData data;
    private final Map<String, Handler> routes = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    /** Each request's method and URI as the server got them ("POST /api/...?..."), for tests to read. */
    public final java.util.List<String> requests = java.util.Collections.synchronizedList(new java.util.ArrayList<>());

    /** Starts on 127.0.0.1:port (0 = any free port) with the data file from "schoolserver.data" or the default. */
    public static SchoolServer start(int port) {
        return start(port, System.getProperty("schoolserver.data", DEFAULT_DATA));
    }

    public static SchoolServer start(int port, String dataFile) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            SchoolServer s = new SchoolServer(http, new SchoolData(Path.of(dataFile)));
            http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("school server could not start: " + e, e);
        }
    }

    private SchoolServer(HttpServer http, SchoolData data) {
        this.http = http;
        this.data = data;
        Endpoints.register(routes, data);
        http.createContext("/", this::serve);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
    }

    public void stop() {
        http.stop(0);
    }

    /** A copy of one table as the server holds it now (what the app has posted there), for tests to read. */
    public java.util.List<com.google.gson.JsonObject> rows(String table) {
        synchronized (data) {
            return new java.util.ArrayList<>(data.t(table));
        }
    }

    /** Usage: SchoolServer [port [dataFile]]; prints the base url. */
    public static void main(String[] args) {
        SchoolServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? args[1] : System.getProperty("schoolserver.data", DEFAULT_DATA));
        System.out.println(s.url());
    }

    private void serve(HttpExchange ex) throws IOException {
        int code = 404;
        String type = "application/json; charset=utf-8";
        byte[] out = "{\"Message\":\"No HTTP resource was found that matches the request URI.\"}".getBytes(StandardCharsets.UTF_8);
        requests.add(ex.getRequestMethod() + " " + ex.getRequestURI());
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/api/files/")) {
                String name = path.substring("/api/files/".length());
                byte[] file;
                synchronized (data) {
                    file = data.files.get(name);
                }
                if (file != null) {
                    code = 200;
                    out = file;
                    String guess = URLConnection.guessContentTypeFromName(name);
                    type = guess != null ? guess : "application/octet-stream";
                }
            } else if (path.startsWith("/api/") && routes.containsKey(path.substring(5))) {
                Req r = Req.parse(ex, url());
                Object answer;
                synchronized (data) {
                    answer = routes.get(path.substring(5)).handle(r);
                }
                code = 200;
                out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            code = 500;
            out = GSON.toJson(Map.of("Message", String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** A request's parameters, wherever the app put them: query, urlencoded form, multipart form-data, JSON body. */
    static final class Req {
        final Map<String, String> p = new HashMap<>();
        String fileName = "";
        byte[] file;
        String base;

        String s(String key) {
            String v = p.get(key);
            return v == null ? "" : v.trim();
        }

        static Req parse(HttpExchange ex, String base) throws IOException {
            Req r = new Req();
            r.base = base;
            r.form(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String lower = ct.toLowerCase(Locale.ROOT);
            if (body.length == 0) {
                return r;
            } else if (lower.startsWith("multipart/")) {
                Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ct);
                if (m.find()) r.multipart(body, m.group(1));
            } else if (lower.startsWith("application/x-www-form-urlencoded")) {
                r.form(new String(body, StandardCharsets.UTF_8));
            } else {
                JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (json.isJsonObject()) {
                    json.getAsJsonObject().entrySet().forEach(e -> {
                        if (e.getValue().isJsonPrimitive()) r.p.put(e.getKey(), e.getValue().getAsString());
                    });
                }
            }
            return r;
        }

        private void form(String raw) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }

        /** Parts with a filename become the request's file; the others become parameters. */
        private void multipart(byte[] b, String boundary) {
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            byte[] headEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(b, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 >= b.length || (b[start] == '-' && b[start + 1] == '-')) break;
                start += 2;
                int next = indexOf(b, delim, start);
                int he = indexOf(b, headEnd, start);
                if (next < 0 || he < 0 || he > next) break;
                String head = new String(b, start, he - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(b, he + 4, Math.max(he + 4, next - 2));
                String name = attr(head, "name"), filename = attr(head, "filename");
                if (filename != null) {
                    fileName = filename;
                    file = content;
                } else if (name != null) {
                    p.put(name, new String(content, StandardCharsets.UTF_8));
                }
                pos = next;
            }
        }

        private static String attr(String head, String key) {
            Matcher m = Pattern.compile(";\\s*" + key + "=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE).matcher(head);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] b, byte[] what, int from) {
            outer:
            for (int i = from; i <= b.length - what.length; i++) {
                for (int j = 0; j < what.length; j++) if (b[i + j] != what[j]) continue outer;
                return i;
            }
            return -1;
        }
    }
}
