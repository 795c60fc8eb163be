// Stand-in for the TopOn ad SDK (com.anythink.*): the material of a self-rendered native ad.
package com.anythink.core.api;

public interface IATThirdPartyMaterial {
    /** 1 for an ad that downloads an app. */
    int getNativeAdInteractionType();

    String getCallToActionText();
}
