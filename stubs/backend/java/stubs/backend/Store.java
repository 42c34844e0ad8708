/*
 * A stand-in for the app's backend, for tests and local runs: the generic JSON store. It starts
 * as a copy of stubs/backend/seed.json; what the app sends is added to the same tree (named
 * lists of JSON objects), so later reads see it. Callers hold the store's lock.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

public final class Store {

    private final JsonObject data;
    private final Map<String, byte[]> uploads = new HashMap<>();

    Store(File seed) throws IOException {
        data = new JsonParser().parse(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8))
                .getAsJsonObject();
    }

    // ---- the tree ----

    /** The named list, created empty when the seed has none. */
    public JsonArray list(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    public List<JsonObject> all(String name) {
        return find(name, o -> true);
    }

    public List<JsonObject> find(String name, Predicate<JsonObject> filter) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : list(name)) {
            if (element.isJsonObject() && filter.test(element.getAsJsonObject())) {
                found.add(element.getAsJsonObject());
            }
        }
        return found;
    }

    public JsonObject first(String name, Predicate<JsonObject> filter) {
        List<JsonObject> found = find(name, filter);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Adds a record to a list, giving it the next "id" of that list when it has none. */
    public JsonObject add(String name, JsonObject record) {
        if (!record.has("id")) {
            record.addProperty("id", nextId(name));
        }
        list(name).add(record);
        return record;
    }

    public void remove(String name, JsonObject record) {
        list(name).remove(record);
    }

    public long nextId(String name) {
        long max = 0;
        for (JsonObject record : all(name)) {
            max = Math.max(max, l(record, "id", 0));
        }
        return max + 1;
    }

    public JsonObject object(String name) {
        return data.has(name) && data.get(name).isJsonObject() ? data.getAsJsonObject(name) : new JsonObject();
    }

    // ---- common look-ups ----

    /** A seed user by consultant code, ignoring case (the app compares codes that way). */
    public JsonObject user(String code) {
        return code == null ? null : first("users", u -> s(u, "code").equalsIgnoreCase(code.trim()));
    }

    public JsonObject distributor(long id) {
        return first("distributors", d -> l(d, "id", -1) == id);
    }

    public JsonObject period() {
        return object("period");
    }

    public byte[] upload(String path) {
        return uploads.get(path);
    }

    /** Keeps an uploaded file; it is then served at files/<path>. */
    public String keepUpload(String path, byte[] bytes) {
        uploads.put(path, bytes);
        return "{base}files/" + path;
    }

    // ---- JSON helpers ----

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long l(JsonObject o, String key, long fallback) {
        try {
            return Long.parseLong(s(o, key).trim());
        } catch (NumberFormatException e) {
            try {
                return (long) Double.parseDouble(s(o, key).trim());
            } catch (NumberFormatException again) {
                return fallback;
            }
        }
    }

    static int i(JsonObject o, String key, int fallback) {
        return (int) l(o, key, fallback);
    }

    static double d(JsonObject o, String key) {
        try {
            return Double.parseDouble(s(o, key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean b(JsonObject o, String key) {
        return "true".equalsIgnoreCase(s(o, key)) || "1".equals(s(o, key));
    }

    static JsonArray arr(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : array) {
            if (element.isJsonObject()) {
                list.add(element.getAsJsonObject());
            }
        }
        return list;
    }

    /** A deep copy without the given keys (the stand-in's own bookkeeping keys). */
    static JsonObject copy(JsonObject o, String... drop) {
        JsonObject copy = o.deepCopy();
        for (String key : drop) {
            copy.remove(key);
        }
        return copy;
    }

    static JsonArray array(List<JsonObject> objects) {
        JsonArray array = new JsonArray();
        objects.forEach(array::add);
        return array;
    }

    static JsonPrimitive money(double value) {
        return new JsonPrimitive(Math.round(value * 100) / 100.0);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date());
    }

    /** The success answer carried by networking/BaseResponse: tipo and code 0. */
    static JsonObject ok(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("tipo", 0);
        o.addProperty("code", 0);
        o.addProperty("mensaje", message);
        return o;
    }

    /** The error answer carried by networking/BaseResponse: tipo and code 1, with the message. */
    static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("tipo", 1);
        o.addProperty("code", 1);
        o.addProperty("mensaje", message);
        o.addProperty("errorMsg", message);
        return o;
    }

    /** model/response/ExternalBaseResponse: code 0 with successMsg, or code 1 with errorMsg. */
    static JsonObject external(boolean success, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", success ? 0 : 1);
        o.addProperty(success ? "successMsg" : "errorMsg", message);
        return o;
    }
}
