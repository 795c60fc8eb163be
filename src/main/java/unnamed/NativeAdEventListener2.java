/*
 * Receives native ad view events and has no state of its own. Every callback logs its view and,
 * where one is given, its ad info. Clicks and impressions are also reported to AdTracker with the
 * placement ID.
 */
package unnamed;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventExListener;

import java.nio.charset.StandardCharsets;
import org.jetbrains.annotations.NotNull;

public final class NativeAdEventListener2 implements ATNativeEventExListener {
    /**
     * XORs data in place with the key repeated cyclically and returns the same array. Data of
     * length 3 with a key of length 2 uses key bytes 0,1,0. An empty key with non-empty data
     * throws.
     */
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLength = data.length;
        int keyLength = key.length;
        int i = 0, j = 0;
        // The two class-name length terms cancel, so the loop covers each data byte once.
        while (i < dataLength + NativeAdEventListener2.class.getName().length() - NativeAdEventListener2.class.getName().length()) {
            if (j >= keyLength) {
                j = 0;
            }
            data[i] ^= key[j];
            i++;
            j++;
        }

        return data;
    }

    /**
     * Converts the XOR result to a UTF-8 string, modifying the passed data array.
     */
    public static String decodeXorString(byte[] data, byte[] key) {
        byte[] bytes = xorBytes(data, key);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    @Override
    public void onAdClicked(@NotNull ATNativeAdView view, @NotNull ATAdInfo entity) {
        AdLogger.log(view, decodeXorString(new byte[]{}, new byte[]{}));
        AdLogger.log(entity, decodeXorString(new byte[]{}, new byte[]{}));
        // Exceptions from click tracking are caught and printed so they do not reach the SDK.
        try {
            AdTracker.track(
                entity,
                entity.getPlacementId(),
                decodeXorString(new byte[]{}, new byte[]{}),
                decodeXorString(new byte[]{}, new byte[]{})
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdImpressed(@NotNull ATNativeAdView view, @NotNull ATAdInfo entity) {
        AdLogger.log(view, decodeXorString(new byte[]{}, new byte[]{}));
        AdLogger.log(entity, decodeXorString(new byte[]{}, new byte[]{}));

        // Unlike click tracking, this call is not wrapped in a try block, so its exceptions
        // propagate to the caller.
        AdTracker.track(
            entity,
            entity.getPlacementId(),
            decodeXorString(new byte[]{}, new byte[]{}),
            decodeXorString(new byte[]{}, new byte[]{})
        );
    }

    @Override
    public void onAdVideoEnd(@NotNull ATNativeAdView view) {
        AdLogger.log(view, decodeXorString(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onAdVideoProgress(@NotNull ATNativeAdView view, int progress) {
        // Only the view is logged, not the progress value.
        AdLogger.log(view, decodeXorString(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onAdVideoStart(@NotNull ATNativeAdView view) {
        AdLogger.log(view, decodeXorString(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onDeeplinkCallback(@NotNull ATNativeAdView view, @NotNull ATAdInfo entity, boolean success) {
        AdLogger.log(view, decodeXorString(new byte[]{}, new byte[]{}));
        // The success flag is not used; only the view and ad info are logged.
        AdLogger.log(entity, decodeXorString(new byte[]{}, new byte[]{}));
    }
}
