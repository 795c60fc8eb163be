/*
 * Singleton that records a timestamp in the default MMKV store. The first time the class loads, it
 * writes the current time only if the key is absent, so later runs keep the earliest value. Keys
 * are XOR-decoded from byte arrays when needed.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

import java.nio.charset.StandardCharsets;
import org.jetbrains.annotations.NotNull;

public final class TimestampStore {
    @NotNull
    private static final String timestampKey;
    @NotNull
    public static final TimestampStore instance;
    private static final MMKV store;

    // Repeating-key XOR, decoded in place.
    private static byte[] xorDecode(byte[] enc, byte[] key) {
        int kLen = key.length;
        int sLen = TimestampStore.class.getName().length();
        int i = 0;
        int j = 0;
        // The bound reduces to enc.length. The key index wraps to zero at the key's length, so the
        // key repeats across longer input.
        while (i < sLen + enc.length - sLen) {
            if (j >= kLen) {
                j = 0;
            }
            enc[i] ^= key[j];
            i++;
            j++;
        }
        return enc;
    }

    public static String decodeString(byte[] enc, byte[] key) {
        return new String(TimestampStore.xorDecode(enc, key), StandardCharsets.UTF_8);
    }

    private TimestampStore() {
    }

    public final long getTimestamp() {
        // The key is decoded again on each call. The value defaults to 0 when the key is missing.
        return store.getLong(TimestampStore.decodeString(new byte[]{}, new byte[]{}), 0L);
    }

    static {
        timestampKey = TimestampStore.decodeString(new byte[]{}, new byte[]{});
        instance = new TimestampStore();
        // MMKV must already be initialized before this class loads, as defaultMMKV requires.
        store = MMKV.defaultMMKV();
        // containsKey guards the write, so an existing timestamp is never overwritten.
        if (!store.containsKey(TimestampStore.decodeString(new byte[]{}, new byte[]{}))) {
            store.putLong(TimestampStore.decodeString(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        }
    }
}
