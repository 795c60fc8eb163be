/*
 * Handles the interstitial ad lifecycle callbacks for one placement and drives shared ad state
 * held in static AdManager members. A successful load shows the ad at once when native ads are
 * enabled and an activity is available. Showing the ad turns off the native and reward flags,
 * reloads and preloads ads, and updates a counter. A load failure or a close both call the
 * supplied callback's onClose, and a close then asks AdManager to show a native ad. Each label
 * string is built with the local XOR helper.
 */
package unnamed;

import android.app.Activity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;

import java.nio.charset.StandardCharsets;
import org.jetbrains.annotations.NotNull;

public final class InterstitialAdListener implements ATInterstitialListener {
    final String placementId;
    final AdCallback callback;

    public InterstitialAdListener(String placementId, AdCallback callback) {
        this.placementId = placementId;
        this.callback = callback;
    }

    /**
     * XORs each data byte in place with the key, restarting at key index 0 when the key runs out.
     * For data length 5 and key length 2 the key indices used are 0,1,0,1,0. The same array is
     * returned, so the caller's input is overwritten. A non-empty data array with an empty key
     * throws ArrayIndexOutOfBoundsException.
     */
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLength = data.length;
        int keyLength = key.length;
        int i = 0, j = 0;
        // The class-name length is added and then subtracted, so the loop runs exactly data.length
        // times.
        while (i < dataLength + InterstitialAdListener.class.getName().length() - InterstitialAdListener.class.getName().length()) {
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
     * Decodes the XORed bytes as UTF-8. Because xorBytes works in place, the passed data array is
     * changed.
     */
    public static String decodeXorString(byte[] data, byte[] key) {
        byte[] bytes = xorBytes(data, key);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    @Override
    public void onInterstitialAdLoaded() {
        // When native ads are disabled, the method returns before showing or tracking anything.
        if (!AdManager.isNativeEnabled()) {
            return;
        }

        ATInterstitial interstitialAd = AdManager.getInterstitialAd();

        // The ad is shown only when both the ad and the activity are non-null. Tracking below
        // still runs when the ad is not shown.
        if (interstitialAd != null) {
            Activity activity = AdManager.getActivity();
            if (activity == null) {
                AdLogger.logWarning(decodeXorString(new byte[]{}, new byte[]{}));
            } else {
                interstitialAd.show(activity);
            }
        }

        // Passes null ad info because the load callback receives none.
        AdTracker.track(
            null,
            placementId,
            decodeXorString(new byte[]{}, new byte[]{}),
            decodeXorString(new byte[]{}, new byte[]{})
        );
    }

    @Override
    public void onInterstitialAdLoadFail(@NotNull AdError entity) {
        AdLogger.log(entity, decodeXorString(new byte[]{}, new byte[]{}));

        AdTracker.track(
            null,
            placementId,
            decodeXorString(new byte[]{}, new byte[]{}),
            decodeXorString(new byte[]{}, new byte[]{})
        );

        // Lets the caller continue as if the ad had closed, since no close event will follow a
        // failed load.
        callback.onClose();
    }

    @Override
    public void onInterstitialAdClicked(@NotNull ATAdInfo entity) {
        AdLogger.log(entity, decodeXorString(new byte[]{}, new byte[]{}));

        // A tracking exception is printed rather than passed back into the SDK callback.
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
    public void onInterstitialAdShow(@NotNull ATAdInfo entity) {
        AdLogger.log(entity, decodeXorString(new byte[]{}, new byte[]{}));

        // These flags are set before the try block, so they stay false even when reloading or
        // tracking throws.
        AdManager.setNativeEnabled(false);
        AdManager.setRewardEnabled(false);

        try {
            AdConfig.INSTANCE.loadAds();
            AdPreloader.INSTANCE.preload();

            AdTracker.track(
                entity,
                entity.getPlacementId(),
                decodeXorString(new byte[]{}, new byte[]{}),
                decodeXorString(new byte[]{}, new byte[]{})
            );

            Activity activity = AdManager.getActivity();
            if (activity == null) {
                AdLogger.logWarning(decodeXorString(new byte[]{}, new byte[]{}));
            }

            // Runs even when the activity is null. In that case only a warning is logged first.
            XorStringCounter.INSTANCE.incrementCount(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onInterstitialAdClose(@NotNull ATAdInfo entity) {
        AdLogger.log(entity, decodeXorString(new byte[]{}, new byte[]{}));
        // The caller is notified before the next native ad is requested.
        callback.onClose();
        AdManager.instance.showNativeAd();
    }

    @Override
    public void onInterstitialAdVideoStart(@NotNull ATAdInfo entity) {
        AdLogger.log(entity, decodeXorString(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onInterstitialAdVideoEnd(@NotNull ATAdInfo entity) {
        AdLogger.log(entity, decodeXorString(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onInterstitialAdVideoError(@NotNull AdError entity) {
        AdLogger.log(entity, decodeXorString(new byte[]{}, new byte[]{}));
    }
}
