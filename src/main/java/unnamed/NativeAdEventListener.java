/*
 * Reacts to native-ad display events from the AnyThink SDK by logging each callback through
 * AdLogger with a decoded message. Clicks and impressions are also reported to AdTracker under the
 * ad's placement id. An impression turns interstitials off in AdManager before it is tracked. The
 * video and deeplink callbacks only log. Every message string is built at call time by
 * decodeString, which XORs an inline byte array with an inline key.
 */
package unnamed;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventExListener;

import java.nio.charset.StandardCharsets;
import org.jetbrains.annotations.NotNull;

public final class NativeAdEventListener implements ATNativeEventExListener {

    // XORs data in place with the repeating key.
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int keyIndex = 0;

        // The two class-name lengths cancel, so the loop runs exactly data.length times.
        for (int i = 0; i < data.length + NativeAdEventListener.class.getName().length() - NativeAdEventListener.class.getName().length(); i++) {
            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
            data[i] ^= key[keyIndex];
            keyIndex++;
        }
        return data;
    }

    /**
     * Each call site passes freshly created arrays, so the in-place change never carries over to a
     * later call. The result is read as UTF-8.
     */
    public static String decodeString(byte[] encodedBytes, byte[] keyBytes) {
        byte[] decodedBytes = xorBytes(encodedBytes, keyBytes);
        return new String(decodedBytes, StandardCharsets.UTF_8);
    }

    @Override
    public void onAdClicked(@NotNull ATNativeAdView atNativeAdView, @NotNull ATAdInfo atAdInfo) {

        AdLogger.log(atNativeAdView,
                decodeString(new byte[] {
                }, new byte[] {
                }));
        AdLogger.log(atAdInfo,
                decodeString(new byte[] {
                }, new byte[] {
                }));
        // The wrapper prints and swallows an exception from getPlacementId or AdTracker instead of
        // letting it escape the SDK callback. The two log calls above have already run by then.
        try {

            AdTracker.track(atAdInfo, atAdInfo.getPlacementId(),
                    decodeString(new byte[] {
                    }, new byte[] {
                    }),
                    decodeString(new byte[] {
                    }, new byte[] {
                    }));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onAdImpressed(@NotNull ATNativeAdView atNativeAdView, @NotNull ATAdInfo atAdInfo) {

        AdLogger.log(atNativeAdView,
                decodeString(new byte[] {
                }, new byte[] {
                }));
        AdLogger.log(atAdInfo,
                decodeString(new byte[] {
                }, new byte[] {
                }));

        AdManager adManager = AdManager.instance;
        // Interstitials are switched off before the impression is tracked. Unlike the click path,
        // this tracking call is not inside a try block.
        AdManager.setInterstitialEnabled(false);

        AdTracker.track(atAdInfo, atAdInfo.getPlacementId(),
                decodeString(new byte[] {
                }, new byte[] {
                }),
                decodeString(new byte[] {
                }, new byte[] {
                }));

    }

    @Override
    public void onAdVideoEnd(@NotNull ATNativeAdView atNativeAdView) {

        AdLogger.log(atNativeAdView,
                decodeString(new byte[] {
        }, new byte[] {
        }));

    }

    @Override
    public void onAdVideoProgress(@NotNull ATNativeAdView atNativeAdView, int i) {

        AdLogger.log(atNativeAdView,
                decodeString(new byte[] {
        }, new byte[] {
        }));

    }

    @Override
    public void onAdVideoStart(@NotNull ATNativeAdView atNativeAdView) {

        AdLogger.log(atNativeAdView,
                decodeString(new byte[] {
                }, new byte[] {
                }));

    }

    @Override
    public void onDeeplinkCallback(@NotNull ATNativeAdView atNativeAdView, @NotNull ATAdInfo atAdInfo,
            boolean b) {

        // The boolean argument is not used; only the view and the ad info are logged.
        AdLogger.log(atNativeAdView,
                decodeString(new byte[] {
                }, new byte[] {
                }));
        AdLogger.log(atAdInfo,
                decodeString(new byte[] {
                }, new byte[] {
                }));

    }

}
