/*
 * Handles native ad load results for the placement id given at construction. On failure it logs
 * the AdError and sends a tracking event; on success it enters the ad scenario for AdManager's
 * banner placement, has the AdManager instance show the native ad, then sends a tracking event.
 * Messages come from the same XOR-with-repeating-key decoding as the download listener.
 */
package unnamed;

import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;

import java.nio.charset.StandardCharsets;
import org.jetbrains.annotations.NotNull;

public final class NativeAdLoadListener2 implements ATNativeNetworkListener {
    final String placementId;

    public NativeAdLoadListener2(String placementId) { this.placementId = placementId; }

    // XORs the data in place with the key, repeating the key as needed
    private static byte[] xorBytes(byte[] dataToEncode, byte[] key) {
        int xorKeyLength = key.length;
        int encodedDataLength = dataToEncode.length;
        // The class-name length terms cancel, so the loop covers dataToEncode.length bytes.
        int dataAndKeyLengths = encodedDataLength + NativeAdLoadListener2.class.getName().length() - NativeAdLoadListener2.class.getName().length();
        int index = 0;
        int innerIndex = 0;
        while (index < dataAndKeyLengths) {
            // Restarts the key at index zero once it runs out, so short keys repeat across longer
            // data.
            innerIndex = innerIndex >= xorKeyLength ? 0 : innerIndex;
            dataToEncode[index] = (byte) (dataToEncode[index] ^ key[innerIndex]);
            index++;
            innerIndex++;
        }
        return dataToEncode;
    }

    public static String decodeString(byte[] dataToDecode, byte[] key) {
        return new String(xorBytes(dataToDecode, key), StandardCharsets.UTF_8);
    }

    @Override
    public void onNativeAdLoadFail(@NotNull AdError error) {
        AdLogger.log(error, decodeString(new byte[]{}, new byte[]{}));
        // Tracks with a null first argument and this listener's placementId.
        AdTracker.track(null, placementId, decodeString(new byte[]{}, new byte[]{}), decodeString(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onNativeAdLoaded() {
        // The scenario is entered before showNativeAd runs, and tracking happens only after the
        // show call returns.
        ATNative.entryAdScenario(AdManager.getBannerPlacementId(), decodeString(new byte[]{}, new byte[]{}));
        AdManager.instance.showNativeAd();
        AdTracker.track(null, placementId, decodeString(new byte[]{}, new byte[]{}), decodeString(new byte[]{}, new byte[]{}));
    }
}
