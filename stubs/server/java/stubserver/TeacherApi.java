// Stand-in for the platform's backend: famous teachers (访名师), their detail and follows.
package stubserver;

import static stubserver.Backend.*;

import com.google.gson.JsonObject;
import java.util.*;
import stubserver.AccountApi.User;

final class TeacherApi {
  final Map<String, JsonObject> teachers = new LinkedHashMap<>();
  final Map<String, Set<String>> follows = new HashMap<>(); // username -> teacherIds

  TeacherApi(Backend b) {
    for (JsonObject t : b.seed("teachers")) teachers.put(s(t, "teacherId"), t);

    b.on("POST", "/expand/api/teacher/getTeacherList", r -> {
      Set<String> types = r.b("type") == null ? null : new HashSet<>(Arrays.asList(r.b("type").split(",")));
      return rows(teachers.values().stream().filter(t -> types == null || types.contains(s(t, "type"))).map(t -> teacher(t, r.user())).toList(), r.paging());
    });
    b.on("POST", "/expand/api/teacher/getTeacherDetails", r -> {
      JsonObject t = teachers.get(r.bs("teacherId"));
      if (t == null) return bb(500, "名师不存在");
      t.addProperty("accessNumber", i(t, "accessNumber") + 1);
      JsonObject j = bb(200, "查询成功");
      j.add("data", teacher(t, r.user()));
      return j;
    });
    b.on("POST", "/expand/api/teacher/TeacherFocusOn", r -> {
      User u = r.login();
      JsonObject t = teachers.get(r.bs("teacherId"));
      if (t == null) return bb(500, "名师不存在");
      Set<String> f = followsOf(u);
      if (r.n("focusOn") == 1) {
        if (!f.add(s(t, "teacherId"))) return bb(200, "已关注");
        t.addProperty("fansNumber", i(t, "fansNumber") + 1);
        return bb(200, "关注成功");
      }
      if (!f.remove(s(t, "teacherId"))) return bb(200, "未关注");
      t.addProperty("fansNumber", Math.max(0, i(t, "fansNumber") - 1));
      return bb(200, "取消关注成功");
    });
    b.on("POST", "/expand/api/teacher/MyFocusOnList/?", r -> {
      User u = r.login();
      List<JsonObject> l = new ArrayList<>();
      for (String id : followsOf(u)) l.add(teacher(teachers.get(id), u));
      Collections.reverse(l);
      return rows(l, r.paging());
    });
  }

  Set<String> followsOf(User u) { return u == null ? new LinkedHashSet<>() : follows.computeIfAbsent(u.username, k -> new LinkedHashSet<>()); }

  JsonObject teacher(JsonObject t, User u) {
    JsonObject j = t.deepCopy();
    j.addProperty("focusOn", followsOf(u).contains(s(t, "teacherId")) ? 1 : 0);
    return j;
  }
}
