// Stand-in for Firebase Remote Config's com.google.firebase.remoteconfig.FirebaseRemoteConfig
// (firebase-config is not served). There is no Remote Config backend here: fetch reads the
// template kept beside this class (remote_config_template.json, in the form the console publishes:
// parameters.<key>.defaultValue.value) and activate puts its values in force over the in-app
// defaults the app sets with setDefaultsAsync.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> defaults = new ConcurrentHashMap<>();
    private final Map<String, String> active = new ConcurrentHashMap<>();
    private volatile Map<String, String> fetched;
    private final CopyOnWriteArrayList<ConfigUpdateListener> updateListeners = new CopyOnWriteArrayList<>();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Values are kept as their text, e.g. a Double 1.0 is read back as "1.0". */
    public Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
        for (Map.Entry<String, Object> entry : defaultsMap.entrySet()) {
            Object value = entry.getValue();
            if (entry.getKey() == null || value == null) {
                continue;
            }
            String text = value instanceof byte[] ? new String((byte[]) value) : value.toString();
            defaults.put(entry.getKey(), text);
        }
        return Tasks.forResult(null);
    }

    /** Reads the template's values (each parameter's default value) as fetched; they are used once activated. */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        Map<String, String> values = new ConcurrentHashMap<>();
        try (InputStream in = FirebaseRemoteConfig.class.getResourceAsStream("remote_config_template.json")) {
            if (in == null) {
                return Tasks.forException(new FirebaseRemoteConfigException("remote_config_template.json not found"));
            }
            JSONObject parameters = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("parameters");
            for (Iterator<String> keys = parameters.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, parameters.getJSONObject(key).getJSONObject("defaultValue").getString("value"));
            }
        } catch (IOException | JSONException e) {
            return Tasks.forException(new FirebaseRemoteConfigException("remote_config_template.json: " + e.getMessage()));
        }
        fetched = values;
        return Tasks.forResult(null);
    }

    /** The fetched values replace the active ones: true when that changed them, false when nothing new was fetched. */
    public Task<Boolean> activate() {
        Map<String, String> values = fetched;
        fetched = null;
        if (values == null || values.equals(active)) {
            return Tasks.forResult(false);
        }
        active.clear();
        active.putAll(values);
        return Tasks.forResult(true);
    }

    /** Kept; with no backend there are no real-time updates to report. */
    public void addOnConfigUpdateListener(ConfigUpdateListener listener) {
        updateListeners.add(listener);
    }

    /** The activated value, else the in-app default; null when neither has the key. */
    private String value(String key) {
        String value = active.get(key);
        return value != null ? value : defaults.get(key);
    }

    public String getString(String key) {
        String value = value(key);
        return value == null ? "" : value;
    }

    public boolean getBoolean(String key) {
        String value = value(key);
        if (value == null) {
            return false;
        }
        switch (value.trim().toLowerCase(java.util.Locale.ROOT)) {
            case "1":
            case "true":
            case "t":
            case "yes":
            case "y":
            case "on":
                return true;
            default:
                return false;
        }
    }

    public double getDouble(String key) {
        String value = value(key);
        if (value == null) {
            return 0.0;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    public long getLong(String key) {
        String value = value(key);
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
