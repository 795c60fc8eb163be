/*
 * Drives a rewarded-video ad through its lifecycle for one placement and one AdCallback. When the
 * SDK reports a load, the ad is shown at once if AdManager has rewards enabled and an Activity is
 * available. Starting playback disables reward and auto-load, reloads and preloads ads, tracks the
 * start and increments XorStringCounter. Closing and failing both call the callback's onClose, and
 * a close also asks AdManager to show a native ad. The other callbacks only log through AdLogger,
 * with messages built by the XOR-based decodeString.
 */
package unnamed;

import android.app.Activity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;

import java.nio.charset.StandardCharsets;
import org.jetbrains.annotations.NotNull;

public final class RewardVideoListener implements ATRewardVideoListener {

    final String placementId;
    /**
     * Gets onClose both on close and on load failure, so the caller sees the same signal for
     * either outcome.
     */
    final AdCallback callback;

    public RewardVideoListener(String placementId, AdCallback callback) {
        this.placementId = placementId;
        this.callback = callback;
    }

    // XORs data in place with the repeating key.
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int keyIndex = 0;

        for (int i = 0; i < data.length + RewardVideoListener.class.getName().length() - RewardVideoListener.class.getName().length(); i++) {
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
    public void onReward(@NotNull ATAdInfo atAdInfo) {
        AdLogger.log(atAdInfo,
                decodeString(new byte[] {
                }, new byte[] {
                }));
    }

    @Override
    public void onRewardedVideoAdClosed(@NotNull ATAdInfo atAdInfo) {

        AdLogger.log(atAdInfo,
                decodeString(new byte[] {
        }, new byte[] {
        }));

        // The caller is told first and the native ad is requested afterwards, so the callback has
        // already run if showNativeAd throws.
        callback.onClose();

        AdManager.instance.showNativeAd();

    }

    @Override
    public void onRewardedVideoAdFailed(@NotNull AdError adError) {

        AdLogger.log(adError,
                decodeString(new byte[] {
        }, new byte[] {
        }));
        AdTracker.track(null,
                placementId,
                decodeString(new byte[] {
        }, new byte[] {
        }),
                decodeString(new byte[] {
        }, new byte[] {
        }));
        callback.onClose();

    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // Nothing is shown or tracked while rewards are disabled, and onRewardedVideoAdPlayStart
        // turns them off.
        if(AdManager.isRewardEnabled()) {
            ATRewardVideoAd ad = AdManager.getRewardVideoAd();
            // A null ad skips showing, but the load is still tracked below. A missing Activity is
            // logged as an error instead of showing.
            if (ad != null) {
                Activity activity = AdManager.getActivity();
                if (activity == null) {
                    AdLogger.logError(decodeString(new byte[] {

                    }, new byte[] {

                    }));
                } else {
                    ad.show(activity);
                }
            }
            AdTracker.track(null,
                    placementId,
                    decodeString(new byte[] {
            }, new byte[] {
            }),
                    decodeString(new byte[] {
            }, new byte[] {
            }));
        }
    }

    @Override
    public void onRewardedVideoAdPlayClicked(@NotNull ATAdInfo atAdInfo) {
        AdLogger.log(atAdInfo,
                decodeString(new byte[] {
        }, new byte[] {
        }));
        try  {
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
    public void onRewardedVideoAdPlayEnd(@NotNull ATAdInfo atAdInfo) {
        AdLogger.log(atAdInfo,
                decodeString(new byte[] {
        }, new byte[] {
        }));
    }

    @Override
    public void onRewardedVideoAdPlayFailed(@Nullable2 AdError adError, @NotNull ATAdInfo atAdInfo) {
        // The AdError argument is ignored; only the ad info is logged.
        AdLogger.log(atAdInfo,
                decodeString(new byte[] {
        }, new byte[] {
        }));
    }

    @Override
    public void onRewardedVideoAdPlayStart(@NotNull ATAdInfo atAdInfo) {

        AdLogger.log(atAdInfo,
                decodeString(new byte[] {
                }, new byte[] {
                }));
        AdManager adManager = AdManager.instance;
        // Auto-load and reward are turned off before ads are reloaded. onRewardedVideoAdLoaded
        // checks isRewardEnabled before it shows anything.
        AdManager.setAutoLoadEnabled(false);
        AdManager.setRewardEnabled(false);

        // An exception from loading, preloading, tracking or counting is printed and ends the
        // method, so every step after the failing one is skipped.
        try {
            AdConfig.INSTANCE.loadAds();

            AdPreloader.INSTANCE.preload();

            AdTracker.track(atAdInfo, atAdInfo.getPlacementId(),
                    decodeString(new byte[] {
                    }, new byte[] {
                    }),
                    decodeString(new byte[] {
                    }, new byte[] {
                    }));
            XorStringCounter xorStringCounter = XorStringCounter.INSTANCE;
            Activity activity = AdManager.getActivity();
            if (activity == null) {
                AdLogger.logError(decodeString(new byte[] {

                }, new byte[] {

                }));
                activity = null;
            }

            // Called even when no Activity is available, in which case it receives null.
            xorStringCounter.incrementCount(activity);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
