/*
 * Gives static shortcuts over a KeyValueStore for clearing, sizing, removing and reading or
 * writing typed values: Parcelable, Drawable, JSON, Serializable, Bitmap, bytes and String. Each
 * shortcut without a store argument calls getDefaultStorage and forwards to the overload that
 * takes an explicit store. That overload makes a single call to the corresponding KeyValueStore
 * method and returns its result unchanged. The only shared state is the static defaultStorage
 * field, and while it is null every shortcut resolves to KeyValueStore.getInstance() instead.
 * Getters optionally take a default value and putters optionally take an int type, both passed
 * straight through to the store.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 存储帮助类，提供基于 {@link KeyValueStore} 的静态快捷方法。
 */
public final class StorageHelper {

    /**
     * Public and mutable, so callers can assign it directly without going through
     * setDefaultStorage; null is a valid value and means the fallback instance is used.
     */
    public static KeyValueStore defaultStorage;

    /**
     * 设置默认值存储，用于快捷方法。
     *
     * @param storage 默认值存储
     */
    public static void setDefaultStorage(KeyValueStore storage) {
        // Passing null restores the fallback, so later shortcuts go back to
        // KeyValueStore.getInstance().
        defaultStorage = storage;
    }

    // 未设置默认存储时回退到 KeyValueStore 的默认实例
    public static KeyValueStore getDefaultStorage() {
        // Evaluated on every shortcut call rather than cached, so a store assigned later takes
        // effect on the very next call; getInstance is called again each time the field is null.
        return defaultStorage == null
                ? KeyValueStore.getInstance()
                : defaultStorage;
    }

    //<editor-fold desc="Clear/Size">
    public static void clear() {
        // Empties whichever store getDefaultStorage resolves at this moment, not a store captured
        // earlier.
        clear(getDefaultStorage());
    }

    /**
     * The store's own clear decides what is removed; this method adds no checks and returns
     * nothing.
     */
    public static void clear(@NonNull KeyValueStore keyValueStore) {
        keyValueStore.clear();
    }

    /**
     * Returns KeyValueStore.size() of the resolved default store.
     */
    public static int getSize() {
        return getSize(getDefaultStorage());
    }

    public static int getSize(@NonNull KeyValueStore keyValueStore) {
        return keyValueStore.size();
    }

    /**
     * Differs from getSize only in the store method it reaches: this pair calls getCount() instead
     * of size(); any difference in the numbers comes from the store.
     */
    public static int getSize2() {
        return getSize2(getDefaultStorage());
    }

    /**
     * Returns the store's getCount() unchanged.
     */
    public static int getSize2(@NonNull KeyValueStore keyValueStore) {
        return keyValueStore.getCount();
    }
    //</editor-fold>

    //<editor-fold desc="Remove">
    public static void remove(@NonNull String key) {
        // Removal is keyed by name only, so it targets the entry under key in the default store
        // regardless of the type it was written with.
        remove(key, getDefaultStorage());
    }

    /**
     * Forwards to the store's remove; what happens for an absent key is decided by the store.
     */
    public static void remove(@NonNull String key, @NonNull KeyValueStore keyValueStore) {
        keyValueStore.remove(key);
    }
    //</editor-fold>

    //<editor-fold desc="Parcelable">
    public static <T> T getParcelable(@NonNull String key,
                                      @NonNull Parcelable.Creator<T> creator) {
        // The creator is handed to the store so it can rebuild an instance of T; this class never
        // touches the stored data itself.
        return getParcelable(key, creator, getDefaultStorage());
    }

    public static <T> T getParcelable(@NonNull String key,
                                      @NonNull Parcelable.Creator<T> creator,
                                      @NonNull KeyValueStore keyValueStore) {
        // Two-argument store read with no default; what comes back for a missing key is the
        // store's choice.
        return keyValueStore.getParcelable(key, creator);
    }

    public static <T> T getParcelable(@NonNull String key,
                                      @NonNull Parcelable.Creator<T> creator,
                                      T def) {
        // Same as the default-less shortcut but also forwards def, so the result type is inferred
        // from both creator and def.
        return getParcelable(key, creator, def, getDefaultStorage());
    }

    public static <T> T getParcelable(@NonNull String key,
                                      @NonNull Parcelable.Creator<T> creator,
                                      T def,
                                      @NonNull KeyValueStore keyValueStore) {
        // def is passed to the store's three-argument getParcelable, which decides when it is
        // returned instead of a stored value.
        return keyValueStore.getParcelable(key, creator, def);
    }

    public static void putParcelable(@NonNull String key, Parcelable value) {
        // Stores under key in the default store; value may be any Parcelable, and the matching
        // creator is needed again at read time.
        putParcelable(key, value, getDefaultStorage());
    }

    public static void putParcelable(@NonNull String key,
                                     Parcelable value,
                                     @NonNull KeyValueStore keyValueStore) {
        keyValueStore.putParcelable(key, value);
    }

    public static void putParcelable(@NonNull String key,
                                     Parcelable value,
                                     int type) {
        // type is an opaque int here, forwarded unchanged; its meaning is defined by
        // KeyValueStore.putParcelable.
        putParcelable(key, value, type, getDefaultStorage());
    }

    public static void putParcelable(@NonNull String key,
                                     Parcelable value,
                                     int type,
                                     @NonNull KeyValueStore keyValueStore) {
        // Uses the four-argument store call, so stores may treat typed and untyped writes
        // differently.
        keyValueStore.putParcelable(key, value, type);
    }
    //</editor-fold>

    //<editor-fold desc="Drawable">
    public static Drawable getDrawable(@NonNull String key) {
        // Reads a Drawable from the store resolved at call time.
        return getDrawable(key, getDefaultStorage());
    }

    public static Drawable getDrawable(@NonNull String key, @NonNull KeyValueStore keyValueStore) {
        return keyValueStore.getDrawable(key);
    }

    /**
     * def is forwarded, not applied here; the fallback rule lives in
     * KeyValueStore.getDrawable(key, def).
     */
    public static Drawable getDrawable(@NonNull String key, Drawable def) {
        return getDrawable(key, def, getDefaultStorage());
    }

    public static Drawable getDrawable(@NonNull String key, Drawable def, @NonNull KeyValueStore keyValueStore) {
        return keyValueStore.getDrawable(key, def);
    }

    public static void putDrawable(@NonNull String key, Drawable value) {
        putDrawable(key, value, getDefaultStorage());
    }

    public static void putDrawable(@NonNull String key, Drawable value, @NonNull KeyValueStore keyValueStore) {
        keyValueStore.putDrawable(key, value);
    }

    /**
     * Same routing as the other typed writers: resolve the default store, then delegate with type
     * untouched.
     */
    public static void putDrawable(@NonNull String key, Drawable value, int type) {
        putDrawable(key, value, type, getDefaultStorage());
    }

    public static void putDrawable(@NonNull String key, Drawable value, int type, @NonNull KeyValueStore keyValueStore) {
        keyValueStore.putDrawable(key, value, type);
    }
    //</editor-fold>

    //<editor-fold desc="JSONArray">
    public static JSONArray getJsonArray(@NonNull String key) {
        // For example, with defaultStorage null, getJsonArray("k") becomes getJsonArray("k",
        // KeyValueStore.getInstance()), which returns that store's getJsonArray("k").
        return getJsonArray(key, getDefaultStorage());
    }

    public static JSONArray getJsonArray(@NonNull String key, @NonNull KeyValueStore keyValueStore) {
        return keyValueStore.getJsonArray(key);
    }

    /**
     * Overload with a default array; the store decides when def is returned.
     */
    public static JSONArray getJsonArray(@NonNull String key, JSONArray def) {
        return getJsonArray(key, def, getDefaultStorage());
    }

    public static JSONArray getJsonArray(@NonNull String key, JSONArray def, @NonNull KeyValueStore keyValueStore) {
        return keyValueStore.getJsonArray(key, def);
    }

    /**
     * The explicit-store writer comes before the shortcut in this group; call routing is the same
     * as elsewhere.
     */
    public static void putJsonArray(@NonNull String key, JSONArray value, @NonNull KeyValueStore keyValueStore) {
        keyValueStore.putJsonArray(key, value);
    }

    public static void putJsonArray(@NonNull String key, JSONArray value) {
        putJsonArray(key, value, getDefaultStorage());
    }

    /**
     * Shortcut writer with a type code, resolving the default store first.
     */
    public static void putJsonArray(@NonNull String key, JSONArray value, int type) {
        putJsonArray(key, value, type, getDefaultStorage());
    }

    public static void putJsonArray(@NonNull String key, JSONArray value, int type, @NonNull KeyValueStore keyValueStore) {
        keyValueStore.putJsonArray(key, value, type);
    }
    //</editor-fold>

    //<editor-fold desc="JSONObject">
    public static JSONObject getJsonObject(@NonNull String key) {
        // Reads a JSONObject from the store resolved at call time.
        return getJsonObject(key, getDefaultStorage());
    }

    public static JSONObject getJsonObject(@NonNull String key, @NonNull KeyValueStore keyValueStore) {
        return keyValueStore.getJsonObject(key);
    }

    /**
     * Routes through getDefaultStorage, then to the three-argument overload below.
     */
    public static JSONObject getJsonObject(@NonNull String key, JSONObject def) {
        return getJsonObject(key, def, getDefaultStorage());
    }

    public static JSONObject getJsonObject(@NonNull String key, JSONObject def, @NonNull KeyValueStore keyValueStore) {
        return keyValueStore.getJsonObject(key, def);
    }

    public static void putJsonObject(@NonNull String key, JSONObject value) {
        putJsonObject(key, value, getDefaultStorage());
    }

    public static void putJsonObject(@NonNull String key, JSONObject value, @NonNull KeyValueStore keyValueStore) {
        keyValueStore.putJsonObject(key, value);
    }

    public static void putJsonObject(@NonNull String key, JSONObject value, int type) {
        putJsonObject(key, value, type, getDefaultStorage());
    }

    /**
     * All four arguments reach the store unchanged; this class performs no JSON handling of its
     * own.
     */
    public static void putJsonObject(@NonNull String key, JSONObject value, int type, @NonNull KeyValueStore keyValueStore) {
        keyValueStore.putJsonObject(key, value, type);
    }
    //</editor-fold>

    //<editor-fold desc="Object">
    public static Object getObject(@NonNull String key) {
        // Returns a plain Object, so callers must cast; this group has getters only, while writes
        // of general objects go through the Serializable putters.
        return getObject(key, getDefaultStorage());
    }

    public static Object getObject(@NonNull String key, @NonNull KeyValueStore keyValueStore) {
        return keyValueStore.getObject(key);
    }

    /**
     * def is forwarded as an Object, and the store decides when it is used.
     */
    public static Object getObject(@NonNull String key, Object def) {
        return getObject(key, def, getDefaultStorage());
    }

    public static Object getObject(@NonNull String key, Object def, @NonNull KeyValueStore keyValueStore) {
        return keyValueStore.getObject(key, def);
    }
    //</editor-fold>

    //<editor-fold desc="Serializable">
    public static void putSerializable(@NonNull String key, Serializable value) {
        // This group has writers only; there is no getSerializable overload in this class.
        putSerializable(key, value, getDefaultStorage());
    }

    public static void putSerializable(@NonNull String key, Serializable value, @NonNull KeyValueStore keyValueStore) {
        keyValueStore.putSerializable(key, value);
    }

    /**
     * Typed variant; type is passed to KeyValueStore.putSerializable unchanged.
     */
    public static void putSerializable(@NonNull String key, Serializable value, int type) {
        putSerializable(key, value, type, getDefaultStorage());
    }

    public static void putSerializable(@NonNull String key, Serializable value, int type, @NonNull KeyValueStore keyValueStore) {
        keyValueStore.putSerializable(key, value, type);
    }
    //</editor-fold>

    //<editor-fold desc="Bitmap">
    public static Bitmap getBitmap(@NonNull String key) {
        // Reads a Bitmap from the store resolved at call time.
        return getBitmap(key, getDefaultStorage());
    }

    public static Bitmap getBitmap(@NonNull String key, @NonNull KeyValueStore keyValueStore) {
        return keyValueStore.getBitmap(key);
    }

    public static Bitmap getBitmap(@NonNull String key, Bitmap def) {
        return getBitmap(key, def, getDefaultStorage());
    }

    public static Bitmap getBitmap(@NonNull String key, Bitmap def, @NonNull KeyValueStore keyValueStore) {
        return keyValueStore.getBitmap(key, def);
    }

    /**
     * The Bitmap reference is handed to the store as is; how it is encoded or kept is decided by
     * KeyValueStore.
     */
    public static void putBitmap(@NonNull String key, Bitmap value) {
        putBitmap(key, value, getDefaultStorage());
    }

    public static void putBitmap(@NonNull String key, Bitmap value, @NonNull KeyValueStore keyValueStore) {
        keyValueStore.putBitmap(key, value);
    }

    public static void putBitmap(@NonNull String key, Bitmap value, int type) {
        putBitmap(key, value, type, getDefaultStorage());
    }

    public static void putBitmap(@NonNull String key, Bitmap value, int type, @NonNull KeyValueStore keyValueStore) {
        keyValueStore.putBitmap(key, value, type);
    }
    //</editor-fold>

    //<editor-fold desc="Bytes">
    public static byte[] getBytes(@NonNull String key) {
        // Returns whatever byte array the store hands back for key.
        return getBytes(key, getDefaultStorage());
    }

    public static byte[] getBytes(@NonNull String key, @NonNull KeyValueStore keyValueStore) {
        return keyValueStore.getBytes(key);
    }

    /**
     * def is forwarded to the store, which decides when it is returned.
     */
    public static byte[] getBytes(@NonNull String key, byte[] def) {
        return getBytes(key, def, getDefaultStorage());
    }

    public static byte[] getBytes(@NonNull String key, byte[] def, @NonNull KeyValueStore keyValueStore) {
        return keyValueStore.getBytes(key, def);
    }

    /**
     * The array reference is passed through to the store without any copying here.
     */
    public static void putBytes(@NonNull String key, byte[] value) {
        putBytes(key, value, getDefaultStorage());
    }

    public static void putBytes(@NonNull String key, byte[] value, @NonNull KeyValueStore keyValueStore) {
        keyValueStore.putBytes(key, value);
    }

    public static void putBytes(@NonNull String key, byte[] value, int type) {
        putBytes(key, value, type, getDefaultStorage());
    }

    /**
     * All arguments go to the store's four-argument putBytes.
     */
    public static void putBytes(@NonNull String key, byte[] value, int type, @NonNull KeyValueStore keyValueStore) {
        keyValueStore.putBytes(key, value, type);
    }
    //</editor-fold>

    //<editor-fold desc="String">
    public static String getString(@NonNull String key) {
        // For example, once setDefaultStorage(s) has run, getString("name") returns
        // s.getString("name").
        return getString(key, getDefaultStorage());
    }

    public static String getString(@NonNull String key, @NonNull KeyValueStore keyValueStore) {
        return keyValueStore.getString(key);
    }

    /**
     * The default-value variant forwards def to the store.
     */
    public static String getString(@NonNull String key, String def) {
        return getString(key, def, getDefaultStorage());
    }

    public static String getString(@NonNull String key, String def, @NonNull KeyValueStore keyValueStore) {
        return keyValueStore.getString(key, def);
    }

    /**
     * Stores the string under key in the store resolved at call time.
     */
    public static void putString(@NonNull String key, String value) {
        putString(key, value, getDefaultStorage());
    }

    public static void putString(@NonNull String key, String value, @NonNull KeyValueStore keyValueStore) {
        keyValueStore.putString(key, value);
    }

    /**
     * Typed writer: it resolves the default store, then forwards key, value and type.
     */
    public static void putString(@NonNull String key, String value, int type) {
        putString(key, value, type, getDefaultStorage());
    }

    public static void putString(@NonNull String key, String value, int type, @NonNull KeyValueStore keyValueStore) {
        keyValueStore.putString(key, value, type);
    }
    //</editor-fold>

    //<editor-fold desc="Long">
    public static long getLong() {
        // Unlike every other getter here, it takes no key; it returns the resolved store's
        // no-argument getLong().
        return getLong(getDefaultStorage());
    }

    /**
     * Returns keyValueStore.getLong() unchanged.
     */
    public static long getLong(@NonNull KeyValueStore keyValueStore) {
        return keyValueStore.getLong();
    }
    //</editor-fold>
}
