// Stand-in for the platform's backend: accounts and sessions (device, SMS, password, reader card,
// third-party), user info, files, points, app versions, skins, ads, push logs and feedback.
package stubserver;

import static stubserver.Backend.*;

import com.google.gson.*;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.*;

final class AccountApi {
  static final class User {
    String username, mobile, password, fullname, gender = "1", inviteCode, inviter = "", rdid, rdpasswd, regTime, lastLogin = "";
    int score;
    final Map<String, int[]> today = new HashMap<>(); // actionType -> {epochDay, count}

    JsonObject info(int read) {
      return o("crDate", regTime, "modDate", regTime, "tenantId", "480", "username", username, "domain", "inet", "accountId", mobile,
        "fullname", fullname, "gender", gender, "email", mobile + "@mail.example", "mobile", mobile, "status", 1,
        "lastLogin", lastLogin, "registerTime", regTime, "siteId", "480", "approvalTime", regTime, "userType", 1,
        "inviteCode", inviteCode, "counters", o("score", score, "read", read));
    }
  }

  final Backend b;
  final Map<String, User> users = new LinkedHashMap<>();      // by username "<mobile>@inet"
  final Map<String, Session> tokens = new HashMap<>();
  final Set<String> devices = new HashSet<>();
  final Map<String, String[]> sms = new HashMap<>();           // phone -> {code, expiry millis}
  final Map<String, String> bound = new HashMap<>();          // "wx:<openid>" -> username
  final Map<String, byte[]> files = new HashMap<>();          // binaryId -> bytes
  final Map<String, String> deviceSkin = new HashMap<>();
  final Map<String, String> scans = new HashMap<>();
  final List<JsonObject> feedbacks = new ArrayList<>(), pushLogs = new ArrayList<>();
  final List<JsonObject> versions, skins, rules;
  final Random rnd = new Random();

  AccountApi(Backend b) {
    this.b = b;
    versions = b.seed("appVersions"); skins = b.seed("skins"); rules = b.seed("scoreRules");
    for (JsonObject u : b.seed("users")) {
      User x = newUser(s(u, "mobile"), s(u, "password"));
      x.fullname = s(u, "fullname"); x.gender = s(u, "gender"); x.inviteCode = s(u, "inviteCode");
      x.score = i(u, "score"); x.rdid = s(u, "rdid"); x.rdpasswd = s(u, "rdpasswd"); x.regTime = s(u, "registerTime");
    }
    skins.forEach(this::skin);
    for (JsonObject m : b.seed("messages")) push(s(m, "to"), s(m, "title"), s(m, "content"), s(m, "type"), s(m, "tid"), s(m, "time"));

    b.on("POST", "/auth", r -> {
      if ("true".equals(r.q("anonymous"))) {
        String dev = r.bs("username");
        devices.add(dev);
        return issue(null, dev);
      }
      User u = byMobile(r.b("mobile"));
      if (u == null || !u.password.equals(r.b("password"))) throw new Fail(401);
      return login(u);
    });
    b.on("POST", "/auth/sms/sendcode", r -> {
      String phone = r.b("mobile") != null ? r.b("mobile") : r.b("username");
      if (phone == null) throw new Fail(400);
      if (r.n("type") != 3 && byMobile(phone) == null) throw new Fail(404);
      String code = String.format("%06d", rnd.nextInt(1000000));
      sms.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis() + 5 * 60_000)});
      // No SMS goes out in this stub: the code is only printed to standard output, although the
      // reply still says it was sent. Tests can read the code through Backend.smsCode.
      System.out.println("[stubserver] SMS code for " + phone + ": " + code);
      return "验证码已发送";
    });
    b.on("POST", "/auth/sms", r -> {
      User u = byMobile(r.b("username"));
      if (u == null) throw new Fail(404);
      checkCode(u.mobile, r.b("vcode"));
      return login(u);
    });
    b.on("POST", "/auth/sms/changepass", r -> {
      User u = byMobile(r.b("mobile"));
      if (u == null) throw new Fail(404);
      String pwd = r.b("newPassword");
      if (pwd == null) throw new Fail(400);
      checkCode(u.mobile, r.b("vcode"));
      u.password = pwd;
      return "密码修改成功";
    });
    b.on("POST", "/reg", r -> {
      JsonElement devs = r.body.get("devices");
      if (devs != null && devs.isJsonArray()) {           // anonymous device registration: idempotent
        for (JsonObject d : list(devs)) devices.add(s(d, "deviceToken"));
        return "注册成功";
      }
      String phone = r.b("mobile") != null ? r.b("mobile") : r.b("accountId");
      if (phone == null || r.b("password") == null) throw new Fail(400);
      if (byMobile(phone) != null) throw new Fail(409);
      User u = newUser(phone, r.b("password"));
      if (r.b("fullname") != null) u.fullname = r.b("fullname");
      User inviter = users.values().stream().filter(x -> x != u && x.inviteCode.equals(r.b("inviteCode"))).findFirst().orElse(null);
      if (inviter != null) { u.inviter = inviter.inviteCode; award(inviter, "INVITE_NEW_PEOPLE"); }
      award(u, "FIRST_LOGIN");
      return "注册成功";
    });
    b.on("POST", "/auth/(wx|weibo|qq)", r -> {
      String id = r.g[1].equals("wx") ? (r.b("openid") != null ? r.b("openid") : r.b("unionid"))
        : r.g[1].equals("weibo") ? r.b("uid") : r.b("access_token");
      if (id == null) throw new Fail(400);
      String key = r.g[1] + ":" + id;
      User u = users.get(bound.get(key));
      if (u == null) {
        if (r.b("mobile") == null) throw new Fail(404);
        checkCode(r.b("mobile"), r.b("vcode"));
        u = byMobile(r.b("mobile"));
        if (u == null) u = newUser(r.b("mobile"), "1234abcd");
        bound.put(key, u.username);
      }
      return o("token", login(u));
    });
    b.on("POST", "/expand/auth/dzuser", r -> {
      User u = users.values().stream().filter(x -> !x.rdid.isEmpty() && x.rdid.equals(r.b("rdid")) && x.rdpasswd.equals(r.b("rdpasswd")))
        .findFirst().orElseThrow(() -> new Fail(401));
      JsonObject j = bb(200, "登录成功");
      j.addProperty("token", login(u));
      return j;
    });
    b.on("POST", "/token/refresh", r -> {
      Session old = tokens.remove(r.qs("token"));
      if (old == null) throw new Fail(401);
      return issue(old.user, old.device);
    });
    b.on("GET", "/uc/api/inetusers/me", r -> r.login().info(b.con.readCount(r.user().username)));
    b.on("PUT", "/uc/api/inetusers", r -> {
      User u = r.login();
      if (r.b("fullname") != null) u.fullname = r.b("fullname");
      if (r.b("gender") != null) u.gender = r.b("gender");
      return "修改成功";
    });
    b.on("GET", "/uc/scan/scanLogin/(.+)", r -> {
      if (r.user() == null) return bb(401, "请先登录");
      scans.put(r.g[1], r.user().username);
      return bb(200, "扫码登录成功");
    });
    b.on("POST", "/core/api/uploadSingle", r -> {
      User u = r.login();
      String id = null; byte[] file = null;
      for (Object[] p : multipart(r.raw)) {
        if ("binaryId".equals(p[0])) id = new String((byte[]) p[2], StandardCharsets.UTF_8);
        else if (p[1] != null) file = (byte[]) p[2];
      }
      if (id == null) id = u.username + ".headpic";
      if (file == null) throw new Fail(400);
      files.put(id, file);
      return id;
    });
    b.on("POST", "/core/api/upload", r -> {
      r.login();
      JsonArray out = new JsonArray();
      for (Object[] p : multipart(r.raw)) {
        if (p[1] == null) continue;
        String id = UUID.randomUUID().toString().replace("-", "");
        files.put(id, (byte[]) p[2]);
        out.add(o("binaryId", id, "filename", p[1], "length", ((byte[]) p[2]).length));
      }
      return out;
    });
    b.on("GET", "/uc/api/files/(.+)", r -> {
      byte[] f = files.get(r.g[1]);
      if (f == null) throw new Fail(404);
      return new Res(200, "image/jpeg", f);
    });
    b.on("GET", "/uc/api/scoreRule", r -> arr(rules));
    b.on("GET", "/uc/api/score/todayDetail", r -> {
      User u = r.login();
      JsonArray l = new JsonArray();
      for (JsonObject x : rules)
        l.add(o("todayTotalScore", i(x, "score") * i(x, "maxNumOfOneDay"), "todayScore", i(x, "score") * todayCount(u, s(x, "actionType")),
          "name", s(x, "title"), "actionType", s(x, "actionType")));
      return o("totalScore", u.score, "scoreRuleNewVoList", l);
    });
    b.on("GET", "/core/api/appversions/apptype/(\\d+)", r -> arr(versions));
    b.on("GET", "/core/api/appskins", r -> arr(page(skins.stream().map(this::skin).toList(), r.paging())));
    b.on("GET", "/core/api/user/appskin/1/+(.*)", r -> {
      String id = deviceSkin.get(r.g[1]);
      return skin(skins.stream().filter(x -> id != null ? s(x, "id").equals(id) : x.get("dfSkin").getAsBoolean()).findFirst().orElse(skins.get(0)));
    });
    b.on("POST", "/core/api/user/appskin/1/+(.*)", r -> {
      JsonObject sk = skins.stream().filter(x -> s(x, "id").equals(r.b("appSkinId"))).findFirst().orElseThrow(() -> new Fail(404));
      deviceSkin.put(r.g[1], s(sk, "id"));
      return skin(sk);
    });
    b.on("POST", "/expand/api/advertisement/list", r -> {
      JsonObject j = bb(200, "查询成功");
      j.add("rows", arr(b.seed("ads").stream().filter(a -> i(a, "status") == 1).toList()));
      return j;
    });
    b.on("GET", "/pns/api/pushlogs", r -> {
      String name = r.q("username") != null ? r.q("username") : r.user() == null ? null : r.user().username;
      List<JsonObject> l = pushLogs.stream().filter(m -> s(m, "username").equals("*") || s(m, "username").equals(name)).toList();
      l = new ArrayList<>(l);
      l.sort((x, y) -> s(y, "crDate").compareTo(s(x, "crDate")));
      return arr(page(l, r.paging()));
    });
    b.on("GET", "/expand/api/feedbackT/list", r -> o("code", 200, "msg", "查询成功", "datas", b.data.get("feedbackTypes")));
    b.on("POST", "/uc/api/feedbacks", r -> {
      User u = r.login();
      if (r.b("content") == null) throw new Fail(400);
      JsonObject f = r.body.deepCopy();
      f.addProperty("id", String.valueOf(feedbacks.size() + 1));
      f.addProperty("username", u.username);
      f.addProperty("crDate", now());
      feedbacks.add(f);
      return "提交成功";
    });
  }

  // ---------------------------------------------------------------- identity

  Session session(String auth) {
    if (auth == null) return null;
    return tokens.get(auth.startsWith("Bearer ") ? auth.substring(7).trim() : auth.trim());
  }

  String issue(User u, String device) {
    String t = UUID.randomUUID().toString().replace("-", "") + Long.toHexString(System.nanoTime());
    tokens.put(t, new Session(t, u, device));
    return t;
  }

  String login(User u) {
    u.lastLogin = now();
    award(u, "DAILY_LOGIN");
    return issue(u, null);
  }

  User newUser(String mobile, String pwd) {
    User u = new User();
    u.mobile = mobile; u.username = mobile + "@inet"; u.password = pwd; u.fullname = mobile; u.regTime = now();
    u.rdid = ""; u.rdpasswd = "";
    do u.inviteCode = rnd.ints(6, 0, 32).mapToObj(k -> String.valueOf("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(k))).reduce("", String::concat); while (users.values().stream().anyMatch(x -> x.inviteCode.equals(u.inviteCode)));
    users.put(u.username, u);
    return u;
  }

  User byMobile(String m) { return m == null ? null : users.get(m + "@inet"); }

  /** A user named by username, "<mobile>@inet" or "<reader card>@inet"; null for "" (anonymous). */
  User byName(String name) {
    if (absent(name) == null) return null;
    User u = users.get(name);
    if (u != null) return u;
    String id = name.endsWith("@inet") ? name.substring(0, name.length() - 5) : name;
    return users.values().stream().filter(x -> x.mobile.equals(id) || (!x.rdid.isEmpty() && x.rdid.equals(id))).findFirst().orElse(null);
  }

  void checkCode(String phone, String code) {
    String[] c = sms.get(phone);
    if (c == null || code == null || !c[0].equals(code) || Long.parseLong(c[1]) < System.currentTimeMillis()) throw new Fail(401);
    sms.remove(phone);
  }

  String smsCode(String phone) {
    String[] c = sms.get(phone);
    return c == null || Long.parseLong(c[1]) < System.currentTimeMillis() ? null : c[0];
  }

  void setCurrentVersion(String v) {
    for (JsonObject x : versions) if (x.get("current").getAsBoolean()) { x.addProperty("versionNumber", v); x.addProperty("versionName", v); }
  }

  // ---------------------------------------------------------------- points, push logs, skins

  int todayCount(User u, String action) {
    int[] c = u.today.get(action);
    return c == null || c[0] != LocalDate.now().toEpochDay() ? 0 : c[1];
  }

  /** Awards an action's points, up to the rule's daily cap. */
  void award(User u, String action) {
    if (u == null) return;
    for (JsonObject x : rules) {
      if (!s(x, "actionType").equals(action)) continue;
      int n = todayCount(u, action);
      if (n >= i(x, "maxNumOfOneDay")) return;
      u.today.put(action, new int[]{(int) LocalDate.now().toEpochDay(), n + 1});
      u.score += i(x, "score");
    }
  }

  void push(String username, String title, String content, String type, String tid, String time) {
    String t = (time == null || time.isEmpty() ? now() : time).replace(' ', 'T');
    pushLogs.add(o("id", String.valueOf(pushLogs.size() + 1), "username", username, "crDate", t,
      "request", o("title", title, "content", content, "extras", o("type", type, "id", tid))));
  }

  JsonObject skin(JsonObject x) {
    JsonObject j = x.deepCopy();
    String base = s(j, "icons");
    j.remove("icons");
    for (String tab : new String[]{"home", "server", "video", "mine"})
      for (String sel : new String[]{"", "Select"}) {
        JsonObject p = new JsonObject();
        for (String d : new String[]{"androidhdpi", "androidmdpi", "androidxhdpi", "androidxxhdpi", "androidxxxhdpi", "ios2X", "ios3X"})
          p.addProperty(d, base + tab + sel + ".png");
        b.images.add((base + tab + sel + ".png").replaceFirst("^https?://[^/]+", ""));
        j.add(tab + "Pic" + sel, p);
      }
    j.addProperty("appType", 1);
    j.addProperty("siteId", "480");
    j.addProperty("status", 1);
    return j;
  }
}
