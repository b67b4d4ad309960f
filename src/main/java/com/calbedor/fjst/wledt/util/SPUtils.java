/*
 * Wraps one SharedPreferences file in static methods. initSPUtils opens the file and stores it in
 * the shared field sp, and every other accessor reads or edits that same instance, so initSPUtils
 * must run first. Primitive and Set<String> values map directly onto typed SharedPreferences
 * entries. Objects, lists and maps are turned into JSON with Gson and stored as plain strings
 * under the given key. Each write can choose a synchronous commit or an asynchronous apply; the
 * shorter overloads commit.
 */
package com.calbedor.fjst.wledt.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SPUtils {
  /**
   * Shared by all the static methods and null until initSPUtils runs, so any earlier call throws a
   * NullPointerException.
   */
  private static SharedPreferences sp;

  public static void initSPUtils(Context context, String spName) {
    // A null, empty or all-whitespace name (see isSpace) falls back to the fixed file name, and
    // MODE_PRIVATE limits the file to this app.
    sp = context.getSharedPreferences(isSpace(spName) ? "SpUtils_Storage" : spName, Context.MODE_PRIVATE);
  }

  // =======
  // 通用区
  // =======

  // ---通用存取

  public static void put(@NonNull final String key,
                         @NonNull final String value) {
    put(key, value, true);
  }

  public static void put(@NonNull final String key,
                         @NonNull final String value,
                         final boolean isCommit) {
    // commit writes synchronously and returns a success flag, which is discarded here; apply
    // queues the write and returns at once. Each typed put, remove and clear below follows the
    // same pattern.
    if (isCommit) {
      sp.edit().putString(key, value).commit();
    } else {
      sp.edit().putString(key, value).apply();
    }
  }

  public static String getString(@NonNull final String key) {
    return getString(key, "");
  }

  public static String getString(@NonNull final String key,
                                 @NonNull final String defaultValue) {
    return sp.getString(key, defaultValue);
  }

  public static void put(@NonNull final String key,
                         final int value) {
    put(key, value, true);
  }

  public static void put(@NonNull final String key,
                         final int value,
                         final boolean isCommit) {
    if (isCommit) {
      sp.edit().putInt(key, value).commit();
    } else {
      sp.edit().putInt(key, value).apply();
    }
  }

  public static int getInt(@NonNull final String key) {
    return getInt(key, 0);
  }

  public static int getInt(@NonNull final String key,
                           final int defaultValue) {
    return sp.getInt(key, defaultValue);
  }

  public static void put(@NonNull final String key,
                         final long value) {
    put(key, value, true);
  }

  public static void put(@NonNull final String key,
                         final long value,
                         final boolean isCommit) {
    if (isCommit) {
      sp.edit().putLong(key, value).commit();
    } else {
      sp.edit().putLong(key, value).apply();
    }
  }

  public static long getLong(@NonNull final String key) {
    return getLong(key, 0L);
  }

  public static long getLong(@NonNull final String key,
                             final long defaultValue) {
    return sp.getLong(key, defaultValue);
  }

  public static void put(@NonNull final String key,
                         final float value) {
    put(key, value, true);
  }

  public static void put(@NonNull final String key,
                         final float value,
                         final boolean isCommit) {
    if (isCommit) {
      sp.edit().putFloat(key, value).commit();
    } else {
      sp.edit().putFloat(key, value).apply();
    }
  }

  public static float getFloat(@NonNull final String key) {
    return getFloat(key, 0f);
  }

  public static float getFloat(@NonNull final String key,
                               final float defaultValue) {
    return sp.getFloat(key, defaultValue);
  }

  public static void put(@NonNull final String key,
                         final boolean value) {
    put(key, value, true);
  }

  public static void put(@NonNull final String key,
                         final boolean value,
                         final boolean isCommit) {
    if (isCommit) {
      sp.edit().putBoolean(key, value).commit();
    } else {
      sp.edit().putBoolean(key, value).apply();
    }
  }

  public static boolean getBoolean(@NonNull final String key) {
    return getBoolean(key, false);
  }

  public static boolean getBoolean(@NonNull final String key,
                                   final boolean defaultValue) {
    return sp.getBoolean(key, defaultValue);
  }

  //  ---通用操作
  public static void put(@NonNull final String key,
                         @NonNull final Object json) {
    // Overload resolution sends String, List and Set<String> arguments to their more specific
    // overloads, so only other objects, maps included, reach this method. The JSON text is stored
    // under the same key, so getString(key) returns it raw.
    if (json == null) return;
    try {
      put(key, new Gson().toJson(json), true);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static <T> T getObject(@NonNull final String key,
                                @NonNull final Class<T> clazz,
                                @Nullable final T backup) {
    String objString = sp.getString(key, "");
    if (TextUtils.isEmpty(objString)) return backup;
    // This call has no catch, so a stored string that Gson cannot read as clazz throws out of it;
    // only a missing or empty value returns backup.
    return new Gson().fromJson(objString, clazz);
  }

  public static <T> void put(@NonNull final String key,
                             @NonNull final List<T> bean) {
    if (bean == null) return;
    put(key, new Gson().toJson(bean), true);
  }

  public static <T> T getList(@NonNull final String key,
                              @NonNull final Type type,
                              @Nullable final T backup) {
    String objString = sp.getString(key, "");
    if (TextUtils.isEmpty(objString)) return backup;
    try {
      // type can carry generic arguments that a Class cannot, for example one built with Gson's
      // TypeToken for List<Foo>. Any parse failure returns backup instead.
      return new Gson().fromJson(objString, type);
    } catch (Exception e) {
      e.printStackTrace();
      return backup;
    }
  }

  public static <K, V> boolean putHashMapData(@NonNull final String key, final Map<K, V> datas) {
    boolean success = false;
    try {
      // Goes through the Object overload of put with a synchronous commit; success is true
      // whenever no exception was thrown, whatever commit returned.
      put(key, new Gson().toJson(datas));
      success = true;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return success;
  }

  public static <V> HashMap<String, V> getHashMapData(@NonNull final String key, Class<V> clazz) {
    HashMap<String, V> datas = new HashMap<>();
    try {
      String json = sp.getString(key, "");
      if (TextUtils.isEmpty(json)) {
        return datas;
      }
      Gson gson = new Gson();
      JsonParser parser = new JsonParser();
      // The stored JSON must be an object, and its member names become the map keys.
      JsonObject Jobj = parser.parse(json).getAsJsonObject();
      for (Map.Entry<String, JsonElement> entry : Jobj.entrySet()) {
        // Each member value is cast to JsonObject, so values must themselves be JSON objects. The
        // first one that is not throws into the catch, ending the loop, and the map returns
        // holding only the entries read before it.
        V value = gson.fromJson((JsonObject) entry.getValue(), clazz);
        datas.put(entry.getKey(), value);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return datas;
  }

  //  ---Set<String>特殊
  public static void put(@NonNull final String key,
                         @NonNull final Set<String> value) {
    put(key, value, true);
  }

  public static void put(@NonNull final String key,
                         @NonNull final Set<String> value,
                         final boolean isCommit) {
    if (isCommit) {
      sp.edit().putStringSet(key, value).commit();
    } else {
      sp.edit().putStringSet(key, value).apply();
    }
  }

  public static Set<String> getStringSet(@NonNull final String key) {
    return getStringSet(key, Collections.<String>emptySet());
  }

  public static Set<String> getStringSet(@NonNull final String key,
                                         @NonNull final Set<String> defaultValue) {
    return sp.getStringSet(key, defaultValue);
  }

  // ==========
  // 特殊功能区
  // ==========

  public static Map<String, ?> getAll() {
    return sp.getAll();
  }

  public boolean contains(@NonNull final String key) {
    return sp.contains(key);
  }

  public static void remove(@NonNull final String key) {
    remove(key, true);
  }

  public static void remove(@NonNull final String key,
                            final boolean isCommit) {
    if (isCommit) {
      sp.edit().remove(key).commit();
    } else {
      sp.edit().remove(key).apply();
    }
  }

  public static void clear() {
    clear(true);
  }

  public static void clear(final boolean isCommit) {
    if (isCommit) {
      sp.edit().clear().commit();
    } else {
      sp.edit().clear().apply();
    }
  }

  /**
   * Writes three entries, each committed synchronously: the hour count under key + "_time", the
   * current epoch millis under key + "_first_time", then the value under key itself.
   * getStringAvailable reads the first two back.
   */
  public static void put(@NonNull final String key, @NonNull final String value, final int expire) {
    //expire为时间，小时为单位
    put(key + "_time", expire);
    put(key + "_first_time", System.currentTimeMillis());
    put(key, value);
  }

  public static String getStringAvailable(@NonNull final String key) {
    //判断当前保存的时间是否已经超过过期时间，如果超过返回null，未超过返回对应的值
    long savedTime = getLong(key + "_first_time");
    // Hours are converted to milliseconds as hours × 3,600,000, so expire 2 allows 7,200,000 ms. A
    // key never stored through the expiring put reads savedTime 0 and hours 0, so the elapsed time
    // is the full epoch time and the result is null.
    if ((System.currentTimeMillis() - savedTime) > (getInt(key + "_time") * 60L * 60L * 1000L)) {
      //过期时返回null
      return null;
    } else {
      return getString(key);
    }
  }

  // =======
  // 内部方法
  // =======

  private static boolean isSpace(final String s) {
    if (s == null) return true;
    int length = s.length();
    for (int i = 0; i < length; i++) {
      if (!Character.isWhitespace(s.charAt(i))) {
        return false;
      }
    }
    return true;
  }

  public static File getCacheFile(Context context) {
    File cacheFile;
    // With external storage mounted, the app's external cache dir is used. If that is still null,
    // the path from getCacheFilePath is created and returned. Otherwise the internal cache dir is
    // used.
    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
      //外部存储卡
      cacheFile = context.getExternalCacheDir();
      if (cacheFile == null) {
        cacheFile = makeDirs(new File(getCacheFilePath(context)));
      }
    } else {
      //内存中
      cacheFile = context.getCacheDir();
    }
    return cacheFile;
  }

  public static String getCacheFilePath(Context context) {
    String cachePath ;
      cachePath = "/mnt/sdcard/" + context.getPackageName();
    return cachePath;
  }

  public static File makeDirs(File f) {
    // The mkdirs result is not checked, and f is returned whether or not the directory now exists.
    if (!f.exists()) {
      f.mkdirs();
    }
    return f;
  }

}
