// Stand-in for the platform's backend: a small HTTP server with in-memory state seeded from
// stubs/server/data.json. This file: start/main, routing, request and response helpers, identity.
package stubserver;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.regex.*;

public final class Backend {
  static final Gson G = new GsonBuilder().disableHtmlEscaping().create();
  static final DateTimeFormatter TF = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
  static final Path DIR = Paths.get("stubs/server");
  // 1x1 PNG served for every image path the seed data names.
  static final byte[] PNG = Base64.getDecoder().decode(
    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR4nGM4c/fMfwAIYwN1MOk/NQAAAABJRU5ErkJggg==");

  private static Backend running;
  final HttpServer server;
  final List<Object[]> routes = new ArrayList<>(); // {method, Pattern, H}
  JsonObject data;
  final Set<String> images = new HashSet<>();
  AccountApi acc; ContentApi con; ServiceApi svc; TeacherApi tea; ReadingApi rd;

  interface H { Object handle(Req r) throws Exception; }

  /** An HTTP failure status: the app sees only the status and its reason phrase. */
  static final class Fail extends RuntimeException {
    final int code;
    Fail(int code) { super(null, null, false, false); this.code = code; }
  }

  static final class Res {
    final int code; final String type; final byte[] body;
    Res(int code, String type, byte[] body) { this.code = code; this.type = type; this.body = body; }
  }

  /** A caller: a logged-in user, an anonymous device, or neither. */
  static final class Session {
    final String token; final AccountApi.User user; final String device;
    Session(String token, AccountApi.User user, String device) { this.token = token; this.user = user; this.device = device; }
  }

  static final class Req {
    String method, path; String[] g; Map<String, String> q = new HashMap<>(); byte[] raw;
    JsonObject body = new JsonObject(); Session s;

    AccountApi.User user() { return s == null ? null : s.user; }
    AccountApi.User login() { if (user() == null) throw new Fail(401); return user(); }
    String q(String k) { return absent(q.get(k)); }
    String b(String k) {
      JsonElement e = body.get(k);
      return e == null || e.isJsonNull() ? null : absent(e.isJsonPrimitive() ? e.getAsString() : e.toString());
    }
    String bs(String k) { return Objects.toString(b(k), ""); }
    String qs(String k) { return Objects.toString(q(k), ""); }
    String v(String k) { String x = q(k); return x != null ? x : b(k); }
    int n(String k) { try { String x = v(k); return x == null ? 0 : (int) Double.parseDouble(x); } catch (NumberFormatException e) { return 0; } }
    /** 0-based page and size: page/size (or limit) when set, else pageNum/pageSize; size 0 means 20. */
    int[] paging() {
      int size = n("size") != 0 ? n("size") : n("limit");
      if (size != 0) return new int[]{n("page"), size};
      if (n("pageSize") != 0) return new int[]{n("pageNum"), n("pageSize")};
      return new int[]{Math.max(n("page"), n("pageNum")), 20};
    }
  }

  // ---------------------------------------------------------------- start / stop

  /** Starts the server once; later calls return the running instance. */
  public static synchronized Backend start() {
    if (running == null) {
      try { running = new Backend(); } catch (IOException e) { throw new UncheckedIOException(e); }
    }
    return running;
  }

  public static synchronized Backend get() { return start(); }

  public static void main(String[] args) {
    Backend b = start();
    System.out.println("Backend stand-in listening on http://" + b.server.getAddress().getAddress().getHostAddress()
      + ":" + b.server.getAddress().getPort() + "/ (hosts: stubs/hosts)");
  }

  private Backend() throws IOException {
    InetAddress addr;
    try { addr = InetAddress.getByName("app.example"); } catch (UnknownHostException e) { addr = InetAddress.getLoopbackAddress(); }
    reset();
    server = HttpServer.create(new InetSocketAddress(addr, 80), 64);
    server.setExecutor(Executors.newFixedThreadPool(8, r -> { Thread t = new Thread(r, "stubserver"); t.setDaemon(true); return t; }));
    server.createContext("/", this::serve);
    server.start();
  }

  public void stop() { synchronized (Backend.class) { server.stop(0); running = null; } }

  /** Drops all state and seeds it again from data.json. */
  public synchronized void reset() {
    try {
      String text = Files.readString(DIR.resolve("data.json"));
      Matcher m = Pattern.compile("(?:https?://[^/\"]+)?(/[^\"\\s]+?\\.(?:png|jpg|jpeg|gif))\"").matcher(text);
      images.clear();
      while (m.find()) images.add(m.group(1));
      data = (JsonObject) relTimes(JsonParser.parseString(text));
    } catch (IOException e) { throw new UncheckedIOException(e); }
    routes.clear();
    acc = new AccountApi(this); con = new ContentApi(this); svc = new ServiceApi(this);
    tea = new TeacherApi(this); rd = new ReadingApi(this);
  }

  // ---------------------------------------------------------------- state tests may read

  /** The SMS code currently valid for a phone number, or null. */
  public synchronized String smsCode(String phone) { return acc.smsCode(phone); }
  /** Sets the versionNumber of the release marked current (1.2.1 = the installed app, no update). */
  public synchronized void setCurrentVersion(String v) { acc.setCurrentVersion(v); }
  /** The feedback the app has posted, oldest first. */
  public synchronized List<JsonObject> feedbacks() { return new ArrayList<>(acc.feedbacks); }
  /** The username that confirmed a scan-login uuid, or null. */
  public synchronized String scannedBy(String uuid) { return acc.scans.get(uuid); }
  /** A user's profile as the server keeps it (fullname, gender "0" 男 / "1" 女, ...), or null. */
  public synchronized JsonObject user(String phone) { AccountApi.User u = acc.byMobile(phone); return u == null ? null : u.info(0); }
  /** The bytes of an uploaded file, or null. */
  public synchronized byte[] file(String binaryId) { return acc.files.get(binaryId); }

  // ---------------------------------------------------------------- routing

  void on(String method, String regex, H h) { routes.add(new Object[]{method, Pattern.compile(regex), h}); }

  private void serve(HttpExchange ex) {
    Res res;
    try {
      Req r = new Req();
      r.method = ex.getRequestMethod();
      URI uri = ex.getRequestURI();
      r.path = uri.getRawPath();
      String rq = uri.getRawQuery();
      if (rq != null) for (String kv : rq.split("&")) {
        if (kv.isEmpty()) continue;
        int i = kv.indexOf('=');
        String k = dec(i < 0 ? kv : kv.substring(0, i)), v = i < 0 ? "" : dec(kv.substring(i + 1));
        r.q.putIfAbsent(k, v);
      }
      r.raw = ex.getRequestBody().readAllBytes();
      String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
      if (r.raw.length > 0 && !ct.startsWith("multipart")) {
        try {
          JsonElement e = JsonParser.parseString(new String(r.raw, StandardCharsets.UTF_8));
          if (e.isJsonObject()) r.body = e.getAsJsonObject();
        } catch (JsonParseException ignored) { }
      }
      synchronized (this) {
        r.s = acc.session(ex.getRequestHeaders().getFirst("Authorization"));
        res = dispatch(r);
      }
    } catch (Fail f) {
      res = new Res(f.code, null, null);
    } catch (Exception e) {
      e.printStackTrace();
      res = new Res(500, null, null);
    }
    try {
      if (res.type != null) ex.getResponseHeaders().set("Content-Type", res.type);
      byte[] body = res.body == null ? new byte[0] : res.body;
      ex.sendResponseHeaders(res.code, body.length == 0 ? -1 : body.length);
      if (body.length > 0) ex.getResponseBody().write(body);
    } catch (IOException ignored) {
    } finally { ex.close(); }
  }

  private Res dispatch(Req r) throws Exception {
    String p = r.path.startsWith("/fundapi/") ? r.path.substring(8) : r.path;
    for (Object[] rt : routes) {
      Matcher m = ((Pattern) rt[1]).matcher(p);
      if (!rt[0].equals(r.method) || !m.matches()) continue;
      r.g = new String[m.groupCount() + 1];
      for (int i = 0; i <= m.groupCount(); i++) r.g[i] = m.group(i) == null ? "" : dec(m.group(i));
      return toRes(((H) rt[2]).handle(r));
    }
    if (r.method.equals("GET")) {
      if (images.contains(p)) return new Res(200, "image/png", PNG);
      if (p.startsWith("/files/") && !p.contains("..")) {
        Path f = DIR.resolve("files").resolve(p.substring(7));
        if (Files.isRegularFile(f))
          return new Res(200, p.endsWith(".pdf") ? "application/pdf" : p.endsWith(".epub") ? "application/epub+zip" : "application/octet-stream", Files.readAllBytes(f));
      }
      // This stub answers these page paths with only a placeholder page that shows the escaped
      // path, not the pages themselves.
      if (p.matches("/(imsh5/.*|gywm/?|yhxy/?|yinsi/?|appdown/?.*)"))
        return html("页面", "<p>" + esc(p) + "</p>");
    }
    throw new Fail(404);
  }

  static Res toRes(Object o) {
    if (o instanceof Res) return (Res) o;
    if (o instanceof String) return new Res(200, "text/plain; charset=utf-8", ((String) o).getBytes(StandardCharsets.UTF_8));
    return new Res(200, "application/json; charset=utf-8", G.toJson(o).getBytes(StandardCharsets.UTF_8));
  }

  static Res html(String title, String body) {
    String s = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h3>"
      + esc(title) + "</h3>" + body + "</body></html>";
    return new Res(200, "text/html; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
  }

  // ---------------------------------------------------------------- helpers

  static String dec(String s) { try { return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8"); } catch (Exception e) { return s; } }
  static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }
  /** "" and "null" count as absent. */
  static String absent(String v) { return v == null || v.isEmpty() || v.equals("null") ? null : v; }
  static String now() { return LocalDateTime.now().format(TF); }
  /** The form the app parses article, comment and message times in (TimeUtils.dealDateFormat). */
  static String iso(String time) { return time.replace(' ', 'T'); }
  static LocalDateTime time(String s) { return LocalDateTime.parse(s.length() == 10 ? s + " 00:00:00" : s, TF); }

  /** Builds an object from key/value pairs. */
  static JsonObject o(Object... kv) {
    JsonObject j = new JsonObject();
    for (int i = 0; i < kv.length; i += 2) j.add((String) kv[i], G.toJsonTree(kv[i + 1]));
    return j;
  }
  static String s(JsonObject j, String k) { JsonElement e = j.get(k); return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString(); }
  static int i(JsonObject j, String k) { try { return (int) Double.parseDouble(s(j, k)); } catch (NumberFormatException e) { return 0; } }
  static List<JsonObject> list(JsonElement arr) {
    List<JsonObject> l = new ArrayList<>();
    if (arr != null && arr.isJsonArray()) for (JsonElement e : arr.getAsJsonArray()) l.add(e.getAsJsonObject());
    return l;
  }
  List<JsonObject> seed(String key) { return list(data.get(key)); }
  static JsonArray arr(Collection<? extends JsonElement> c) { JsonArray a = new JsonArray(); c.forEach(a::add); return a; }
  static <T> List<T> page(List<T> all, int[] pg) {
    int from = Math.min(all.size(), Math.max(0, pg[0]) * pg[1]);
    return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pg[1])));
  }
  /** A {code,msg} body of the RuoYi-style family. */
  static JsonObject bb(int code, String msg) { return o("code", code, "msg", msg); }
  /** {code,msg,rows,total,page} for one page of rows. */
  static JsonObject rows(List<JsonObject> all, int[] pg) {
    JsonObject j = bb(200, "查询成功");
    j.add("rows", arr(page(all, pg)));
    j.addProperty("total", all.size());
    j.add("page", o("pageNum", pg[0], "pageSize", pg[1], "pages", (all.size() + pg[1] - 1) / pg[1], "total", all.size()));
    return j;
  }

  /** Does a row's field k (also looked up in metaInfo and metaInfo.extContent) hold value v? */
  static boolean has(JsonObject row, String k, String v) {
    for (JsonObject at = row; at != null; ) {
      JsonElement e = at.get(k);
      if (e != null && !e.isJsonNull()) {
        if (e.isJsonArray()) { for (JsonElement x : e.getAsJsonArray()) if (x.isJsonPrimitive() && x.getAsString().equals(v)) return true; return false; }
        return e.isJsonPrimitive() && (e.getAsString().equals(v) || e.getAsString().contains(v));
      }
      JsonElement next = at == row ? row.get("metaInfo") : at.get("extContent");
      at = next != null && next.isJsonObject() ? next.getAsJsonObject() : null;
    }
    return false;
  }

  /** Great-circle distance in metres, or -1 when a coordinate is missing. */
  static double dist(String lat1, String lng1, String lat2, String lng2) {
    try {
      double a = Math.toRadians(Double.parseDouble(lat1)), b = Math.toRadians(Double.parseDouble(lat2));
      double dl = Math.toRadians(Double.parseDouble(lng2) - Double.parseDouble(lng1));
      double h = Math.pow(Math.sin((b - a) / 2), 2) + Math.cos(a) * Math.cos(b) * Math.pow(Math.sin(dl / 2), 2);
      return 2 * 6371000 * Math.asin(Math.sqrt(h));
    } catch (RuntimeException e) { return -1; }
  }
  static String distText(double m) { return m < 0 ? "" : m < 1000 ? Math.round(m) + "m" : String.format("%.1fkm", m / 1000); }

  /** Seed times written "@+3d 09:00" are resolved against today, so seeded windows stay open. */
  private static JsonElement relTimes(JsonElement e) {
    if (e.isJsonObject()) { for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) en.setValue(relTimes(en.getValue())); return e; }
    if (e.isJsonArray()) { JsonArray a = e.getAsJsonArray(); for (int i = 0; i < a.size(); i++) a.set(i, relTimes(a.get(i))); return e; }
    if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
      Matcher m = Pattern.compile("@([+-]?\\d+)d(?: (\\d\\d:\\d\\d)(:\\d\\d)?)?").matcher(e.getAsString());
      if (m.matches()) {
        String t = m.group(2) == null ? "00:00" : m.group(2);
        return new JsonPrimitive(LocalDate.now().plusDays(Integer.parseInt(m.group(1))) + " " + t + (m.group(3) == null ? ":00" : m.group(3)));
      }
    }
    return e;
  }

  /** Parts of a multipart/form-data body: {name, filename, bytes}. */
  static List<Object[]> multipart(byte[] raw) {
    String all = new String(raw, StandardCharsets.ISO_8859_1);
    List<Object[]> parts = new ArrayList<>();
    int eol = all.indexOf("\r\n");
    if (eol < 0) return parts;
    String boundary = all.substring(0, eol);
    for (String part : all.split(Pattern.quote(boundary))) {
      int hdrEnd = part.indexOf("\r\n\r\n");
      if (hdrEnd < 0) continue;
      String hdr = part.substring(0, hdrEnd);
      Matcher n = Pattern.compile("name=\"([^\"]*)\"").matcher(hdr), f = Pattern.compile("filename=\"([^\"]*)\"").matcher(hdr);
      String content = part.substring(hdrEnd + 4, Math.max(hdrEnd + 4, part.length() - 2));
      parts.add(new Object[]{n.find() ? n.group(1) : "", f.find() ? new String(f.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8) : null,
        content.getBytes(StandardCharsets.ISO_8859_1)});
    }
    return parts;
  }
}
