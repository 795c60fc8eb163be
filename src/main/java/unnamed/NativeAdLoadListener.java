/*
 * Receives native-ad load results for one placement id fixed at construction. A failure is logged
 * with its AdError and reported to AdTracker. A success asks the shared AdManager to render the
 * loaded native ad and then reports it. Both reports pass null for the ad info, since these
 * callbacks carry none, and use the stored placementId instead.
 */
package unnamed;

import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNativeNetworkListener;

import java.nio.charset.StandardCharsets;
import org.jetbrains.annotations.NotNull;

public final class NativeAdLoadListener implements ATNativeNetworkListener {

    /**
     * Set once in the constructor and used as the tracking key in both load callbacks.
     */
    final String placementId;

    public NativeAdLoadListener(String placementId) {
        this.placementId = placementId;
    }


    // XORs data in place with the repeating key.
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int keyIndex = 0;

        for (int i = 0; i < data.length + NativeAdLoadListener.class.getName().length() - NativeAdLoadListener.class.getName().length(); i++) {
            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
            data[i] ^= key[keyIndex];
            keyIndex++;
        }
        return data;
    }

    public static String decodeString(byte[] encodedBytes, byte[] keyBytes) {
        byte[] decodedBytes = xorBytes(encodedBytes, keyBytes);
        return new String(decodedBytes, StandardCharsets.UTF_8);
    }

    @Override
    public void onNativeAdLoadFail(@NotNull AdError adError) {

        AdLogger.log(adError, decodeString(new byte[] {
        }, new byte[] {
        }));

        AdTracker.track(null, placementId,
                decodeString(new byte[] {
        }, new byte[] {
        }),
                decodeString(new byte[] {
                }, new byte[] {
                }));

    }

    @Override
    public void onNativeAdLoaded() {
        // Rendering runs before tracking, so an exception from rendering skips the success report.
        AdManager.instance.renderLoadedNative();

        AdTracker.track(null, placementId,
                decodeString(new byte[] {
        }, new byte[] {
        }),
                decodeString(new byte[] {
        }, new byte[] {
        }));

    }

}
