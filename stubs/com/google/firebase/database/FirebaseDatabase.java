// Stand-in for the firebase-database client (not served): the database is a JSON tree that ships with the app,
// read once from the file that the app's firebase_database_url setting names (file:///android_asset/<file>).
package com.google.firebase.database;

import android.content.Context;
import com.google.firebase.FirebaseApp;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Iterator;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public class FirebaseDatabase {
    private static final String ASSET_PREFIX = "file:///android_asset/";
    private static FirebaseDatabase instance;
    private final Object root;

    private FirebaseDatabase(Object root) {
        this.root = root;
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            FirebaseApp app = FirebaseApp.getInstance();
            instance = new FirebaseDatabase(read(app.getApplicationContext(), app.getOptions().getDatabaseUrl()));
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    /**
     * The path is not checked in this stub, unlike the Firebase client, which throws on characters
     * such as . # $ [ ].
     */
    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    /** The value stored under a slash-separated path, or null when there is none. */
    Object valueAt(String path) {
        Object node = root;
        for (String key : path.split("/")) {
            if (key.isEmpty()) continue;
            // A List node is not indexed in this stub, so a path such as items/0 into a JSON array
            // gives null, while the Firebase client reaches element 0.
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }

    private static Object read(Context context, String url) {
        if (url == null || !url.startsWith(ASSET_PREFIX)) {
            throw new DatabaseException("firebase_database_url must name a file under " + ASSET_PREFIX + ": " + url);
        }
        try (InputStream in = context.getAssets().open(url.substring(ASSET_PREFIX.length()))) {
            byte[] bytes = new byte[in.available()];
            int n, off = 0;
            while (off < bytes.length && (n = in.read(bytes, off, bytes.length - off)) > 0) off += n;
            return toJava(new JSONTokener(new String(bytes, 0, off, "UTF-8")).nextValue());
        } catch (Exception e) {
            throw new DatabaseException("Cannot read the database file " + url, e);
        }
    }

    /** JSON values as the client hands them out: Map, List, Long, Double, Boolean, String; nulls are dropped. */
    private static Object toJava(Object json) throws Exception {
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = toJava(object.get(key));
                if (value != null) map.put(key, value);
            }
            return map.isEmpty() ? null : map;
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            ArrayList<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) list.add(toJava(array.get(i)));
            return list;
        }
        if (json instanceof Integer || json instanceof Long) return ((Number) json).longValue();
        if (json instanceof Number) return ((Number) json).doubleValue();
        return json == JSONObject.NULL ? null : json;
    }
}
