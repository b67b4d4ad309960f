// Stand-in for the platform's backend: reading (book categories, lists, search, hot ranking,
// guess-you-like, e-book and audiobook detail with chapters, reader token, bookshelf, web-novel pages).
package stubserver;

import static stubserver.Backend.*;

import com.google.gson.*;
import java.time.ZoneId;
import java.util.*;
import java.util.stream.Collectors;
import stubserver.AccountApi.User;

final class ReadingApi {
  final Map<String, JsonObject> books = new LinkedHashMap<>(), cats = new LinkedHashMap<>();
  final Map<String, List<JsonObject>> shelves = new HashMap<>();  // username -> entries, newest first
  final Map<String, Long> readerTokens = new HashMap<>();
  int guess;

  ReadingApi(Backend b) {
    for (JsonObject c : b.seed("bookCategories")) cats.put(s(c, "id"), c);
    for (JsonObject x : b.seed("books")) books.put(s(x, "id"), x);
    for (JsonObject u : b.seed("users"))
      if (u.has("shelf")) for (JsonElement id : u.getAsJsonArray("shelf")) shelve(shelf(b.acc.byMobile(s(u, "mobile"))), books.get(id.getAsString()));

    b.on("POST", "/expand/api/getBookCategories", r -> tree("0"));
    b.on("GET", "/article/api/getBookChannel", r -> tree(cats.values().stream().anyMatch(c -> s(c, "parentId").equals(r.q("categoryId"))) ? r.q("categoryId") : "0"));
    b.on("POST", "/expand/api/getBookList", r -> {
      String q = r.q("searchText"), cat = r.q("categoryId");
      return rows(books.values().stream().filter(x -> (cat == null || cat.equals("0") || inCat(x, cat))
        && (q == null || s(x, "title").contains(q) || s(x, "author").contains(q) || s(x, "abstract").contains(q))).map(x -> newBook(x, r.user())).toList(), r.paging());
    });
    b.on("POST", "/expand/api/getGuessLike", r -> {
      Set<String> mine = shelf(r.user()).stream().map(e -> s(e, "id")).collect(Collectors.toSet());
      List<JsonObject> l = books.values().stream().filter(x -> !mine.contains(s(x, "id"))).toList();
      JsonArray out = new JsonArray();
      for (int n = 0; n < Math.min(6, l.size()); n++) out.add(newBook(l.get((guess + n) % l.size()), r.user()));
      guess += 3;
      return out;
    });
    b.on("POST", "/expand/api/getHotReadingList", r -> arr(books.values().stream().sorted(Comparator.comparingInt(x -> -i(x, "hot"))).limit(10)
      .map(x -> o("dataId", s(x, "id"), "resId", s(x, "id"), "title", s(x, "title"), "author", s(x, "author"), "thumbnail", s(x, "cover"),
        "count", s(x, "hot"), "type", i(x, "kind"))).toList()));
    b.on("GET", "/article/api/articles/ViewAndListen", r -> {
      String cat = r.q("categoryId");
      int kind = r.n("type");
      List<JsonObject> l = books.values().stream().filter(x -> i(x, "kind") == kind && (cat == null || cat.equals("0") || inCat(x, cat))).toList();
      JsonObject j = bb(200, "查询成功");
      j.add(kind == 0 ? "audioListInfo" : "bookListInfo", arr(page(l, r.paging()).stream().map(x -> kind == 0 ? audioInfo(x) : bookInfo(x)).toList()));
      return j;
    });
    b.on("GET", "/article/api/articles/mainBook", r -> {
      List<String> cs = Arrays.asList(r.qs("categoryId").split(","));
      JsonObject j = bb(200, "查询成功");
      j.add("bookListInfo", arr(books.values().stream().filter(x -> i(x, "kind") == 1 && cs.stream().anyMatch(c -> inCat(x, c))).limit(6).map(this::bookInfo).toList()));
      j.add("audioListInfo", arr(books.values().stream().filter(x -> i(x, "kind") == 0).limit(6).map(this::audioInfo).toList()));
      if (r.user() != null) j.add("bookShelList", arr(List.of(shelfPage(r.user(), new int[]{0, 20}))));
      return j;
    });
    b.on("GET", "/expand/api/getBookDetail", r -> {
      JsonObject x = books.get(r.qs("id"));
      if (x == null || i(x, "kind") != r.n("type")) throw new Fail(404);
      x.addProperty("hot", i(x, "hot") + 1);
      return i(x, "kind") == 0 ? audioInfo(x) : bookInfo(x);
    });
    b.on("GET", "/article/api/getBookChapter", r -> {
      JsonObject x = books.values().stream().filter(y -> s(y, "productid").equals(r.q("productid"))).findFirst().orElseThrow(() -> new Fail(404));
      List<JsonObject> l = new ArrayList<>();
      JsonArray ch = x.has("chapters") ? x.getAsJsonArray("chapters") : new JsonArray();
      for (int n = 0; n < ch.size(); n++) {
        JsonObject d = doc(x);
        JsonArray c = ch.get(n).getAsJsonArray();
        d.addProperty("id", i(x, "id") * 100 + n + 1);
        for (String k : new String[]{"title", "producttitle", "bookname"}) d.addProperty(k, c.get(0).getAsString()); // a chapter is named in these
        d.addProperty("audiovideourl", "http://media.example/audio/" + s(x, "id") + "/" + (n + 1) + ".mp3");
        d.addProperty("audiovideoduration", c.get(1).getAsString());
        d.addProperty("sort", n + 1);
        l.add(d);
      }
      int[] pg = r.paging();
      JsonObject j = bb(200, "查询成功");
      j.add("data", o("pager", o("pageNum", pg[0], "pageSize", pg[1], "pages", (l.size() + pg[1] - 1) / pg[1], "total", l.size()), "data", arr(page(l, pg))));
      return j;
    });
    b.on("GET", "/article/api/getBookToken", r -> {
      String t = UUID.randomUUID().toString().replace("-", "");
      readerTokens.put(t, System.currentTimeMillis() + 2 * 3600_000);
      JsonObject j = bb(200, "操作成功");
      j.addProperty("token", t);
      return j;
    });
    b.on("GET", "/article/api/articles/myBookCollection", r -> shelfPage(r.login(), r.paging()));
    b.on("POST", "/article/api/articles/addBook", r -> {
      User u = r.login();
      JsonObject x = books.get(r.bs("id"));
      if (x == null) return bb(500, "图书不存在");
      List<JsonObject> l = shelf(u);
      if (l.stream().anyMatch(e -> s(e, "id").equals(s(x, "id")))) return bb(200, "已在书架中");
      shelve(l, x);
      return bb(200, "添加成功");
    });
    b.on("POST", "/article/api/articles/deleteBook", r -> {
      User u = r.login();
      Set<String> ids = new HashSet<>();
      if (r.body.has("ids")) r.body.getAsJsonArray("ids").forEach(e -> ids.add(e.getAsString()));
      int before = shelf(u).size();
      shelf(u).removeIf(e -> ids.contains(s(e, "id")));
      return bb(200, "删除成功" + (before - shelf(u).size()) + "本");
    });
    b.on("GET", "/novel/(\\d+)/(\\d+)", r -> {
      Long exp = readerTokens.get(r.qs("token"));
      if (exp == null || exp < System.currentTimeMillis()) throw new Fail(401);
      JsonObject x = books.get(r.g[1]);
      int n = Integer.parseInt(r.g[2]);
      if (x == null || !x.has("pages") || n < 1 || n > x.getAsJsonArray("pages").size()) throw new Fail(404);
      return html(s(x, "title") + " 第" + n + "页", "<p>" + esc(x.getAsJsonArray("pages").get(n - 1).getAsString()).replace("\n", "</p><p>") + "</p>");
    });
  }

  boolean inCat(JsonObject x, String cat) {
    for (String c = s(x, "cat"); c != null && !c.isEmpty() && !c.equals("0"); c = cats.containsKey(c) ? s(cats.get(c), "parentId") : null)
      if (c.equals(cat)) return true;
    return false;
  }

  JsonObject tree(String parent) {
    JsonObject j = bb(200, "查询成功");
    j.add("data", nodes(parent, 1));
    return j;
  }

  JsonArray nodes(String parent, int depth) {
    JsonArray out = new JsonArray();
    for (JsonObject c : cats.values()) {
      if (!s(c, "parentId").equals(parent)) continue;
      JsonArray ch = nodes(s(c, "id"), depth + 1);
      out.add(o("id", i(c, "id"), "name", s(c, "name"), "path", "/" + (parent.equals("0") ? "" : parent + "/") + s(c, "id"), "parentId", i(c, "parentId"),
        "depth", depth, "hasChildren", ch.size() > 0 ? 1 : 0, "hasVisitRight", true, "standardId", "1", "children", ch));
    }
    return out;
  }

  JsonObject doc(JsonObject x) {
    JsonObject c = cats.get(s(x, "cat"));
    long pub = time(s(x, "time")).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    return o("id", i(x, "id"), "title", s(x, "title"), "bookname", s(x, "title"), "producttitle", s(x, "title"), "productid", s(x, "productid"),
      "author", s(x, "author"), "bookauthor", s(x, "author"), "announcer", s(x, "announcer"), "abstract", s(x, "abstract"),
      "imgurl", s(x, "cover"), "mainphoto", s(x, "cover"), "thumbnail", s(x, "cover"), "bookurl", s(x, "url"),
      "audiovideourl", s(x, "audio"), "audiovideoduration", s(x, "duration"), "siteid", s(x, "site"), "sitename", s(x, "publish"),
      "data_sources", s(x, "source"), "categoryname", c == null ? "" : s(c, "name"), "categoryid", s(x, "cat"), "publish_time", pub,
      "update_time", pub, "articletype", i(x, "kind"), "state", 1, "status", 1);
  }

  JsonObject audioInfo(JsonObject x) {
    JsonObject d = doc(x), c = cats.get(s(x, "cat"));
    return o("id", s(x, "id"), "bookname", s(x, "title"), "producttitle", s(x, "title"), "productid", s(x, "productid"), "siteid", s(x, "site"),
      "sitename", s(x, "publish"), "categoryid", s(x, "cat"), "categoryname", c == null ? "" : s(c, "name"), "data_sources", s(x, "source"),
      "audiovideourl", s(x, "audio"), "audiovideoduration", s(x, "duration"), "document", d, "standard", o("id", 1, "name", "有声读物"));
  }

  JsonObject bookInfo(JsonObject x) {
    JsonObject c = cats.get(s(x, "cat"));
    return o("document", doc(x), "standard", o("id", 2, "name", "电子图书"),
      "category", c == null ? new JsonArray() : arr(List.of(o("id", s(c, "id"), "category_name", s(c, "name"), "parent_id", i(c, "parentId"), "serial_number", 1))));
  }

  JsonObject newBook(JsonObject x, User u) {
    return o("id", s(x, "id"), "title", s(x, "title"), "author", s(x, "author"), "coverImage", s(x, "cover"), "abstract", s(x, "abstract"),
      "bookType", i(x, "kind"), "likeType", shelf(u).stream().anyMatch(e -> s(e, "id").equals(s(x, "id"))) ? 1 : 0, "categoryId", s(x, "cat"),
      "publish", s(x, "publish"), "publish_time", s(x, "time").substring(0, 10), "siteid", s(x, "site"), "sitename", s(x, "publish"),
      "data_sources", s(x, "source"), "resourceId", s(x, "url"), "isOrigin", "1");
  }

  void shelve(List<JsonObject> l, JsonObject x) {
    l.add(0, o("id", s(x, "id"), "collectionId", s(x, "id"), "type", s(x, "kind"), "name", s(x, "title"), "cover", s(x, "cover"),
      "description", s(x, "abstract"), "url", s(x, "url"), "author", s(x, "author"), "category", cats.containsKey(s(x, "cat")) ? s(cats.get(s(x, "cat")), "name") : "",
      "createTime", now(), "collection", true));
  }

  List<JsonObject> shelf(User u) { return u == null ? new ArrayList<>() : shelves.computeIfAbsent(u.username, k -> new ArrayList<>()); }

  JsonObject shelfPage(User u, int[] pg) { return rows(shelf(u), pg); }
}
