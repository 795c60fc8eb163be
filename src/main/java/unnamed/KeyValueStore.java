package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A store of values under string keys, kept in memory for the life of the process. The type a value
 * is put with is not used by this store. Parcelables are kept as their parcelled
 * bytes and JSON as its text, so a get gives a new object. size() is the number of keys, getCount()
 * the number of writes and getLong() the time of the last write (0 before any).
 */
public class KeyValueStore {
    /**
     * One store per process, shared by every caller.
     */
    private static final KeyValueStore INSTANCE = new KeyValueStore();

    /**
     * Guarded by this object's lock; all access goes through the synchronized methods.
     */
    private final Map<String, Object> values = new HashMap<>();
    private int writes;
    private long lastWrite;

    public static KeyValueStore getInstance() {
        return INSTANCE;
    }

    /**
     * Leaves the write count and the last-write time as they are, as remove does.
     */
    public synchronized void clear() {
        values.clear();
    }

    public synchronized int size() {
        return values.size();
    }

    public synchronized int getCount() {
        return writes;
    }

    public synchronized long getLong() {
        return lastWrite;
    }

    public synchronized void remove(String key) {
        values.remove(key);
    }

    /**
     * Every put counts as a write, even one that stores an equal value again.
     */
    private synchronized void put(String key, Object value, int type) {
        values.put(key, value);
        writes++;
        lastWrite = System.currentTimeMillis();
    }

    private synchronized Object get(String key) {
        return values.get(key);
    }

    public <T> T getParcelable(String key, Parcelable.Creator<T> creator) {
        return getParcelable(key, creator, null);
    }

    public <T> T getParcelable(String key, Parcelable.Creator<T> creator, T def) {
        // No key, or a key holding anything but bytes, gives the default.
        Object bytes = get(key);
        if (!(bytes instanceof byte[])) {
            return def;
        }
        // Recycled in finally, so a throwing creator still returns the parcel to the pool.
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall((byte[]) bytes, 0, ((byte[]) bytes).length);
            // unmarshall leaves the position at the end, so rewind before reading.
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    public void putParcelable(String key, Parcelable value) {
        putParcelable(key, value, 0);
    }

    public void putParcelable(String key, Parcelable value, int type) {
        Parcel parcel = Parcel.obtain();
        try {
            // Flags 0. Parcel.marshall throws for parcels holding binders or file descriptors.
            value.writeToParcel(parcel, 0);
            put(key, parcel.marshall(), type);
        } finally {
            parcel.recycle();
        }
    }

    public Drawable getDrawable(String key) {
        return getDrawable(key, null);
    }

    public Drawable getDrawable(String key, Drawable def) {
        Object value = get(key);
        // Drawables are kept as the same object, so a get returns the instance that was put.
        return value instanceof Drawable ? (Drawable) value : def;
    }

    public void putDrawable(String key, Drawable value) {
        putDrawable(key, value, 0);
    }

    public void putDrawable(String key, Drawable value, int type) {
        put(key, value, type);
    }

    public JSONArray getJsonArray(String key) {
        return getJsonArray(key, null);
    }

    public JSONArray getJsonArray(String key, JSONArray def) {
        Object value = get(key);
        try {
            // Stored as text, so each get parses a fresh array. Text that does not parse gives the
            // default.
            return value instanceof String ? new JSONArray((String) value) : def;
        } catch (JSONException e) {
            return def;
        }
    }

    public void putJsonArray(String key, JSONArray value) {
        putJsonArray(key, value, 0);
    }

    public void putJsonArray(String key, JSONArray value, int type) {
        // A null value throws here before anything is stored.
        put(key, value.toString(), type);
    }

    public JSONObject getJsonObject(String key) {
        return getJsonObject(key, null);
    }

    public JSONObject getJsonObject(String key, JSONObject def) {
        Object value = get(key);
        try {
            return value instanceof String ? new JSONObject((String) value) : def;
        } catch (JSONException e) {
            return def;
        }
    }

    public void putJsonObject(String key, JSONObject value) {
        putJsonObject(key, value, 0);
    }

    public void putJsonObject(String key, JSONObject value, int type) {
        put(key, value.toString(), type);
    }

    public Object getObject(String key) {
        return getObject(key, null);
    }

    public Object getObject(String key, Object def) {
        // Gives whatever is stored under the key, of any type, as the stored object.
        Object value = get(key);
        return value != null ? value : def;
    }

    public void putSerializable(String key, Serializable value) {
        putSerializable(key, value, 0);
    }

    public void putSerializable(String key, Serializable value, int type) {
        // Kept as the object itself, not serialized, so later changes to it show in gets.
        put(key, value, type);
    }

    public Bitmap getBitmap(String key) {
        return getBitmap(key, null);
    }

    public Bitmap getBitmap(String key, Bitmap def) {
        Object value = get(key);
        return value instanceof Bitmap ? (Bitmap) value : def;
    }

    public void putBitmap(String key, Bitmap value) {
        putBitmap(key, value, 0);
    }

    public void putBitmap(String key, Bitmap value, int type) {
        put(key, value, type);
    }

    public byte[] getBytes(String key) {
        return getBytes(key, null);
    }

    public byte[] getBytes(String key, byte[] def) {
        Object value = get(key);
        // Copied on the way out, as on the way in, so callers never share the stored array.
        return value instanceof byte[] ? Arrays.copyOf((byte[]) value, ((byte[]) value).length) : def;
    }

    public void putBytes(String key, byte[] value) {
        putBytes(key, value, 0);
    }

    public void putBytes(String key, byte[] value, int type) {
        put(key, Arrays.copyOf(value, value.length), type);
    }

    public String getString(String key) {
        return getString(key, null);
    }

    public String getString(String key, String def) {
        Object value = get(key);
        // JSON put through putJsonObject or putJsonArray is stored as a String, so this returns
        // its text.
        return value instanceof String ? (String) value : def;
    }

    public void putString(String key, String value) {
        putString(key, value, 0);
    }

    public void putString(String key, String value, int type) {
        put(key, value, type);
    }
}
