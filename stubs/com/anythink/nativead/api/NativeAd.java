// Stand-in for the TopOn ad SDK (com.anythink.*): a filled native ad. The stand-in's ads are
// "express" ads with no material: rendering puts a plain ad view in the container, and preparing
// reports the impression.
package com.anythink.nativead.api;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.IATThirdPartyMaterial;
import com.anythink.dlopt.api.ATAppDownloadListener;

public class NativeAd {
    private final String placementId;
    private ATNativeEventExListener eventListener;
    private boolean destroyed;

    NativeAd(String placementId) {
        this.placementId = placementId;
    }

    public void setNativeEventListener(ATNativeEventExListener listener) {
        this.eventListener = listener;
    }

    /**
     * Ignored, so onAdCloseButtonClick never fires, unlike TopOn's SDK.
     */
    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
    }

    /**
     * Ignored: no download events ever fire.
     */
    public void setAdDownloadListener(ATAppDownloadListener listener) {
    }

    public boolean isNativeExpress() {
        return true;
    }

    public IATThirdPartyMaterial getAdMaterial() {
        return null;
    }

    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
        if (selfRenderView == null) {
            TextView express = new TextView(view.getContext());
            express.setText("Ad");
            express.setBackgroundColor(Color.LTGRAY);
            view.addView(express, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else if (selfRenderView.getParent() == null) {
            view.addView(selfRenderView);
        }
    }

    public void prepare(ATNativeAdView view, ATNativePrepareInfo info) {
        if (!destroyed && eventListener != null) {
            eventListener.onAdImpressed(view, new ATAdInfo(placementId));
        }
    }

    public void destory() {
        destroyed = true;
    }
}
