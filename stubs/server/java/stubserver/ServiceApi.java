// Stand-in for the platform's backend: the service menu, filters and dictionaries, activities and
// enrolments, venues, yards and their bookings, service items and bills, locations and map points.
package stubserver;

import static stubserver.Backend.*;

import com.google.gson.*;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.*;
import java.util.function.Predicate;
import stubserver.AccountApi.User;

final class ServiceApi {
  static final Map<Integer, String> ACT = Map.of(0, "未开始", 1, "报名中", 2, "已报名", 3, "已签到", 4, "待签到", 5, "报名截止", 9, "已结束");
  static final Map<Integer, String> ENROL = Map.of(0, "待审核", 1, "待签到", 3, "待评价", 4, "已完成", -1, "已取消");
  static final Map<String, String> BOOK = Map.of("0", "申请中", "1", "已预约", "2", "预约失败", "3", "已签到", "4", "已取消");
  final Backend b;
  final Map<String, JsonObject> acts = new LinkedHashMap<>(), venues = new LinkedHashMap<>(), yards = new LinkedHashMap<>(), items = new LinkedHashMap<>();
  final List<JsonObject> enrols = new ArrayList<>(), bookings = new ArrayList<>(), bills = new ArrayList<>();
  int seq = 100;

  ServiceApi(Backend b) {
    this.b = b;
    for (JsonObject v : b.seed("venues")) venues.put(s(v, "venuesId"), v);
    for (JsonObject a : b.seed("activities")) {               // place fields default to the venue's
      acts.put(s(a, "activityId"), a);
      JsonObject v = venues.get(s(a, "venuesId"));
      if (v != null) for (String k : new String[]{"city", "cityName", "district", "districtName", "address", "latitude", "longitude"})
        if (!a.has(k)) a.add(k, v.get(k));
    }
    for (JsonObject y : b.seed("yards")) yards.put(s(y, "settingId"), y);
    for (JsonObject x : b.seed("serviceItems")) items.put(s(x, "serviceId"), x);

    b.on("POST", "/expand/api/menu/getMenuInfo", r -> o("code", 200, "msg", "查询成功", "datas", menu(b.data.getAsJsonArray("menu"), "0", null)));
    b.on("GET", "/expand/api/server/category/list", r -> o("code", 200, "msg", "查询成功", "datas", menu(b.data.getAsJsonArray("menu"), "0", null)));
    b.on("GET", "/expand/api/ims/screeningconditions/value/(\\w+)", r -> {
      JsonArray out = new JsonArray();
      for (JsonObject f : list(b.data.getAsJsonObject("filters").get(r.g[1]))) {
        JsonObject j = f.deepCopy();
        JsonArray ch = new JsonArray();
        for (JsonElement v : f.getAsJsonArray("children")) ch.add(o("value", v.getAsString(), "isSelect", false));
        j.add("children", ch);
        out.add(j);
      }
      return data(out);
    });
    b.on("POST", "/article/api/getDataDictype", r -> {
      JsonArray out = new JsonArray();
      JsonArray d = b.data.getAsJsonObject("dicts").getAsJsonArray(r.bs("dictType"));
      if (d != null) for (int n = 0; n < d.size(); n++) {
        JsonArray e = d.get(n).getAsJsonArray();
        out.add(o("dictCode", n + 1, "dictSort", n + 1, "dictLabel", e.get(1).getAsString(), "dictValue", e.get(0).getAsString(),
          "dictType", r.b("dictType"), "status", "0", "isDefault", n == 0 ? "Y" : "N", "parentId", 0, "hasChildren", false, "params", new JsonObject()));
      }
      return data(out);
    });
    b.on("GET", "/article/api/getVenuesLocation", r -> {
      JsonArray out = new JsonArray();
      for (JsonElement e : b.data.getAsJsonArray("locations")) {
        JsonArray l = e.getAsJsonArray();
        out.add(o("name", l.get(0).getAsString(), "position", o("lat", l.get(1).getAsString(), "lng", l.get(2).getAsString())));
      }
      return data(out);
    });
    b.on("POST", "/article/api/articles/getVenesMap", r -> {
      Map<String, JsonArray> byType = new TreeMap<>();
      for (JsonObject v : venues.values())
        byType.computeIfAbsent(s(v, "venuesType"), k -> new JsonArray()).add(o("id", s(v, "venuesId"), "title", s(v, "venuesName"),
          "position", o("lat", s(v, "latitude"), "lng", s(v, "longitude"))));
      JsonArray out = new JsonArray();
      byType.forEach((t, pts) -> out.add(o("type", t, "points", pts)));
      return data(out);
    });

    // activities
    b.on("POST", "/expand/api/getApplyList", r -> {
      String st = r.b("status") != null ? r.b("status") : r.b("applyStatus");
      List<JsonObject> l = filter(acts.values(), r, a -> inCity(a, r.b("city")) && eq(a, "activityType", r.b("activityType"))
        && eq(a, "activityType2", r.b("activityType2")) && eq(a, "venuesId", r.b("venuesId"))
        && (r.b("activityTitle") == null || s(a, "activityTitle").contains(r.b("activityTitle")))
        && (st == null || !st.equals("3") || time(s(a, "activityEndTime")).isBefore(LocalDateTime.now()))
        && (st == null || !st.equals("1") || s(row(a, r), "enrollStatus").equals("正在报名")), a -> row(a, r));
      Comparator<JsonObject> c = "1".equals(r.b("orderByViewCount")) ? Comparator.comparingInt((JsonObject a) -> -i(a, "views"))
        : Comparator.comparing((JsonObject a) -> s(a, "activityStartTime")).reversed();
      return rows(l.stream().sorted(c).toList(), r.paging());
    });
    b.on("POST", "/expand/api/getActivityDetail", r -> {
      JsonObject a = acts.get(r.bs("activityId"));
      if (a == null) return bb(500, "活动不存在");
      a.addProperty("views", i(a, "views") + 1);
      return data(row(a, r));
    });
    b.on("POST", "/expand/api/postActivityApply", r -> {
      User u = r.login();
      JsonObject a = acts.get(r.bs("activityId"));
      if (a == null) return bb(500, "活动不存在");
      if (enrolment(u, a) != null) return bb(500, "您已报名该活动，请勿重复报名");
      LocalDateTime now = LocalDateTime.now();
      if (now.isBefore(time(s(a, "enrollStartTime")))) return bb(500, "活动报名尚未开始");
      if (now.isAfter(time(s(a, "enrollEndTime"))) || now.isAfter(time(s(a, "activityEndTime")))) return bb(500, "活动报名已截止");
      JsonArray members;
      try { members = r.b("member") == null ? new JsonArray() : JsonParser.parseString(r.b("member")).getAsJsonArray(); }
      catch (RuntimeException e) { return bb(500, "同行人信息有误"); }
      if (members.size() > i(a, "sameUserLimit")) return bb(500, "同行人数不得超过" + i(a, "sameUserLimit") + "人");
      if (enrolled(a) + 1 + members.size() > i(a, "limitNumber")) return bb(500, "报名人数已满，剩余名额" + Math.max(0, i(a, "limitNumber") - enrolled(a)) + "个");
      int st = "1".equals(s(a, "activityIsreview")) ? 0 : 1;
      enrols.add(o("applyId", String.valueOf(++seq), "activityId", s(a, "activityId"), "username", u.username, "member", Objects.toString(r.b("member"), "[]"),
        "people", 1 + members.size(), "status", st, "createTime", now()));
      b.acc.push(u.username, "活动报名" + (st == 0 ? "已提交" : "成功"), "您已报名「" + s(a, "activityTitle") + "」", "12", s(a, "activityId"), null);
      return bb(200, st == 0 ? "报名成功，请等待审核" : "报名成功");
    });
    b.on("POST", "/expand/api/postActivityApplyCancel", r -> {
      User u = r.login();
      JsonObject e = enrolment(u, acts.get(r.bs("activityId")));
      if (e == null || i(e, "status") > 1) return bb(500, e == null ? "您尚未报名该活动" : "活动已签到，不能取消");
      e.addProperty("status", -1);
      return bb(200, "取消报名成功");
    });
    b.on("POST", "/expand/api/postActivityApplySign", r -> {
      User u = r.login();
      JsonObject a = acts.get(r.bs("activityId")), e = enrolment(u, a);
      if (e == null) return bb(500, "您尚未报名该活动");
      if (i(e, "status") == 0) return bb(500, "报名审核中，暂不能签到");
      if (i(e, "status") >= 3) return bb(500, "您已签到");
      if (!inSignWindow(a)) return bb(500, "不在签到时间内（" + s(a, "activitySigninStartTime").substring(0, 16) + " 至 " + s(a, "activitySigninEndTime").substring(0, 16) + "）");
      e.addProperty("status", 3);
      e.addProperty("signTime", now());
      return bb(200, "签到成功");
    });
    b.on("POST", "/expand/api/activity/rate/add", r -> {
      User u = r.login();
      JsonObject e = enrolment(u, acts.get(r.bs("activity_id")));
      if (e == null) return bb(500, "您尚未报名该活动");
      if (i(e, "status") == 4) return bb(500, "您已评价过该活动");
      if (i(e, "status") != 3) return bb(500, "签到后才能评价");
      if (r.n("star") < 1 || r.n("star") > 5) return bb(500, "请为本次活动评分");
      e.addProperty("status", 4);
      e.add("rate", o("star", r.n("star"), "channel", r.bs("channel"), "content", r.bs("content"), "time", now()));
      return bb(200, "评价成功");
    });
    b.on("POST", "/expand/api/getActivityEnrollList", r -> {
      User u = r.login();
      List<JsonObject> l = new ArrayList<>();
      for (int n = enrols.size() - 1; n >= 0; n--) {
        JsonObject e = enrols.get(n), a = acts.get(s(e, "activityId"));
        if (!s(e, "username").equals(u.username) || !inCity(a, r.b("city")) || !eq(e, "status", r.b("enrollStatus"))) continue;
        JsonObject j = row(a, r);
        int st = i(e, "status");
        j.addProperty("status", st);
        j.addProperty("statusName", ENROL.get(st));
        j.addProperty("enrollStatus", String.valueOf(st));
        j.addProperty("enrollStatusName", ENROL.get(st));
        for (String k : new String[]{"applyId", "createTime", "member"}) j.addProperty(k, s(e, k));
        l.add(j);
      }
      return rows(l, r.paging());
    });

    // venues and yards
    b.on("POST", "/article/api/getVenuesList", r -> {
      List<JsonObject> l = filter(venues.values(), r, v -> inCity(v, r.b("city")) && eq(v, "venuesType", r.b("venuesType"))
        && (r.b("venuesName") == null || s(v, "venuesName").contains(r.b("venuesName"))), v -> venue(v, r));
      return rows(byDistance(l), r.paging());
    });
    b.on("POST", "/expand/api/getVenuesDetail", r -> {
      JsonObject v = venues.get(r.bs("venuesId"));
      return v == null ? bb(500, "场馆不存在") : data(venue(v, r));
    });
    b.on("POST", "/expand/api/getYardList", r -> {
      List<JsonObject> l = filter(yards.values(), r, y -> eq(y, "venuesId", r.b("venuesId")) && eq(y, "yardType", r.b("yardType"))
        && inCity(venues.get(s(y, "venuesId")), r.b("city")) && (r.b("yardName") == null || s(y, "yardName").contains(r.b("yardName"))), y -> yard(y, r));
      return rows(byDistance(l), r.paging());
    });
    b.on("POST", "/expand/api/getYardDetail", r -> {
      JsonObject y = yards.get(r.bs("settingId"));
      return y == null ? bb(500, "场地不存在") : data(yard(y, r));
    });
    b.on("POST", "/expand/api/getYardPlanList", r -> {
      JsonObject y = yards.get(r.bs("settingId"));
      if (y == null) return bb(500, "场地不存在");
      LocalDate d;
      try { d = LocalDate.parse(r.bs("planShowTime")); } catch (RuntimeException e) { return bb(500, "请选择使用日期"); }
      JsonArray slots = y.getAsJsonArray("settingTimeObject"), out = new JsonArray();
      for (int n = 0; n < slots.size(); n++) {
        JsonArray t = slots.get(n).getAsJsonArray();
        String id = s(y, "settingId") + "_" + d.toString().replace("-", "") + "_" + n;
        out.add(o("planId", id, "planTime", t, "planPeopleNumber", i(y, "capacity"), "isApply", !d.isBefore(LocalDate.now()) && booking(id) == null));
      }
      JsonObject res = bb(200, "查询成功");
      res.add("rows", out);
      return res;
    });
    b.on("POST", "/expand/api/postYardPlanApply", r -> {
      User u = r.login();
      String[] p = r.bs("planId").split("_");
      JsonObject y = p.length == 3 ? yards.get(p[0]) : null;
      if (y == null || Integer.parseInt(p[2]) >= y.getAsJsonArray("settingTimeObject").size()) return bb(500, "请选择预订时段");
      LocalDate d = LocalDate.parse(p[1].substring(0, 4) + "-" + p[1].substring(4, 6) + "-" + p[1].substring(6));
      int people = r.n("settingPeopleNumber");
      if (d.isBefore(LocalDate.now())) return bb(500, "该时段已过期");
      if (booking(r.b("planId")) != null) return bb(500, "该时段已被预订，请选择其他时段");
      if (people < 1 || people > i(y, "capacity")) return bb(500, "人数不可超过" + i(y, "capacity") + "人");
      JsonArray t = y.getAsJsonArray("settingTimeObject").get(Integer.parseInt(p[2])).getAsJsonArray();
      bookings.add(o("applyId", String.valueOf(++seq), "planId", r.b("planId"), "settingId", p[0], "date", d.toString(), "from", t.get(0).getAsString(),
        "to", t.get(1).getAsString(), "username", u.username, "people", people, "remark", r.bs("remark"), "status", "1", "createTime", now()));
      b.acc.push(u.username, "场地预订成功", s(y, "yardName") + " " + d + " " + t.get(0).getAsString() + "-" + t.get(1).getAsString(), "11", p[0], null);
      return bb(200, "预订成功");
    });
    b.on("POST", "/expand/api/getPlanApplyList", r -> {
      User u = r.login();
      List<JsonObject> l = new ArrayList<>();
      for (int n = bookings.size() - 1; n >= 0; n--) {
        JsonObject k = bookings.get(n), y = yards.get(s(k, "settingId")), v = venues.get(s(y, "venuesId"));
        if (!s(k, "username").equals(u.username) || !inCity(v, r.b("city")) || !eq(k, "status", r.b("enrollStatus"))) continue;
        JsonObject cv = venue(v, r);
        cv.addProperty("venuesId", i(v, "venuesId"));
        JsonObject set = yard(y, r);
        JsonObject plan = o("planId", s(k, "planId"), "settingId", s(k, "settingId"), "venuesId", s(y, "venuesId"), "planDate", s(k, "date"),
          "planShowTime", s(k, "date"), "planStartDatetime", s(k, "date") + " " + s(k, "from") + ":00", "planEndDatetime", s(k, "date") + " " + s(k, "to") + ":00",
          "planTime", List.of(s(k, "from"), s(k, "to")), "peopleNumber", i(k, "people"), "planPeopleNumber", i(y, "capacity"));
        l.add(o("applyId", s(k, "applyId"), "applyStatus", s(k, "status"), "applyStatusName", BOOK.get(s(k, "status")), "remark", s(k, "remark"),
          "createTime", s(k, "createTime"), "settingId", s(k, "settingId"), "planId", s(k, "planId"), "venuesId", s(y, "venuesId"),
          "yardName", s(y, "yardName"), "cultureVenues", cv, "cultureVenuesTimeSetting", set, "cultureVenuesTimePlan", plan));
      }
      return rows(l, r.paging());
    });

    // service items and bills
    b.on("POST", "/expand/api/serviceinfo/list", r -> rows(filter(items.values(), r, x -> r.b("activityType") == null
      || s(x, "activityType").equals(r.b("activityType")) || parentOf(s(x, "activityType")).equals(r.b("activityType")), x -> item(x))
      .stream().filter(x -> r.b("serviceTitle") == null || s(x, "serviceTitle").contains(r.b("serviceTitle"))).toList(), r.paging()));
    b.on("POST", "/expand/api/info/getDetails", r -> {
      JsonObject x = items.get(r.bs("serviceId"));
      return x == null ? bb(500, "服务不存在") : data(item(x));
    });
    b.on("POST", "/expand/api/serviceinfo/addApply", r -> {
      User u = r.login();
      if (r.b("startTime") == null) return bb(500, "请选择服务时间");
      String type = Objects.toString(r.b("serviceType"), "1"), name;
      if (type.equals("2")) {
        JsonObject x = items.get(r.bs("serviceInfoId"));
        if (x == null) return bb(500, "服务不存在");
        if (bills.stream().filter(y -> s(y, "serviceInfoId").equals(s(x, "serviceId"))).count() >= i(x, "limitNumber")) return bb(500, "该服务预约已满");
        name = s(x, "serviceTitle");
      } else if (type.equals("3")) {
        JsonObject t = b.tea.teachers.get(r.bs("teacherId"));
        if (t == null) return bb(500, "名师不存在");
        name = "名师预约·" + s(t, "trueName");
      } else {
        name = menuTitle(b.data.getAsJsonArray("menu"), r.bs("serviceInfoType"));
        if (name == null) return bb(500, "请选择服务类型");
      }
      JsonObject bill = r.body.deepCopy();
      bill.addProperty("id", String.valueOf(++seq));
      bill.addProperty("menuName", name);
      bill.addProperty("username", u.username);
      bill.addProperty("createTime", now());
      if (!bill.has("truename")) bill.addProperty("truename", u.fullname);
      bills.add(0, bill);
      b.acc.push(u.username, "需求征询已提交", name, "10", s(bill, "id"), null);
      return bb(200, "提交成功");
    });
    b.on("POST", "/expand/api/serviceinfo/personalList", r -> {
      User u = r.login();
      return rows(bills.stream().filter(x -> s(x, "username").equals(u.username)).toList(), r.paging());
    });
  }

  // ---------------------------------------------------------------- helpers

  static boolean eq(JsonObject a, String k, String v) { return v == null || s(a, k).equals(v); }
  static boolean inCity(JsonObject a, String city) { return city == null || a == null || s(a, "city").equals(city) || s(a, "cityName").equals(city); }
  static JsonObject data(JsonElement d) { JsonObject j = bb(200, "查询成功"); j.add("data", d); return j; }

  /** Rows kept by the plain filters, built per caller, then kept by the chosen filter chips (params). */
  static List<JsonObject> filter(Collection<JsonObject> all, Req r, Predicate<JsonObject> keep, java.util.function.Function<JsonObject, JsonObject> build) {
    JsonObject params = r.body.has("params") && r.body.get("params").isJsonObject() ? r.body.getAsJsonObject("params") : new JsonObject();
    List<JsonObject> l = new ArrayList<>();
    next:
    for (JsonObject x : all) {
      if (!keep.test(x)) continue;
      JsonObject j = build.apply(x);
      for (Map.Entry<String, JsonElement> p : params.entrySet()) {
        String v = absent(p.getValue().isJsonPrimitive() ? p.getValue().getAsString() : null);
        if (v != null && !v.equals("全部") && !has(j, p.getKey(), v)) continue next;
      }
      l.add(j);
    }
    return l;
  }

  static List<JsonObject> byDistance(List<JsonObject> l) {
    List<JsonObject> s = new ArrayList<>(l);
    s.sort(Comparator.comparingDouble(x -> x.get("venuesDistance").getAsDouble() < 0 ? Double.MAX_VALUE : x.get("venuesDistance").getAsDouble()));
    return s;
  }

  void distance(JsonObject j, JsonObject at, Req r) {
    double m = dist(r.b("latitude"), r.b("longitude"), s(at, "latitude"), s(at, "longitude"));
    j.addProperty("venuesDistance", m < 0 ? -1 : Math.round(m / 10) / 100.0);
    j.addProperty("venuesDistanceString", distText(m));
  }

  JsonObject enrolment(User u, JsonObject a) {
    if (u == null || a == null) return null;
    for (JsonObject e : enrols) if (s(e, "username").equals(u.username) && s(e, "activityId").equals(s(a, "activityId")) && i(e, "status") >= 0) return e;
    return null;
  }

  int enrolled(JsonObject a) {
    return i(a, "enrolled") + enrols.stream().filter(e -> s(e, "activityId").equals(s(a, "activityId")) && i(e, "status") >= 0).mapToInt(e -> i(e, "people")).sum();
  }

  static boolean inSignWindow(JsonObject a) {
    LocalDateTime now = LocalDateTime.now();
    return !now.isBefore(time(s(a, "activitySigninStartTime"))) && !now.isAfter(time(s(a, "activitySigninEndTime")));
  }

  /** An activity row with the caller's status (ServiceStatusManager codes) and the computed counts. */
  JsonObject row(JsonObject a, Req r) {
    JsonObject j = a.deepCopy();
    LocalDateTime now = LocalDateTime.now();
    int n = enrolled(a), st;
    boolean open = !now.isBefore(time(s(a, "enrollStartTime"))) && !now.isAfter(time(s(a, "enrollEndTime"))) && !now.isAfter(time(s(a, "activityEndTime")));
    JsonObject e = enrolment(r.user(), a);
    if (e != null) st = i(e, "status") >= 3 ? 3 : i(e, "status") == 1 && inSignWindow(a) ? 4 : 2;
    else if (now.isAfter(time(s(a, "activityEndTime")))) st = 9;
    else if (now.isBefore(time(s(a, "enrollStartTime")))) st = 0;
    else st = open && n < i(a, "limitNumber") ? 1 : 5;
    j.addProperty("status", st);
    j.addProperty("statusName", ACT.get(st));
    j.addProperty("enrollNumber", String.valueOf(n));
    j.addProperty("enrollStatus", now.isBefore(time(s(a, "enrollStartTime"))) ? "报名未开始" : open && n < i(a, "limitNumber") ? "正在报名" : "报名已结束");
    j.addProperty("activityState", now.isBefore(time(s(a, "activityStartTime"))) ? "0" : now.isAfter(time(s(a, "activityEndTime"))) ? "2" : "1");
    j.addProperty("activityStateName", now.isBefore(time(s(a, "activityStartTime"))) ? "未开始" : now.isAfter(time(s(a, "activityEndTime"))) ? "已结束" : "进行中");
    j.remove("enrolled");
    j.remove("views");
    distance(j, a, r);
    return j;
  }

  JsonObject venue(JsonObject v, Req r) {
    JsonObject j = v.deepCopy();
    distance(j, v, r);
    return j;
  }

  JsonObject yard(JsonObject y, Req r) {
    JsonObject j = y.deepCopy(), v = venues.get(s(y, "venuesId"));
    for (String k : new String[]{"venuesName", "address", "city", "cityName", "district", "districtName", "latitude", "longitude"}) j.addProperty(k, s(v, k));
    if (!j.has("contactPhone")) j.addProperty("contactPhone", s(v, "contactPhone"));
    j.addProperty("settingPeopleNumber", s(y, "capacity"));
    j.addProperty("status", 1);
    j.addProperty("statusName", "可预订");
    distance(j, v, r);
    return j;
  }

  JsonObject item(JsonObject x) {
    JsonObject j = x.deepCopy();
    long used = bills.stream().filter(y -> s(y, "serviceInfoId").equals(s(x, "serviceId"))).count();
    j.addProperty("enrollNumber", String.valueOf(used));
    return j;
  }

  /** The menu tree as ServiceCategoryDataBean, each entry with the count of what it lists. */
  JsonArray menu(JsonArray nodes, String parentId, String parentType) {
    JsonArray out = new JsonArray();
    int n = 0;
    for (JsonObject m : list(nodes)) {
      String type = m.has("screeningConditionsType") ? s(m, "screeningConditionsType") : parentType;
      JsonObject j = o("id", s(m, "id"), "parentId", parentId, "title", s(m, "title"), "type", m.has("type") ? s(m, "type") : s(m, "id"),
        "url", s(m, "url"), "iconName", s(m, "iconName"), "count", count(type, parentId, s(m, "id")), "sort", ++n, "new", false, "paramsObject", new JsonArray(),
        "crDate", "2023-01-01 00:00:00", "modDate", "2023-01-01 00:00:00", "cacheKey", "menu_" + s(m, "id"));
      if (type != null) j.addProperty("screeningConditionsType", type);
      JsonArray ch = menu(m.getAsJsonArray("children"), s(m, "id"), type);
      if (s(m, "title").equals("访名师")) {
        for (JsonElement c : ch) c.getAsJsonObject().addProperty("count", b.tea.teachers.values().stream().filter(t -> s(t, "type").equals(s(c.getAsJsonObject(), "id"))).count());
        j.addProperty("count", b.tea.teachers.size());
      }
      j.add("children", ch);
      out.add(j);
    }
    return out;
  }

  /** The activities, venues, yards or service items a category (parent "0") or sub-category ("" = all of its parent) lists. */
  long count(String type, String parentId, String id) {
    String cat = parentId.equals("0") ? id : parentId, sub = parentId.equals("0") ? "" : id;
    if ("activity".equals(type)) return acts.values().stream().filter(a -> s(a, "activityType").equals(cat) && (sub.isEmpty() || s(a, "activityType2").equals(sub))).count();
    if ("venues".equals(type)) return venues.values().stream().filter(v -> sub.isEmpty() || s(v, "venuesType").equals(sub)).count();
    if ("yard".equals(type)) return yards.values().stream().filter(y -> sub.isEmpty() || s(y, "yardType").equals(sub)).count();
    if ("serviceinfo".equals(type)) return items.values().stream().filter(x -> s(x, "activityType").equals(sub) || sub.isEmpty() && parentOf(s(x, "activityType")).equals(cat)).count();
    return 0;
  }

  String parentOf(String id) {
    for (JsonObject m : list(b.data.getAsJsonArray("menu")))
      for (JsonObject c : list(m.getAsJsonArray("children"))) if (s(c, "id").equals(id)) return s(m, "id");
    return "";
  }

  /** The title of a 服务点单 entry chosen by id (or type). */
  static String menuTitle(JsonArray menu, String id) {
    for (JsonObject m : list(menu))
      if (s(m, "title").equals("服务点单"))
        for (JsonObject c : list(m.getAsJsonArray("children"))) if (!id.isEmpty() && (s(c, "id").equals(id) || s(c, "type").equals(id))) return s(c, "title");
    return null;
  }

  JsonObject booking(String planId) {
    for (JsonObject k : bookings) if (s(k, "planId").equals(planId) && Set.of("0", "1").contains(s(k, "status"))) return k;
    return null;
  }
}
