/*
 * Stands in for the databases behind the app's mall API and chat servers, for running here:
 * records of every kind (members, goods, orders, ...) kept in memory while the stub server runs,
 * seeded from seed.json beside this class.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * A generic store: for each kind a list of JsonObject records, each with an "id"-like key field.
 * Single-valued settings (version, splash ad, ...) live in the kind "settings" as one object.
 * All methods are synchronized on the store; handlers that read-modify-write also lock it.
 */
public final class Store {
    private final Map<String, List<JsonObject>> kinds = new HashMap<>();
    private final Map<String, Integer> counters = new HashMap<>();
    private JsonObject settings = new JsonObject();

    /** Loads the seed: system property stubserver.seed (a file), else seed.json on the class path, else the source file. */
    static Store load() throws IOException {
        String text = null;
        String prop = System.getProperty("stubserver.seed");
        if (prop != null) {
            text = new String(Files.readAllBytes(new File(prop).toPath()), StandardCharsets.UTF_8);
        } else {
            try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
                if (in != null) {
                    text = new String(StubServer.readAll(in), StandardCharsets.UTF_8);
                }
            }
            if (text == null) {
                for (String f : new String[]{"stubs/server/stubserver/seed.json", "/work/main/stubs/server/stubserver/seed.json"}) {
                    if (new File(f).isFile()) {
                        text = new String(Files.readAllBytes(new File(f).toPath()), StandardCharsets.UTF_8);
                        break;
                    }
                }
            }
        }
        if (text == null) {
            throw new IOException("seed.json not found (class path stubserver/seed.json or -Dstubserver.seed=FILE)");
        }
        Store s = new Store();
        JsonObject root = JsonParser.parseString(text).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            if (e.getKey().startsWith("_")) {
                continue;
            }
            if (e.getKey().equals("settings")) {
                s.settings = e.getValue().getAsJsonObject();
                continue;
            }
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement r : e.getValue().getAsJsonArray()) {
                list.add(r.getAsJsonObject());
            }
            s.kinds.put(e.getKey(), list);
        }
        return s;
    }

    public synchronized JsonObject settings() {
        return settings;
    }

    /** The live list of a kind (created empty on first use). */
    public synchronized List<JsonObject> all(String kind) {
        return kinds.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    public synchronized List<JsonObject> find(String kind, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(kind)) {
            if (p.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    public synchronized JsonObject first(String kind, Predicate<JsonObject> p) {
        for (JsonObject o : all(kind)) {
            if (p.test(o)) {
                return o;
            }
        }
        return null;
    }

    /** The record whose field key equals value (compared as text), or null. */
    public synchronized JsonObject byKey(String kind, String key, String value) {
        if (value == null) {
            return null;
        }
        return first(kind, o -> value.equals(str(o, key)));
    }

    public synchronized void add(String kind, JsonObject o) {
        all(kind).add(o);
    }

    public synchronized boolean remove(String kind, Predicate<JsonObject> p) {
        return all(kind).removeIf(p);
    }

    /** A new id for a kind, larger than every numeric value of key in the kind's records. */
    public synchronized int nextId(String kind, String key) {
        int max = counters.getOrDefault(kind + "." + key, 0);
        for (JsonObject o : all(kind)) {
            try {
                max = Math.max(max, Integer.parseInt(str(o, key)));
            } catch (NumberFormatException ignored) {
                // non-numeric ids do not count
            }
        }
        counters.put(kind + "." + key, max + 1);
        return max + 1;
    }

    /** A field as text ("" for missing or JSON null, the JSON text for objects/arrays). */
    public static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static double num(JsonObject o, String key) {
        try {
            return Double.parseDouble(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }
}
