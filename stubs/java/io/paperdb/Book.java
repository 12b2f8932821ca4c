// Stand-in for Paper's Book (io.paperdb), not served: only the members the app calls.
package io.paperdb;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Each key is a file in Paper's folder holding {"class": name, "json": value as JSON}.
 */
public class Book {

    private static final Gson GSON = new Gson();

    private final File dir;

    Book(File dir) {
        this.dir = dir;
    }

    /** Returns null when the key was never written or was deleted. */
    @SuppressWarnings("unchecked")
    public <T> T read(String key) {
        File file = fileOf(key);
        if (!file.exists()) {
            return null;
        }
        try {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            JsonObject entry = GSON.fromJson(text, JsonObject.class);
            Class<?> type = Class.forName(entry.get("class").getAsString());
            return (T) GSON.fromJson(entry.get("json").getAsString(), type);
        } catch (IOException | ClassNotFoundException e) {
            throw new RuntimeException("Paper: cannot read " + key, e);
        }
    }

    public <T> Book write(String key, T value) {
        JsonObject entry = new JsonObject();
        entry.addProperty("class", value.getClass().getName());
        entry.addProperty("json", GSON.toJson(value));
        try {
            Files.write(fileOf(key).toPath(), GSON.toJson(entry).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new RuntimeException("Paper: cannot write " + key, e);
        }
        return this;
    }

    public void delete(String key) {
        fileOf(key).delete();
    }

    private File fileOf(String key) {
        return new File(dir, key + ".json");
    }
}
