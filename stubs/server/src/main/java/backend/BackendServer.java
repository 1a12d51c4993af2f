// Stand-in for the app's backend (not available here): the HTTP core that serves both hosts the app calls
// (NovateUtils.Url and Url2), with the request parsing, the {code, message, data} envelope and the file downloads.
package backend;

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
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Started by {@link #main} (port from args[0]) or in-process by {@link #start}. Routes answer
 * "200" on success when the app reaches them through Post2/Post3/xUtils (POST to /interface/...)
 * and "0" on the Post/toGet routes (everything else), each with data computed from the state.
 */
public class BackendServer {

    /** One route: returns the envelope's data (null for ""), or an Html/Raw/Text/Download answer. */
    interface Route {
        Object handle(Req r) throws Exception;
    }

    /** A refused request; code is the envelope's non-success code. */
    static class Fail extends RuntimeException {
        final String code;

        Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    static class Html {
        final String body;

        Html(String title, String body) {
            this.body = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>"
                    + body + "</body></html>";
        }
    }

    /** A JSON body sent without the envelope. */
    static class Raw {
        final Object body;

        Raw(Object body) {
            this.body = body;
        }
    }

    static class Text {
        final String body;

        Text(String body) {
            this.body = body;
        }
    }

    static class Upload {
        String field, fileName;
        byte[] bytes;
    }

    /** A parsed request: query, form, JSON and multipart fields all land in params. */
    static class Req {
        final State st;
        final String method, path, base, headerToken;
        final Map<String, String> params = new LinkedHashMap<>();
        final List<Upload> uploads = new ArrayList<>();

        Req(State st, HttpExchange ex) throws Exception {
            this.st = st;
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            String host = ex.getRequestHeaders().getFirst("Host");
            base = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort());
            headerToken = ex.getRequestHeaders().getFirst("token");
            parseForm(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String text = new String(body, StandardCharsets.UTF_8);
            if (type.contains("boundary=") || text.startsWith("--")) {
                parseMultipart(body, type);
            } else if (text.trim().startsWith("{")) {
                JsonObject json = JsonParser.parseString(text).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : json.entrySet())
                    params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            } else {
                parseForm(text);
            }
        }

        private void parseForm(String s) throws Exception {
            if (s == null || s.isEmpty()) return;
            for (String pair : s.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }

        private void parseMultipart(byte[] body, String type) {
            String boundary;
            int at = type.indexOf("boundary=");
            if (at >= 0) {
                boundary = type.substring(at + 9).split(";")[0].replace("\"", "").trim();
            } else {
                int end = indexOf(body, "\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
                boundary = new String(body, 2, end - 2, StandardCharsets.ISO_8859_1);
            }
            byte[] mark = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, mark, 0);
            while (pos >= 0) {
                int start = pos + mark.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(body, mark, start);
                if (headEnd < 0 || next < 0) break;
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
                String name = attribute(head, "name"), fileName = attribute(head, "filename");
                if (fileName != null) {
                    Upload u = new Upload();
                    u.field = name;
                    u.fileName = fileName;
                    u.bytes = content;
                    uploads.add(u);
                } else if (name != null) {
                    params.put(name, new String(content, StandardCharsets.UTF_8));
                }
                pos = next;
            }
        }

        private static String attribute(String head, String key) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] data, byte[] what, int from) {
            outer:
            for (int i = Math.max(0, from); i <= data.length - what.length; i++) {
                for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
                return i;
            }
            return -1;
        }

        /** Post2/Post3/xUtils reach POST /interface/...: their success code is "200"; the others use "0". */
        String okCode() {
            return path.startsWith("/interface/") && "POST".equals(method) ? "200" : "0";
        }

        String p(String name) {
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }

        /** A parameter that must be present and non-blank. */
        String need(String name) {
            String v = p(name);
            if (v.isEmpty()) throw new Fail("400", "缺少参数: " + name);
            return v;
        }

        int num(String name, int fallback) {
            try {
                return Integer.parseInt(p(name));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        String token() {
            String t = params.get("token");
            return t != null && !t.isEmpty() ? t : headerToken == null ? "" : headerToken;
        }

        /** The signed-in user, else a "401" refusal. */
        State.User user() {
            String token = token();
            if (token.isEmpty()) throw new Fail("401", "请先登录 (缺少token)");
            String id = st.tokens.get(token);
            if (id == null) throw new Fail("401", "登录已失效，请重新登录 (token无效)");
            return st.user(id);
        }

        /** The signed-in user if a valid token came, else the user named by a userId parameter, else null. */
        State.User userOrNull() {
            String id = st.tokens.get(token());
            if (id == null) id = p("userId");
            return st.user(id);
        }

        /** An absolute URL for a stored or shipped picture name; absolute URLs pass unchanged. */
        String img(String name) {
            if (name == null || name.isEmpty() || name.startsWith("http")) return name == null ? "" : name;
            return base + "/image/download/" + name;
        }

        List<String> imgs(List<String> names) {
            List<String> out = new ArrayList<>();
            for (String n : names) out.add(img(n));
            return out;
        }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Route> routes = new HashMap<>();
    private final State state;
    private final HttpServer http;
    private final java.util.concurrent.ExecutorService workers = Executors.newCachedThreadPool(task -> {
        Thread t = new Thread(task, "backend-stand-in");
        t.setDaemon(true);
        return t;
    });
    private boolean verbose;

    private BackendServer(int port) throws Exception {
        state = State.load();
        UserRoutes.register(this);
        TravelRoutes.register(this);
        MallRoutes.register(this);
        OrderRoutes.register(this);
        CommunityRoutes.register(this);
        on("/image/download/*", r -> download(r, "/image/download/", "image/png"));
        on("/video/download/*", r -> download(r, "/video/download/", "video/mp4"));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(workers);
    }

    /** Starts a server on 127.0.0.1 (port 0 picks a free port) and returns at once. */
    public static BackendServer start(int port) {
        try {
            BackendServer server = new BackendServer(port);
            server.http.start();
            return server;
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in did not start: " + e.getMessage(), e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        workers.shutdownNow();
    }

    /** The SMS code last issued to a phone number (the SMS gateway stand-in), or null. */
    public String lastSmsCode(String mobile) {
        synchronized (state) {
            return state.smsCodes.get(mobile);
        }
    }

    /** The applications sent so far (partner, custom trip, visa): each the form posted, its kind and user. */
    public List<Map<String, String>> applications() {
        synchronized (state) {
            return new ArrayList<>(state.applications);
        }
    }

    public static void main(String[] args) {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        server.verbose = true;
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + server.port());
    }

    void on(String path, Route route) {
        routes.put(path, route);
    }

    /** Sends an SMS code: the gateway stand-in writes it to the log. */
    static String sendSms(State st, String mobile) {
        String code = st.code();
        st.smsCodes.put(mobile, code);
        System.out.println("[sms] code " + code + " sent to " + mobile);
        return code;
    }

    private static Object download(Req r, String prefix, String type) throws Exception {
        String name = URLDecoder.decode(r.path.substring(prefix.length()), "UTF-8");
        byte[] bytes = r.st.file(name);
        if (bytes == null) throw new Fail("404", "没有这个文件: " + name);
        return new Object[]{bytes, name.endsWith(".png") || name.endsWith(".jpg") ? "image/" + name.substring(name.length() - 3) : type};
    }

    private void serve(HttpExchange ex) {
        try {
            Object answer;
            String contentType = "application/json; charset=utf-8";
            int status = 200;
            Req r = null;
            try {
                r = new Req(state, ex);
                Route route = routes.get(r.path);
                if (route == null && r.path.startsWith("/image/download/")) route = routes.get("/image/download/*");
                if (route == null && r.path.startsWith("/video/download/")) route = routes.get("/video/download/*");
                if (route == null) throw new Fail("404", "没有这个接口: " + r.path);
                Object data;
                synchronized (state) {
                    data = route.handle(r);
                }
                if (data instanceof Html) {
                    answer = ((Html) data).body;
                    contentType = "text/html; charset=utf-8";
                } else if (data instanceof Raw) {
                    answer = GSON.toJson(((Raw) data).body);
                } else if (data instanceof Text) {
                    answer = ((Text) data).body;
                    contentType = "text/plain; charset=utf-8";
                } else if (data instanceof Object[]) {
                    answer = ((Object[]) data)[0];
                    contentType = (String) ((Object[]) data)[1];
                } else {
                    answer = GSON.toJson(State.m("code", r.okCode(), "message", "成功", "data", data == null ? "" : data));
                }
            } catch (Fail f) {
                if ("404".equals(f.code) && r != null && r.path.contains("/download/")) status = 404;
                answer = GSON.toJson(State.m("code", f.code, "message", f.getMessage(), "data", ""));
            } catch (Exception e) {
                e.printStackTrace();
                answer = GSON.toJson(State.m("code", "500", "message", "服务器错误: " + e, "data", ""));
            }
            if (verbose && r != null) System.out.println(r.method + " " + r.path + " " + r.params);
            byte[] bytes = answer instanceof byte[] ? (byte[]) answer : ((String) answer).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", contentType);
            ex.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ex.close();
        }
    }

    private static byte[] readAll(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
