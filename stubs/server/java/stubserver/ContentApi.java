// Stand-in for the platform's backend: channels, articles (drafts), hot lists, comments, likes,
// favourites, action history, and groups (service accounts) with their follows.
package stubserver;

import static stubserver.Backend.*;

import com.google.gson.*;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.*;
import java.util.function.Predicate;
import stubserver.AccountApi.User;

final class ContentApi {
  final Backend b;
  final Map<String, JsonObject> channels = new LinkedHashMap<>(), groups = new LinkedHashMap<>(), arts = new LinkedHashMap<>();
  final List<JsonObject> comments = new ArrayList<>(), likes = new ArrayList<>(), favs = new ArrayList<>(), track = new ArrayList<>();
  final Map<String, Set<String>> follows = new HashMap<>(); // username -> group names
  int seq = 1000;

  ContentApi(Backend b) {
    this.b = b;
    for (JsonObject c : b.seed("channels")) channels.put(s(c, "id"), c);
    for (JsonObject g : b.seed("groups")) groups.put(s(g, "groupId"), g);
    for (JsonObject a : b.seed("articles")) arts.put(s(a, "id"), a);
    for (JsonObject g : b.seed("articleSeries")) {          // numbered runs of short articles, for paging
      for (int n = 1; n <= i(g, "count"); n++) {
        JsonObject a = g.deepCopy();
        a.remove("count");
        a.addProperty("id", String.valueOf(i(g, "id") + n));
        a.addProperty("title", s(g, "title").replace("%d", String.valueOf(n)));
        a.addProperty("time", time(s(g, "time")).plusDays(n).format(TF));
        arts.put(s(a, "id"), a);
      }
    }
    for (JsonObject a : arts.values()) {                  // seed defaults: area, body, video text
      if (!a.has("area")) a.addProperty("area", "福州市");
      if (!a.has("html")) a.addProperty("html", "<p>" + s(a, "digest") + "</p>");
      if (!a.has("meta")) a.add("meta", new JsonObject());
      if (i(a, "type") == 7 && !a.getAsJsonObject("meta").has("videoDoc"))
        a.getAsJsonObject("meta").add("videoDoc", o("docTitle", s(a, "title"), "content", s(a, "digest"), "htmlContent", s(a, "html"), "memoir", ""));
    }
    for (JsonObject c : b.seed("comments")) {
      JsonObject a = arts.get(s(c, "article"));
      comments.add(comment(s(c, "id"), "article", s(c, "article"), a == null ? "" : s(a, "title"), s(c, "name") + "@inet", s(c, "name"), s(c, "content"), s(c, "time")));
    }

    b.on("GET", "/article/api/channels/getChildId", r -> arr(page(channels.values().stream()
      .filter(c -> s(c, "parent").equals(r.q("channelId"))).sorted(Comparator.comparingInt(c -> i(c, "order"))).map(this::channel).toList(), r.paging())));
    b.on("GET", "/article/api/channels", r -> arr(page(channels.values().stream().map(this::channel).toList(), r.paging())));
    b.on("GET", "/article/api/articles", r -> arts(r, a -> inChannel(a, r.q("chnlId")) && eq(a, "type", r.q("docType"))
      && (r.q("status") == null || s(meta(a, "liveDoc"), "status").equals(r.q("status")))));
    b.on("GET", "/article/api/articleArea", r -> arts(r, a -> s(a, "area").equals(r.q("area"))));
    b.on("GET", "/expand/api/articles4adv", r -> arts(r, a -> {
      if (!inChannel(a, r.q("chnlId")) || !eq(a, "type", r.q("docType"))) return false;
      if (r.q("keyword") != null && !anyWord(r.q("keyword"), s(a, "title"), s(a, "kw"), s(a, "html"), s(a, "digest"))) return false;
      if (r.q("tags") != null && !anyWord(r.q("tags"), s(a, "kw"), s(a, "tags"), s(a, "by"))) return false;
      if (r.q("area") != null && !s(a, "area").equals(r.q("area"))) return false;
      for (Map.Entry<String, String> e : r.q.entrySet())
        if (absent(e.getValue()) != null && !Set.of("page", "size", "limit", "chnlId", "keyword", "tags", "area", "docType", "thumbnails", "status", "label", "from", "to").contains(e.getKey())
          && !has(art(a, null, false), e.getKey(), e.getValue())) return false;
      return true;
    }));
    b.on("GET", "/expand/api/articles/(\\w+)", r -> art(find(r.g[1]), r.user(), true));
    b.on("GET", "/article/api/articleVos/(\\w+)", r -> art(find(r.g[1]), r.user(), true));
    b.on("POST", "/article/api/articles/(\\w+)/read", r -> {
      JsonObject a = find(r.g[1]);
      a.addProperty("read", i(a, "read") + 1);
      if (r.user() != null) { act(r.user(), "阅读稿件", r.g[1]); b.acc.award(r.user(), "READ_ARTICLE"); }
      return "success";
    });
    b.on("GET", "/article/api/hot/top/(\\d+)", r -> {
      List<JsonObject> l = new ArrayList<>();
      for (JsonObject a : arts.values()) {
        if (!eq(a, "type", r.q("docType")) || !inChannel(a, r.q("chnlId"))) continue;
        if ("true".equals(r.q("thumbnails")) && thumbs(a).size() == 0) continue;
        double days = Math.max(0, Duration.between(time(s(a, "time")), LocalDateTime.now()).toHours() / 24.0), tw = 1 / (1 + days / 30);
        double rs = i(a, "read"), ps = 3 * i(a, "prise"), cs = 5 * commentCount(s(a, "id")), fs = 4 * i(a, "fav"), ss = 2 * i(a, "share");
        l.add(o("docId", s(a, "id"), "docTitle", s(a, "title"), "hotNum", Math.round((rs + ps + cs + fs + ss) * tw * 100) / 100.0,
          "readScore", rs, "priseScore", ps, "commentScore", cs, "favoriteScore", fs, "shareScore", ss, "timeWight", Math.round(tw * 1000) / 1000.0));
        l.get(l.size() - 1).add("article", art(a, r.user(), false));
      }
      l.sort((x, y) -> Double.compare(y.get("hotNum").getAsDouble(), x.get("hotNum").getAsDouble()));
      return arr(l.subList(0, Math.min(l.size(), Integer.parseInt(r.g[1]))));
    });
    b.on("GET", "/article/api/attention/article", r -> {
      Set<String> skip = new HashSet<>(Arrays.asList(r.qs("notReadDocIds").split(",")));
      return arts(r, a -> groupName(a).equals(r.q("attention")) && eq(a, "type", r.q("docType")) && !skip.contains(s(a, "id")));
    });
    b.on("GET", "/article/api/attention/article/(.*)", r -> {
      Set<String> f = followsOf(b.acc.byName(r.g[1]));
      return arts(r, a -> f.contains(groupName(a)));
    });

    // comments
    b.on("GET", "/comment/api/comments/article/+(\\w+)", r -> commentList(r, "article", r.g[1]));
    b.on("GET", "/comment/api/comments/replys/(\\w+)", r -> commentList(r, "comment", r.g[1]));
    b.on("POST", "/comment/api/comments", r -> {
      User u = r.login();
      if (r.b("content") == null || r.b("content").isBlank()) throw new Fail(400);
      JsonObject a = find(r.b("targetId"));
      JsonObject c = comment("c" + (++seq), "article", s(a, "id"), s(a, "title"), u.username, u.fullname, r.b("content"), now());
      comments.add(0, c);
      act(u, "发表评论", s(a, "id"));
      b.acc.award(u, "COMMENT_ARTICLE");
      return withFlags(c, u);
    });
    b.on("POST", "/comment/api/comments/(\\w+)/reply", r -> {
      User u = r.login();
      if (r.b("content") == null || r.b("content").isBlank()) throw new Fail(400);
      JsonObject p = findComment(r.g[1]);
      JsonObject c = comment("c" + (++seq), "comment", s(p, "id"), s(p, "title"), u.username, u.fullname, r.b("content"), now());
      comments.add(0, c);
      p.addProperty("replyCount", i(p, "replyCount") + 1);
      b.acc.award(u, "REPLY_ARTICLE");
      return withFlags(c, u);
    });

    // likes and favourites
    b.on("POST", "/prise/api/prises", r -> mark(r, likes, 1));
    b.on("DELETE", "/prise/api/prises/(\\w+)/(\\w+)", r -> unmark(r, likes));
    b.on("GET", "/prise/api/prises", r -> records(r, likes, b.acc.byName(r.q("username")), r.q("targetType"), r.q("targetId")));
    b.on("POST", "/uc/api/favorites", r -> mark(r, favs, 2));
    b.on("DELETE", "/uc/api/favorites/(\\w+)/(\\w+)", r -> unmark(r, favs));
    b.on("GET", "/uc/api/inetusers/([^/]*)/favorites", r -> records(r, favs, b.acc.byName(r.g[1]), r.q("targeType"), r.q("articleId")));
    b.on("GET", "/uc/api/user/action/track", r -> {
      User u = b.acc.byName(r.q("username"));
      if (u == null) return new JsonArray();
      LinkedHashSet<String> ids = new LinkedHashSet<>();
      for (int n = track.size() - 1; n >= 0; n--) {
        JsonObject t = track.get(n);
        if (s(t, "username").equals(u.username) && (r.q("action") == null || s(t, "action").equals(r.q("action")))) ids.add(s(t, "docId"));
      }
      return arr(page(ids.stream().filter(arts::containsKey).map(id -> art(arts.get(id), r.user(), false)).toList(), r.paging()));
    });

    // groups (service accounts); follows are by group name
    b.on("GET", "/article/api/group/rel", r -> {
      User u = r.q("username") != null ? b.acc.byName(r.q("username")) : r.user();
      List<JsonObject> l = groups.values().stream().filter(g -> (r.q("groupId") == null || s(g, "groupId").equals(r.q("groupId")))
        && (r.q("attentionType") == null || s(g, "attentionType").equals(r.q("attentionType")))).map(g -> group(g, u)).toList();
      return arr(page(l, r.paging()));
    });
    b.on("GET", "/article/api/userAttention/?(.*)", r -> {
      User u = b.acc.byName(r.g[1]);
      Set<String> f = followsOf(u);
      return arr(groups.values().stream().filter(g -> f.contains(s(g, "groupName"))).map(g -> group(g, u)).toList());
    });
    b.on("POST", "/article/api/userAttention", r -> {
      User u = r.login();
      JsonObject g = groupByName(r.b("attention"));
      if (!follows.computeIfAbsent(u.username, k -> new LinkedHashSet<>()).add(s(g, "groupName"))) return JsonNull.INSTANCE; // repeat follow
      g.addProperty("fansNum", i(g, "fansNum") + 1);
      b.acc.award(u, "USER_SUBSCRIPTION");
      return group(g, u);
    });
    b.on("POST", "/article/api/userAttention/del", r -> {
      User u = r.login();
      JsonObject g = groupByName(r.b("attention"));
      if (followsOf(u).remove(s(g, "groupName"))) g.addProperty("fansNum", Math.max(0, i(g, "fansNum") - 1));
      return group(g, u);
    });
  }

  // ---------------------------------------------------------------- articles

  JsonObject find(String id) { JsonObject a = id == null ? null : arts.get(id); if (a == null) throw new Fail(404); return a; }

  Object arts(Req r, Predicate<JsonObject> keep) {
    List<JsonObject> l = arts.values().stream().filter(keep).sorted(Comparator.comparingInt((JsonObject a) -> -i(a, "pri"))
      .thenComparing((JsonObject a) -> s(a, "time"), Comparator.reverseOrder())).map(a -> art(a, r.user(), false)).toList();
    return arr(page(l, r.paging()));
  }

  List<String> chans(JsonObject a) {
    List<String> l = new ArrayList<>(List.of(s(a, "ch")));
    if (a.has("ch2")) for (JsonElement e : a.getAsJsonArray("ch2")) l.add(e.getAsString());
    return l;
  }

  boolean inChannel(JsonObject a, String ch) {
    if (ch == null) return true;
    for (String c : chans(a))
      for (String x = c; x != null && !x.isEmpty(); x = channels.containsKey(x) ? s(channels.get(x), "parent") : null) if (x.equals(ch)) return true;
    return false;
  }

  static boolean eq(JsonObject a, String k, String v) { return v == null || s(a, k).equals(v); }

  static boolean anyWord(String words, String... in) {
    for (String w : words.split("[,，;；\\s]+"))
      if (!w.isEmpty()) for (String x : in) if (x.contains(w)) return true;
    return false;
  }

  static JsonArray thumbs(JsonObject a) { return a.has("thumbs") ? a.getAsJsonArray("thumbs") : new JsonArray(); }
  static JsonObject meta(JsonObject a, String k) { JsonObject m = a.getAsJsonObject("meta"); return m != null && m.has(k) ? m.getAsJsonObject(k) : new JsonObject(); }
  String groupName(JsonObject a) { JsonObject g = groups.get(s(a, "group")); return g == null ? "" : s(g, "groupName"); }
  int commentCount(String id) { return (int) comments.stream().filter(c -> s(c, "targetType").equals("article") && s(c, "targetId").equals(id)).count(); }
  boolean marked(List<JsonObject> l, User u, String type, String id) {
    return u != null && l.stream().anyMatch(x -> s(x, "username").equals(u.username) && s(x, "targetType").equals(type) && s(x, "targetId").equals(id));
  }

  /** The article JSON every article bean reads; per-user flags come from the caller. */
  JsonObject art(JsonObject a, User u, boolean full) {
    String id = s(a, "id"), title = s(a, "title"), time = s(a, "time"), ch = s(a, "ch");
    JsonArray th = thumbs(a);
    JsonObject g = groups.get(s(a, "group")), c = channels.get(ch);
    boolean liked = marked(likes, u, "article", id), fav = marked(favs, u, "article", id);
    JsonObject m = o("docId", id, "chnlId", Integer.parseInt(ch), "chnlName", c == null ? "" : s(c, "name"), "docType", i(a, "type"),
      "docStatus", 2, "listStyle", th.size() == 0 ? 0 : th.size() < 3 ? 1 : 2, "listTitle", title, "docPubTime", iso(time), "operTime", time,
      "source", g == null ? s(a, "src") : s(g, "groupName"), "byliner", s(a, "by"), "digest", s(a, "digest"), "keyWords", s(a, "kw"),
      "groupId", s(a, "group"), "groupName", g == null ? "" : s(g, "groupName"), "area", s(a, "area"), "siteId", 480,
      "focusPic", th.size() > 0 ? th.get(0).getAsString() : "", "focusTitle", title, "linkDoc", "", "enableMark", true, "enablePush", true,
      "shareUrl", "http://app.example/imsh5/news/" + id, "shareDesc", s(a, "digest"), "thumbnails", th, "relatedDoc", new JsonArray(),
      "appendixs", th.asList().stream().map(t -> o("appfile", t.getAsString(), "appdesc", title, "appfiletype", "jpg")).collect(JsonArray::new, JsonArray::add, JsonArray::addAll),
      "doc", o("docTitle", title, "contentPic", th), "docOrderPri", i(a, "pri"));
    if (a.has("meta")) a.getAsJsonObject("meta").entrySet().forEach(e -> m.add(e.getKey(), e.getValue().deepCopy()));
    JsonObject j = o("id", id, "docId", id, "title", title, "listTitle", title, "chnlId", ch, "docType", i(a, "type"), "docStatus", 2,
      "docPubTime", iso(time), "crDate", iso(time), "modDate", time, "operTime", time, "siteId", "480", "docOrderPri", i(a, "pri"),
      "readCount", i(a, "read"), "priseCount", i(a, "prise"), "commentCount", commentCount(id), "favoriteCount", i(a, "fav"),
      "shareCount", i(a, "share"), "subscribeCount", 0, "signupCount", 0, "commentset", 10, "commentEnabled", true, "approvalEnabled", true,
      "enableVoice", false, "contentUrl", "http://app.example/imsh5/news/" + id, "plainContentUrl", "http://app.example/imsh5/news/" + id,
      "timestamp", time.replaceAll("\\D", "") + "000", "actionType", "info", "total", 1,
      "prise", liked, "favorite", fav, "hadPrise", liked, "hadFavorites", fav, "metaInfo", m,
      "groupRelVo", g == null ? o("groupName", "", "fansNum", 0, "hadAttention", false, "avatar", "")
        : o("groupName", s(g, "groupName"), "fansNum", i(g, "fansNum"), "hadAttention", followsOf(u).contains(s(g, "groupName")), "avatar", s(g, "avatar")));
    if (full) j.add("content", o("docTitle", title, "htmlContent", s(a, "html"), "contentPic", th));
    return j;
  }

  JsonObject channel(JsonObject c) {
    JsonObject p = channels.get(s(c, "parent"));
    return o("id", s(c, "id"), "title", s(c, "name"), "chnlName", s(c, "name"), "siteId", "480", "channelType", 0, "status", 1,
      "commentEnabled", true, "online", true, "defaultPosition", i(c, "pos"), "sortWeight", i(c, "order"),
      "metaInfo", o("channelId", i(c, "id"), "parentId", i(c, "parent"), "chnlName", s(c, "name"), "chnlOrder", i(c, "order"),
        "chnlType", 0, "siteId", 480, "status", 1, "parentChnlName", p == null ? "" : s(p, "name")));
  }

  void act(User u, String action, String docId) { track.add(o("username", u.username, "action", action, "docId", docId, "time", now())); }

  int readCount(String username) {
    return (int) track.stream().filter(t -> s(t, "username").equals(username) && s(t, "action").equals("阅读稿件")).map(t -> s(t, "docId")).distinct().count();
  }

  // ---------------------------------------------------------------- comments, likes, favourites

  static JsonObject comment(String id, String type, String target, String title, String user, String name, String content, String time) {
    return o("id", id, "content", content, "crDate", iso(time), "modDate", time, "publisher", user, "publisherFullname", name,
      "priseCount", 0, "priseNum", 0, "replyCount", 0, "deleteStatus", false, "status", 1,
      "targetType", type, "targetId", target, "title", title, "siteId", "480", "timestamp", iso(time));
  }

  JsonObject findComment(String id) { return comments.stream().filter(c -> s(c, "id").equals(id)).findFirst().orElseThrow(() -> new Fail(404)); }

  JsonObject withFlags(JsonObject c, User u) { JsonObject j = c.deepCopy(); j.addProperty("hadPrise", marked(likes, u, "comment", s(c, "id"))); return j; }

  Object commentList(Req r, String type, String target) {
    return arr(page(comments.stream().filter(c -> s(c, "targetType").equals(type) && s(c, "targetId").equals(target))
      .sorted(Comparator.comparing((JsonObject c) -> s(c, "crDate")).reversed()).map(c -> withFlags(c, r.user())).toList(), r.paging()));
  }

  /** Adds a like (kind 1) or favourite (kind 2) once, counting it on the target. */
  Object mark(Req r, List<JsonObject> l, int kind) {
    User u = r.login();
    String type = Objects.toString(r.b("targetType"), "article"), id = r.b("targetId");
    if (id == null) throw new Fail(400);
    for (JsonObject x : l) if (s(x, "username").equals(u.username) && s(x, "targetType").equals(type) && s(x, "targetId").equals(id)) return x;
    JsonObject rec = o("id", String.valueOf(++seq), "targetType", type, "targetId", id, "username", u.username, "crDate", now());
    if (type.equals("article")) {
      JsonObject a = find(id);
      rec.addProperty("targetTitle", r.b("targetTitle") != null ? r.b("targetTitle") : s(a, "title"));
      a.addProperty(kind == 1 ? "prise" : "fav", i(a, kind == 1 ? "prise" : "fav") + 1);
      act(u, kind == 1 ? "点赞" : "收藏", id);
      b.acc.award(u, kind == 1 ? "STAR_ARTICLE" : "FAVORITES_ARTICLE");
    } else if (type.equals("comment") && kind == 1) {
      JsonObject c = findComment(id);
      c.addProperty("priseCount", i(c, "priseCount") + 1);
      c.addProperty("priseNum", i(c, "priseCount"));
    }
    l.add(rec);
    return rec;
  }

  Object unmark(Req r, List<JsonObject> l) {
    User u = r.login();
    String type = r.g[1], id = r.g[2];
    if (l.removeIf(x -> s(x, "username").equals(u.username) && s(x, "targetType").equals(type) && s(x, "targetId").equals(id))) {
      String k = l == likes ? "prise" : "fav";
      if (type.equals("article") && arts.containsKey(id)) arts.get(id).addProperty(k, Math.max(0, i(arts.get(id), k) - 1));
      if (type.equals("comment") && l == likes) {
        JsonObject c = findComment(id);
        c.addProperty("priseCount", Math.max(0, i(c, "priseCount") - 1));
        c.addProperty("priseNum", i(c, "priseCount"));
      }
    }
    return "success";
  }

  /** With a target: the user's records on it (non-empty = marked). Without: the articles the user marked. */
  Object records(Req r, List<JsonObject> l, User u, String type, String id) {
    if (u == null) return new JsonArray();
    if (id != null)
      return arr(l.stream().filter(x -> s(x, "username").equals(u.username) && s(x, "targetId").equals(id) && (type == null || s(x, "targetType").equals(type))).toList());
    List<JsonObject> out = new ArrayList<>();
    for (int n = l.size() - 1; n >= 0; n--) {
      JsonObject x = l.get(n);
      if (s(x, "username").equals(u.username) && s(x, "targetType").equals("article") && arts.containsKey(s(x, "targetId")))
        out.add(art(arts.get(s(x, "targetId")), r.user(), false));
    }
    return arr(page(out, r.paging()));
  }

  // ---------------------------------------------------------------- groups

  Set<String> followsOf(User u) { return u == null ? new HashSet<>() : follows.computeIfAbsent(u.username, k -> new LinkedHashSet<>()); }

  JsonObject groupByName(String name) {
    return groups.values().stream().filter(g -> s(g, "groupName").equals(name)).findFirst().orElseThrow(() -> new Fail(404));
  }

  JsonObject group(JsonObject g, User u) {
    String id = s(g, "groupId");
    return o("id", id, "relId", id, "groupId", id, "groupName", s(g, "groupName"), "title", s(g, "groupName"), "type", "attention",
      "attentionType", s(g, "attentionType"), "avatar", s(g, "avatar"), "address", s(g, "address"), "introduction", s(g, "introduction"),
      "fansNum", i(g, "fansNum"), "hadAttention", followsOf(u).contains(s(g, "groupName")),
      "crDate", "2023-01-01 00:00:00", "modDate", "2023-01-01 00:00:00", "timestamp", "20230101000000000");
  }
}
