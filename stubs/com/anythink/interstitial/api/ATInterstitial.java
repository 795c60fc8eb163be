// Stand-in for the TopOn ad SDK (com.anythink.*): an interstitial ad of one placement. It loads
// nothing; load() reports no fill unless ATSDK.setNetworkFill(true), and show() reports the showing,
// then the close, as there is nothing to watch.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

public class ATInterstitial {
    private final String placementId;
    private ATInterstitialListener listener;
    private boolean ready;

    /**
     * The context is ignored here; TopOn's SDK uses it to load ads.
     */
    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public boolean isAdReady() {
        return ready;
    }

    public void load() {
        ATSDK.answer(() -> {
            ready = ATSDK.isNetworkFilled();
            if (listener == null) {
                return;
            }
            if (ready) {
                listener.onInterstitialAdLoaded();
            } else {
                listener.onInterstitialAdLoadFail(new AdError("no fill: " + placementId));
            }
        });
    }

    public void show(Activity activity) {
        if (!ready || activity == null) {
            return;
        }
        ready = false;
        if (listener != null) {
            ATAdInfo info = new ATAdInfo(placementId);
            listener.onInterstitialAdShow(info);
            ATSDK.answer(() -> listener.onInterstitialAdClose(info));
        }
    }
}
