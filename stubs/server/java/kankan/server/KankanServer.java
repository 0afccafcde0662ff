/*
 * Stand-in for the app's backend, "kankan-server": the one service behind both Retrofit interfaces,
 * mvp/model/api/ApiService (RxJava 2, answers BaseResponse) and mvp/dynamic/mvp/ApiService (RxJava 1,
 * answers ResponseModel), whose paths all start with "kankan-server/" under Constants.BASE_URL.
 * The real server cannot be had; this is a small working replacement with in-memory state and real
 * rules (State: accounts, codes, tokens, profiles, relations, messages; Feeds: moods and the square).
 * This file is the HTTP plumbing: routing, JSON / form / multipart / query parsing, the token check,
 * the answer envelope, and serving uploaded files and the update apk back by GET.
 *
 * Envelope: {"code":200,"msg":...,"desc":...,"data":...}; "msg" is what BaseResponse reads, "desc" what
 * ResponseModel reads. Any other code is an error with its message (some errors carry data too).
 * A request to a closed endpoint without a valid "token" header gets code TOKEN_INVALID (401).
 */
package kankan.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class KankanServer {

    /** The answer code for a missing, unknown or replaced token. */
    public static final int TOKEN_INVALID = 401;
    /**
     * Request paths must start with this. serve strips it before the route lookup, so route keys
     * are written without it: "/kankan-server/v1/user/myInfo" looks up "v1/user/myInfo".
     */
    static final String PREFIX = "/kankan-server/";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public final State state = new State();
    /**
     * Feeds gets this same State. Every handler, in serve and in call, runs inside synchronized
     * (state), so that one lock covers the account data and the feeds together.
     */
    public final Feeds feeds = new Feeds(state);
    /**
     * Filled once in the constructor and only read afterwards. A path registered twice would keep
     * its last handler, because put replaces.
     */
    private final Map<String, Route> routes = new HashMap<>();
    private HttpServer http;
    private ExecutorService pool;

    /**
     * Returns the "data" of the answer envelope; a refusal is thrown as Fail instead of returned.
     */
    interface Handler {
        Object handle(Req r);
    }

    private static final class Route {
        /**
         * open: the handler runs even without a valid token. Such handlers still get r.me when a
         * known token is sent.
         */
        final boolean open;
        final Handler handler;

        Route(boolean open, Handler handler) {
            this.open = open;
            this.handler = handler;
        }
    }

    public KankanServer() {
        // open: no token needed (before an account exists, or public data)
        open("commone/getMobilePrefix", state::mobilePrefixes);
        open("commone/getCode", state::getCode);
        open("commone/getStronger", state::version);
        open("commone/getVocationList", state::vocations);
        open("commone/hotAddress", feeds::hotAddresses);
        open("commone/getBulletTag", feeds::bulletTags);
        open("commone/s1/upload", state::uploadHead);
        open("commone/upload", state::upload);
        open("v1/user/s2/checkMobile", state::checkMobile);
        open("v1/user/checkCode", state::checkCode);
        open("v1/user/register", state::register);
        open("v1/user/accountLogin", state::accountLogin);
        open("v1/user/wxuserinfo", state::wxUserInfo);
        open("v1/user/bondWchatNumber", state::bindWechat);
        open("v1/user/checkInvite", state::checkInvite);
        open("v1/user/insertBaseInfo", state::insertBaseInfo);
        open("v1/user/updatePassword", state::updatePassword);
        open("v1/dictlabel/listByType", state::dictLabels);
        // users and profile
        closed("v1/user/updatePwd", state::updatePwd);
        closed("v1/user/myInfo", state::myInfo);
        closed("v1/user/userInfo", state::userInfo);
        closed("v1/user/userInfoByHead", state::userInfoByHead);
        closed("v1/user/s1/userCardsList", state::userCards);
        closed("v1/user/listByMap", state::usersByMap);
        closed("v1/user/updateUser", state::updateUser);
        closed("v1/user/updateUserLabel", state::updateUserLabel);
        closed("v1/position/update", state::updatePosition);
        closed("v1/vocation/update", state::updateVocation);
        closed("v1/photo/save", state::savePhoto);
        closed("v1/photo/s2/delete", state::deletePhoto);
        closed("v1/photo/s2/update", state::updatePhoto);
        // relations, blacklist
        closed("v1/relation/setRelation", state::setRelation);
        closed("v1/relation/s2/myLike", state::myLike);
        closed("v1/relation/dislike", state::dislike);
        closed("v1/relation/getMyFriendList", state::likedList);
        closed("v1/relation/getFansList", state::fansList);
        closed("v1/relation/getRedSpot", state::redSpot);
        closed("v1/relation/setBlack", state::setBlack);
        closed("v1/relation/getBlackList", state::blackList);
        // messages, reports, client data
        closed("v1/message/send", state::sendMessage);
        closed("v1/message/sendFastMsg", state::sendFastMessage);
        closed("v1/message/list", state::messageList);
        closed("v1/message/delete", state::deleteMessage);
        closed("v1/report/save", state::saveReport);
        closed("v1/app/save", state::saveApp);
        // moods
        closed("v1/mood/save", feeds::saveMood);
        closed("v1/mood/myMood", feeds::myMood);
        closed("v1/mood/deleteById", feeds::deleteMood);
        closed("v1/mood/listAll", feeds::allMoods);
        closed("v1/mood/moodByScreen", feeds::moodsByScreen);
        closed("v1/mood/moodByCity", feeds::moodsByCity);
        closed("v1/mood/moodByRange", feeds::moodsByRange);
        closed("v1/mood/moodByLable", feeds::moodsByLabel);
        closed("v1/mood/listByKeyword", feeds::moodsByKeyword);
        closed("v1/moodComment/save", feeds::saveMoodComment);
        closed("v1/moodComment/list", feeds::moodComments);
        // the square: posts, likes, comments, notices
        closed("v1/dynamic/followList", feeds::followList);
        closed("v1/dynamic/info", feeds::postInfo);
        closed("v1/dynamic/save", feeds::savePost);
        closed("v1/dynamic/delete", feeds::deletePost);
        closed("v1/dynamic/searchDynamic", feeds::searchPosts);
        closed("v1/fabulous/clickOrCancel", feeds::toggleLike);
        closed("v1/fabulous/fabulousList", feeds::likers);
        closed("v1/comment/pagComment", feeds::comments);
        closed("v1/comment/save", feeds::saveComment);
        closed("v1/comment/delete", feeds::deleteComment);
        closed("v1/notice/list", feeds::notices);
    }

    private void open(String path, Handler h) {
        routes.put(path, new Route(true, h));
    }

    private void closed(String path, Handler h) {
        routes.put(path, new Route(false, h));
    }

    // ---------------------------------------------------------------- life cycle and test API

    /** Starts listening on 127.0.0.1; port 0 takes a free port (see port()). */
    public KankanServer start(int port) throws IOException {
        // Binds to the loopback address only. A backlog of 0 leaves the queue length to the system
        // default.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // Four worker threads. Handlers still run one at a time under the state lock, so the
        // threads only overlap reading, parsing and writing.
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        // One context catches every path; serve does its own routing.
        http.createContext("/", this::serve);
        http.start();
        // Set only after binding, because with port 0 the real port is known only then. Stored
        // uploads and the apk link are built from this URL.
        state.baseUrl = baseUrl();
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app's Retrofit should use (its paths add "kankan-server/..."). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /**
     * Test API: what the endpoint answers a user's request (key, value, ...) as data; a refusal
     * is thrown as it would be answered.
     */
    public Object call(String path, String token, Object... keyValues) {
        // call skips HTTP. Values keep their Java types (Integer, String, List), while a parsed
        // JSON body gives Double; Req.num and Req.str accept both. keyValues must come in pairs.
        // An unregistered path fails with a NullPointerException at routes.get.
        Req r = new Req();
        r.token = token;
        for (int i = 0; i < keyValues.length; i += 2) {
            r.params.put((String) keyValues[i], keyValues[i + 1]);
        }
        synchronized (state) {
            r.me = state.userByToken(token);
            // The open/closed flag is not consulted here. A closed handler gets r.me null when the
            // token is unknown, so the caller decides which token to pass.
            return routes.get(path).handler.handle(r);
        }
    }

    public void stop() {
        // The null check lets stop be called twice, or before start, without failing.
        if (http != null) {
            http.stop(0);
            pool.shutdownNow();
            http = null;
        }
    }

    /** Port from the first argument, else the system property kankan.port, else 8080. */
    public static void main(String[] args) throws IOException {
        // Integer.getInteger falls back to 8080 when the property is unset or not a number. A
        // non-numeric first argument throws NumberFormatException instead.
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("kankan.port", 8080);
        KankanServer server = new KankanServer().start(port);
        System.out.println("kankan-server stand-in listening on " + server.baseUrl());
    }

    // ---------------------------------------------------------------- serving

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (!path.startsWith(PREFIX)) {
                sendBytes(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            path = path.substring(PREFIX.length());
            // Uploaded files and the apk are matched before the route table, so fetching them
            // never needs a token.
            if (path.startsWith("files/")) {
                serveUpload(ex, path.substring("files/".length()));
                return;
            }
            if (path.equals("download/" + State.APK_NAME)) {
                serveApk(ex);
                return;
            }
            Route route = routes.get(path);
            if (route == null) {
                // An unknown endpoint answers HTTP 404 with the usual envelope, code 404.
                sendJson(ex, 404, envelope(404, "no such endpoint: " + path, null));
                return;
            }
            // Parsing runs outside the lock, so one slow body upload does not hold up other
            // requests.
            Req r = parse(ex);
            Object data;
            try {
                synchronized (state) {
                    // The token is resolved for open routes too, so handlers such as vocations can
                    // mark the caller's own choice.
                    r.me = state.userByToken(r.token);
                    if (!route.open && r.me == null) {
                        throw new Fail(TOKEN_INVALID, "登录已失效，请重新登录");
                    }
                    data = route.handler.handle(r);
                }
            } catch (Fail f) {
                // A refused token is an HTTP 401, which the app's error listener turns into "outup".
                sendJson(ex, f.code == TOKEN_INVALID ? 401 : 200, envelope(f.code, f.getMessage(), f.data));
                return;
            }
            sendJson(ex, 200, envelope(200, "成功", data));
        } catch (RuntimeException e) {
            sendJson(ex, 200, envelope(500, "服务器错误: " + e, null));
        } finally {
            // Closing in finally ends the exchange on every path, including the early returns
            // above.
            ex.close();
        }
    }

    private static Map<String, Object> envelope(int code, String msg, Object data) {
        // A LinkedHashMap keeps the JSON keys in the order code, msg, desc, data.
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("desc", msg);
        m.put("data", data);
        return m;
    }

    private void serveUpload(HttpExchange ex, String id) throws IOException {
        State.Upload f;
        synchronized (state) {
            // The id is the key store gave the file, such as "f3.jpg". It is read under the lock
            // because handlers write the uploads HashMap.
            f = state.uploads.get(id);
        }
        if (f == null) {
            sendBytes(ex, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
        } else {
            sendBytes(ex, 200, f.type, f.bytes);
        }
    }

    /** The update apk, with the "RANGE: bytes=N-" resume the app's downloader sends. */
    private void serveApk(HttpExchange ex) throws IOException {
        byte[] apk;
        synchronized (state) {
            apk = state.apk;
        }
        if (apk == null) {
            sendBytes(ex, 404, "text/plain", "no apk".getBytes(StandardCharsets.UTF_8));
            return;
        }
        // Headers keys are case-insensitive, so the app's "RANGE" header is found here too. Only
        // the open-ended form "bytes=N-" is recognised; any other value gets the whole file with
        // 200.
        String range = ex.getRequestHeaders().getFirst("Range");
        Matcher m = range == null ? null : Pattern.compile("bytes=(\\d+)-").matcher(range);
        if (m != null && m.find()) {
            // A start past the end is clamped to the length and gives an empty 206 body. For a
            // 1000-byte apk, "bytes=400-" answers 206 with Content-Range "bytes 400-999/1000" and
            // the last 600 bytes.
            int from = (int) Math.min(Long.parseLong(m.group(1)), apk.length);
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (apk.length - 1) + "/" + apk.length);
            sendBytes(ex, 206, "application/vnd.android.package-archive", Arrays.copyOfRange(apk, from, apk.length));
        } else {
            sendBytes(ex, 200, "application/vnd.android.package-archive", apk);
        }
    }

    private static void sendJson(HttpExchange ex, int status, Object body) throws IOException {
        sendBytes(ex, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void sendBytes(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // For sendResponseHeaders, -1 means no body and 0 would mean chunked, so an empty payload
        // passes -1 and never opens the body stream.
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    // ---------------------------------------------------------------- parsing

    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        // Header lookup ignores case, so "Token" or "TOKEN" works as well.
        r.token = ex.getRequestHeaders().getFirst("token");
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            // Query parameters go in first. A body key of the same name replaces the query value,
            // because put overwrites.
            parseForm(query, r.params);
        }
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (type.startsWith("multipart/")) {
            // The boundary is taken from the original header, not the lower-cased copy, because
            // boundaries are case-sensitive.
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(ex.getRequestHeaders().getFirst("Content-Type"));
            if (m.find()) {
                parseMultipart(body, m.group(1), r);
            }
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), r.params);
        } else if (body.length > 0) {
            // Any other or missing content type is read as JSON. Gson turns every number into a
            // Double, so {"id":3} stores 3.0, which Req.str turns back into "3". A body that is a
            // JSON array or a plain value adds no parameters.
            Object json = GSON.fromJson(new String(body, StandardCharsets.UTF_8), Object.class);
            if (json instanceof Map) {
                for (Map.Entry<?, ?> e : ((Map<?, ?>) json).entrySet()) {
                    r.params.put(String.valueOf(e.getKey()), e.getValue());
                }
            }
        }
        return r;
    }

    private static void parseForm(String s, Map<String, Object> into) throws IOException {
        // An empty pair, as from "a=1&&b=2", is skipped. A key without '=' gets the value "". A
        // repeated key keeps its last value.
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    /**
     * The required ';' or space before name= stops this from matching inside filename="...".
     */
    private static final Pattern PART_NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");
    private static final Pattern PART_FILE = Pattern.compile("filename=\"([^\"]*)\"");
    private static final Pattern PART_TYPE = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)");

    /** Text parts go to params, file parts to files (by part name). */
    private static void parseMultipart(byte[] body, String boundary, Req r) {
        // ISO-8859-1 maps each character to exactly one byte, so the delimiter matches the raw
        // body byte for byte.
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            // "--boundary--" closes the body; anything after it is ignored.
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            // Skips the CRLF that follows each delimiter line.
            start += 2;
            int next = indexOf(body, delim, start);
            int split = indexOf(body, headEnd, start);
            // A part with no following delimiter, or with no blank line before it, ends the
            // parsing. Parts read so far are kept.
            if (next < 0 || split < 0 || split > next) break;
            String headers = new String(body, start, split - start, StandardCharsets.UTF_8);
            // The content starts after the four-byte blank line and stops two bytes early,
            // dropping the CRLF that precedes the next delimiter.
            byte[] content = Arrays.copyOfRange(body, split + 4, next - 2);
            Matcher name = PART_NAME.matcher(headers);
            Matcher file = PART_FILE.matcher(headers);
            Matcher type = PART_TYPE.matcher(headers);
            if (name.find()) {
                // A filename makes the part a file, even an empty one. Its type defaults to
                // application/octet-stream when the part has no Content-Type.
                if (file.find()) {
                    r.files.put(name.group(1), new State.Upload(file.group(1),
                            type.find() ? type.group(1).trim() : "application/octet-stream", content));
                } else {
                    r.params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- request and failure

    /** One request: its parameters (JSON body, form, multipart text parts, query), files and caller. */
    static final class Req {
        /**
         * Values are Strings from the query, form and multipart text parts, Gson types (Double,
         * List, Map) from JSON, or whatever objects call was given.
         */
        final Map<String, Object> params = new HashMap<>();
        final Map<String, State.Upload> files = new LinkedHashMap<>();
        String token;
        State.User me;

        /**
         * A whole Double prints as an integer, so a phone number sent as a JSON number,
         * 13800000000.0, becomes "13800000000". 1.5 stays "1.5"; any other value is trimmed.
         */
        String str(String k) {
            Object v = params.get(k);
            if (v instanceof Double && (Double) v == Math.rint((Double) v)) {
                return String.valueOf(((Double) v).longValue());
            }
            return v == null ? null : v.toString().trim();
        }

        /**
         * A missing, empty or whitespace-only value counts as absent.
         */
        boolean has(String k) {
            String s = str(k);
            return s != null && !s.isEmpty();
        }

        /**
         * Numbers are truncated by intValue (2.9 gives 2). Text is parsed as a double first, so
         * "7.0" gives 7, while "abc", "" or a missing key give def.
         */
        int num(String k, int def) {
            Object v = params.get(k);
            if (v instanceof Number) return ((Number) v).intValue();
            if (!has(k)) return def;
            try {
                return (int) Double.parseDouble(str(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        double dbl(String k, double def) {
            Object v = params.get(k);
            if (v instanceof Number) return ((Number) v).doubleValue();
            if (!has(k)) return def;
            try {
                return Double.parseDouble(str(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /**
         * A missing or blank parameter refuses the request with code 400, naming the key.
         */
        String need(String k) {
            if (!has(k)) throw new Fail(400, "缺少参数 " + k);
            return str(k);
        }
    }

    /** A refused request: its code, message and (for a few endpoints) data the app still reads. */
    static final class Fail extends RuntimeException {
        /**
         * code is the envelope code, and data goes out with it. Being unchecked, Fail can be
         * thrown from anywhere in a handler without declarations.
         */
        private static final long serialVersionUID = 1L;
        final int code;
        final Object data;

        Fail(int code, String msg) {
            this(code, msg, null);
        }

        Fail(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }
}
