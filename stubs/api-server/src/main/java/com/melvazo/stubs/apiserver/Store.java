// Stand-in for the app's backend (which can't be had): the server's data store.
package com.melvazo.stubs.apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * All data of the server as one JSON object: named collections (arrays of objects with an "id")
 * and a few single values. Seeded from seed.json; with a data dir it is loaded from and saved to
 * data.json there after every change. Readers get copies, so handlers never see a half-made change.
 */
final class Store {

    private static final Gson PRETTY = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    private final JsonObject data;
    private final Path file;

    private Store(JsonObject data, Path file) {
        this.data = data;
        this.file = file;
    }

    /** Opens the store: data.json in dataDir when it exists, else the seed; dataDir null keeps it in memory. */
    static Store open(Path dataDir) throws IOException {
        Path file = null;
        if (dataDir != null) {
            Files.createDirectories(dataDir);
            file = dataDir.resolve("data.json");
            if (Files.exists(file)) {
                return new Store(JsonParser.parseString(Files.readString(file)).getAsJsonObject(), file);
            }
        }
        Store store = new Store(readSeed(), file);
        if (file != null) store.save();
        return store;
    }

    private static JsonObject readSeed() throws IOException {
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new IOException("seed.json missing from the class path");
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Copies of every object in a collection (empty when the collection does not exist). */
    synchronized List<JsonObject> all(String collection) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray array = data.getAsJsonArray(collection);
        if (array != null) {
            for (JsonElement e : array) out.add(e.getAsJsonObject().deepCopy());
        }
        return out;
    }

    /** A copy of the object whose "id" equals id (compared as text), or null. */
    synchronized JsonObject byId(String collection, String id) {
        JsonObject found = find(collection, id);
        return found == null ? null : found.deepCopy();
    }

    /** A copy of a single value (not a collection), or null. */
    synchronized JsonElement value(String key) {
        JsonElement e = data.get(key);
        return e == null ? null : e.deepCopy();
    }

    /** Adds an object to a collection, giving it the next numeric id when it has none; returns a copy. */
    synchronized JsonObject insert(String collection, JsonObject object) {
        JsonArray array = data.getAsJsonArray(collection);
        if (array == null) {
            array = new JsonArray();
            data.add(collection, array);
        }
        JsonObject copy = object.deepCopy();
        if (!copy.has("id")) {
            long max = 0;
            for (JsonElement e : array) {
                JsonElement id = e.getAsJsonObject().get("id");
                if (id != null && id.isJsonPrimitive() && id.getAsJsonPrimitive().isNumber()) max = Math.max(max, id.getAsLong());
            }
            copy.addProperty("id", max + 1);
        }
        array.add(copy);
        save();
        return copy.deepCopy();
    }

    /** Sets the given members on the stored object with that id; returns a copy of the result, or null. */
    synchronized JsonObject update(String collection, String id, JsonObject changes) {
        JsonObject target = find(collection, id);
        if (target == null) return null;
        for (Map.Entry<String, JsonElement> e : changes.entrySet()) {
            if (!e.getKey().equals("id")) target.add(e.getKey(), e.getValue().deepCopy());
        }
        save();
        return target.deepCopy();
    }

    private JsonObject find(String collection, String id) {
        JsonArray array = data.getAsJsonArray(collection);
        if (array == null || id == null) return null;
        for (JsonElement e : array) {
            JsonElement own = e.getAsJsonObject().get("id");
            if (own != null && own.getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private void save() {
        if (file == null) return;
        try {
            Path tmp = file.resolveSibling(file.getFileName() + ".tmp");
            Files.writeString(tmp, PRETTY.toJson(data));
            Files.move(tmp, file, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
