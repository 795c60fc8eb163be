/*
 * Handles a native ad's close button by logging the ad view and ad info, then asking the shared
 * AdManager instance to destroy its native ad. The log strings are built by decodeString, which
 * XORs a byte array with a key and reads the result as UTF-8.
 */
package unnamed;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;

import java.nio.charset.StandardCharsets;
import org.jetbrains.annotations.NotNull;

public final class NativeDislikeCloseListener extends ATNativeDislikeListener {
    @Override
    public void onAdCloseButtonClick(@NotNull ATNativeAdView atNativeAdView, @NotNull ATAdInfo atAdInfo) {
        AdLogger.log(atNativeAdView, decodeString(new byte[]{}, new byte[]{}));
        AdLogger.log(atAdInfo, decodeString(new byte[]{}, new byte[]{}));
        // Teardown is delegated to the AdManager singleton, so the native ad that manager holds is
        // destroyed, not only the clicked view.
        AdManager.instance.destroyNativeAd();
    }

    // XORs data in place with the key, repeating the key as needed.
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLen = data.length;
        int keyLen = key.length;
        // The bound equals dataLen once the name lengths cancel. For example, 3 bytes with a
        // 2-byte key use key indices 0, 1, 0.
        for (int i = 0, j = 0; i < dataLen + NativeDislikeCloseListener.class.getName().length() - NativeDislikeCloseListener.class.getName().length(); i++, j++) {
            if (j >= keyLen) {
                j = 0;
            }
            data[i] = (byte) (data[i] ^ key[j]);
        }
        return data;
    }

    /**
     * The input array is XORed in place, so the caller's bytes change. The same key reverses the
     * change.
     */
    public static String decodeString(byte[] encryptedBytes, byte[] keyBytes) {
        byte[] decodedBytes = xorBytes(encryptedBytes, keyBytes);
        return new String(decodedBytes, StandardCharsets.UTF_8);
    }
}
