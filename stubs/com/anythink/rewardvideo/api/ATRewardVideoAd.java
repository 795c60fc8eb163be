// Stand-in for the TopOn ad SDK (com.anythink.*): a reward video of one placement. It loads
// nothing; load() reports no fill unless ATSDK.setNetworkFill(true), and show() reports the play
// start, then the close, as there is no video to watch.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

public class ATRewardVideoAd {
    private final String placementId;
    private ATRewardVideoListener listener;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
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
                listener.onRewardedVideoAdLoaded();
            } else {
                listener.onRewardedVideoAdFailed(new AdError("no fill: " + placementId));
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
            listener.onRewardedVideoAdPlayStart(info);
            // Closes without onRewardedVideoAdPlayEnd or onReward, which TopOn's SDK sends after a
            // full view.
            ATSDK.answer(() -> listener.onRewardedVideoAdClosed(info));
        }
    }
}
