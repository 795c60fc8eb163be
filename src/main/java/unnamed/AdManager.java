/*
 * Loads and displays interstitial, rewarded-video and two native ad slots through the AnyThink ad
 * SDK. Every loader, view and ad lives in static fields, and the single instance shares them.
 * bindViews must run first, because it stores the Activity and looks up the views that the load
 * and render methods read. loadBanner and loadNativeAd each build a fresh native loader sized from
 * its container and send a request; showNativeAd and renderLoadedNative later take the loaded ad
 * from those loaders and lay it into the containers. The interstitial and reward loads either
 * launch a show coroutine when an ad is already cached or start a load, and that load's result
 * goes to a listener holding the caller's callback.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.anythink.core.api.IATThirdPartyMaterial;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativePrepareExInfo;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.api.NativeAd;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.quanonor.sjyjjjzoay.R;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * All state is static, so the public instance's methods and the static getters read and write the
 * same placements, views and ads.
 */
public final class AdManager {
    @NotNull
    public static final AdManager instance = new AdManager();
    
    // 广告位ID
    @Nullable private static String nativePlacementId;
    /**
     * Each load method records its placement ID here before creating its SDK object; among the
     * placement IDs, only the banner one has a getter.
     */
    @Nullable private static String interstitialPlacementId;
    @Nullable private static String bannerPlacementId;
    @Nullable private static String rewardPlacementId;
    
    // UI组件
    @Nullable private static ATNativeAdView nativeAdView;
    /**
     * showNativeAd passes adMediaView to the renderer and to renderAdContainer for self-rendered
     * ads, while renderLoadedNative uses adContainerView in the same role.
     */
    @Nullable private static View adMediaView;
    @Nullable private static View adContainerView;
    
    // 广告资源
    @Nullable private static ATNative nativeLoader;
    /**
     * bannerLoader and bannerAdView feed showNativeAd, while nativeLoader and nativeAdView feed
     * renderLoadedNative.
     */
    @Nullable private static ATNative bannerLoader;
    @Nullable private static ATNativeAdView bannerAdView;
    /**
     * Only showNativeAd assigns this field, so destroyNativeAd releases the ad shown there and
     * never the one shown by renderLoadedNative.
     */
    @Nullable private static NativeAd nativeAd;
    /**
     * Each load call replaces these with a new SDK object, and the getters return whichever was
     * created last.
     */
    @Nullable private static ATInterstitial interstitialAd;
    @Nullable private static ATRewardVideoAd rewardVideoAd;
    
    // 上下文
    private static Activity activity;
    
    // 广告开关
    private static boolean autoLoadEnabled = true;
    /**
     * The load methods in this class do not check these switches; they are only stored here and
     * exposed through the accessors, so any gating happens in callers.
     */
    private static boolean interstitialEnabled = true;
    private static boolean nativeEnabled = true;
    private static boolean rewardEnabled = true;
  
    private AdManager() {
    }

	public static final ATRewardVideoAd getRewardVideoAd() {
        return rewardVideoAd;
    }

    public static final boolean isRewardEnabled() {
        return rewardEnabled;
    }

    public static final boolean isNativeEnabled() {
        return nativeEnabled;
    }

	public static final void setAutoLoadEnabled(boolean enabled) {
        autoLoadEnabled = enabled;
    }

	public static final void setNativeEnabled(boolean enabled) {
        nativeEnabled = enabled;
    }

	public static final void setRewardEnabled(boolean enabled) {
        rewardEnabled = enabled;
    }

    public static final ATInterstitial getInterstitialAd() {
        return interstitialAd;
    }

	public static final void setInterstitialEnabled(boolean enabled) {
        interstitialEnabled = enabled;
    }

	public static final String getBannerPlacementId() {
        return bannerPlacementId;
    }

	public static final Activity getActivity() {
        return activity;
    }

	public static final boolean isAutoLoadEnabled() {
        return autoLoadEnabled;
    }

    /**
     * Builds a new interstitial for the placement on every call and then shows or loads it;
     * activity must already be set by bindViews because the SDK constructor receives it.
     */
    public final void loadInterstitial(@NotNull String placementId, @NotNull AdCallback callback) {
        AdLogger.checkNotNullParameter(placementId, decodeString(new byte[0], new byte[0]));
        AdLogger.checkNotNullParameter(callback, decodeString(new byte[0], new byte[0]));
        
        if (activity == null) {
            AdLogger.logError(decodeString(new byte[0], new byte[0]));
        }
        
        ActivityHelper.ensureActivity(activity);
        
        AdTracker.trackRequest(null, placementId, 
            decodeString(new byte[0], new byte[0]), 
            decodeString(new byte[0], new byte[0]));
        
        interstitialPlacementId = placementId;
        if (activity == null) {
            AdLogger.logError(decodeString(new byte[0], new byte[0]));
        }
        // The new instance replaces any earlier interstitial, so the listener attached below
        // belongs only to this placement and callback.
        interstitialAd = new ATInterstitial(activity, interstitialPlacementId);
        AdLogger.checkNotNull(interstitialAd);
        // The listener is attached before load() so that the load outcome reaches it and, through
        // it, the caller's callback.
        interstitialAd.setAdListener(new InterstitialAdListener(placementId, callback));
        
        AdLogger.checkNotNull(interstitialAd);
        // If the SDK already holds a ready ad for this placement, showing is launched as a
        // coroutine on AdTypes.INSTANCE instead of requesting another load.
        if (interstitialAd.isAdReady()) {
            BuildersKt.launch$default(AdTypes.INSTANCE, null, null, new InterstitialShowCoroutine(null), 3, null);
        } else {
            AdLogger.checkNotNull(interstitialAd);
            interstitialAd.load();
        }
    }

	/**
	 * Creates a native loader for nativeAdView, sizes the request from that view, and fires it;
	 * nativeAdView is read for its width, so bindViews must have run first.
	 */
	public final void loadNativeAd(@NotNull String placementId) {
        AdLogger.checkNotNullParameter(placementId, decodeString(new byte[0], new byte[0]));
        
        if (activity == null) {
            AdLogger.logError(decodeString(new byte[0], new byte[0]));
        }
        
        ActivityHelper.ensureActivity(activity);
        
        AdTracker.trackRequest(null, placementId, 
            decodeString(new byte[0], new byte[0]), 
            decodeString(new byte[0], new byte[0]));
        
        nativePlacementId = placementId;
        if (activity == null) {
            AdLogger.logError(decodeString(new byte[0], new byte[0]));
        }
        nativeLoader = new ATNative(activity, nativePlacementId, new NativeAdLoadListener(placementId));
        
        // 设置广告尺寸参数
        AdLogger.checkNotNull(nativeAdView);
        int width;
        // A view that has not been laid out yet reports width 0, so in that case the screen width
        // in pixels is used instead.
        if (nativeAdView.getWidth() != 0) {
            AdLogger.checkNotNull(nativeAdView);
            width = nativeAdView.getWidth();
        } else {
            if (activity == null) {
                AdLogger.logError(decodeString(new byte[0], new byte[0]));
            }
            width = activity.getResources().getDisplayMetrics().widthPixels;
        }
        // The height is three quarters of the width with integer division, e.g. 1080 gives 810 and
        // 1001 gives 3003/4 = 750.
        int height = 3 * width / 4;
        Map<String, Object> adSize = new LinkedHashMap<>();
        adSize.put(decodeString(new byte[0], new byte[0]), Integer.valueOf(width));
        adSize.put(decodeString(new byte[0], new byte[0]), Integer.valueOf(height));
        
        ATNative loader = nativeLoader;
        if (loader != null) {
            // setLocalExtra runs before makeAdRequest so the request carries the size map.
            loader.setLocalExtra(adSize);
        }
        ATNative loader2 = nativeLoader;
        AdLogger.checkNotNull(loader2);
        loader2.makeAdRequest();
    }

	/**
	 * Takes the ad loaded by loadBanner's loader and lays it out in bannerAdView; nothing happens
	 * when no ad has loaded yet. bannerLoader is dereferenced, so loadBanner must have run first.
	 */
	@SuppressLint({"StaticFieldLeak"})
    public final void showNativeAd() {
        AdLogger.checkNotNull(bannerLoader);
        NativeAd loadedAd = bannerLoader.getNativeAd();
        if (loadedAd != null) {
            AdLogger.checkNotNull(bannerAdView);
            bannerAdView.setVisibility(0);
            // The previous ad is destroyed before the field takes the new one, so this slot holds
            // one ad at a time.
            if (nativeAd != null) {
                AdLogger.checkNotNull(nativeAd);
                nativeAd.destory();
            }
            nativeAd = loadedAd;
            AdLogger.checkNotNull(loadedAd);
            loadedAd.setNativeEventListener(new NativeAdEventListener());
            NativeAd currentAd = nativeAd;
            AdLogger.checkNotNull(currentAd);
            currentAd.setDislikeCallbackListener(new NativeAdDislikeCloseListener());
            ViewGroup viewGroup = bannerAdView;
            AdLogger.checkNotNull(viewGroup);
            // Clearing the container keeps the new ad's views from stacking on the previous ones.
            viewGroup.removeAllViews();

            // prepareInfo is declared outside the try so prepare() below still runs after a
            // rendering exception; if the constructor itself throws, prepare receives null.
            ATNativePrepareInfo prepareInfo = null;
            try {
                prepareInfo = new ATNativePrepareExInfo();
                NativeAd expressCheckAd = nativeAd;
                AdLogger.checkNotNull(expressCheckAd);
                // Express ads render themselves into the container with no inner view, while
                // self-rendered ads are first filled by NativeAdRenderer and then placed inside
                // adMediaView.
                if (expressCheckAd.isNativeExpress()) {
                    AdLogger.checkNotNull(nativeAd);
                    nativeAd.renderAdContainer(bannerAdView, null);
                } else {
                    if (activity == null) {
                        AdLogger.logError(decodeString(new byte[0], new byte[0]));
                    }
                    NativeAdRenderer.render(activity, nativeAd == null ? null : nativeAd.getAdMaterial(), adMediaView, prepareInfo);
                    NativeAd renderAd = nativeAd;
                    if (renderAd != null) {
                        renderAd.renderAdContainer(bannerAdView, adMediaView);
                    }
                }
                
                NativeAd selfRenderAd = nativeAd;
                // For self-rendered ads, getCtaView reads back from the prepareInfo that the
                // render call received; a download listener is bound only when the interaction
                // type equals 1 and that view is a TextView.
                if (selfRenderAd != null && !selfRenderAd.isNativeExpress()) {
                    NativeAd materialAd = nativeAd;
                    IATThirdPartyMaterial adMaterial = materialAd == null ? null : materialAd.getAdMaterial();
                    boolean isDownloadAd = adMaterial != null && adMaterial.getNativeAdInteractionType() == 1;
                    if (isDownloadAd && (prepareInfo.getCtaView() instanceof TextView)) {
                        View ctaView = prepareInfo.getCtaView();
                        AdLogger.checkNotNullExpressionValue(ctaView, decodeString(new byte[0], new byte[0]));
                        TextView textView = (TextView) ctaView;
                        NativeAd downloadAd = nativeAd;
                        if (downloadAd != null) {
                            downloadAd.setAdDownloadListener(new AppDownloadTextListener(textView));
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            NativeAd preparedAd = nativeAd;
            AdLogger.checkNotNull(preparedAd);
            // prepare runs outside the try for every loaded ad, so click and impression
            // registration is attempted even when rendering failed.
            preparedAd.prepare(bannerAdView, prepareInfo);
        }
    }

    // 按密钥循环异或字节
    private static byte[] xorWithKey(byte[] byteArray, byte[] byteArray2) {
        // Cycles through the key, XORing each input byte with the next key byte.
        int length = byteArray.length;
        int strlen = AdManager.class.getName().length();
        int length2 = byteArray2.length;
        int byteIndex = 0;
        int byteIndex3 = 0;
        // The class-name length is added and then subtracted, which cancels, so the loop runs
        // exactly byteArray.length times.
        while (byteIndex < length + strlen - strlen) {
            // The key index wraps to 0 at the end of the key, e.g. 5 data bytes with a 2-byte key
            // use key bytes 0,1,0,1,0; an empty key with non-empty data would index past the key
            // and throw.
            if (byteIndex3 >= length2) {
                byteIndex3 = 0;
            }
            // The input array is overwritten in place, and that same array is returned.
            byteArray[byteIndex] = (byte) (byteArray[byteIndex] ^ byteArray2[byteIndex3]);
            byteIndex++;
            byteIndex3++;
        }
        return byteArray;
    }

	/**
	 * Decodes with xorWithKey and reads the result as UTF-8; the first argument array is modified
	 * by the call.
	 */
	public static String decodeString(byte[] byteArray, byte[] byteArray2) {
        byte[] decodedBytes = AdManager.xorWithKey(byteArray, byteArray2);
        return new String(decodedBytes, StandardCharsets.UTF_8);
    }

	/**
	 * Follows the same steps as loadNativeAd, but for the banner slot, whose loaded ad
	 * showNativeAd later displays.
	 */
	public final void loadBanner(@NotNull String placementId) {
        AdLogger.checkNotNullParameter(placementId, decodeString(new byte[0], new byte[0]));
        
        if (activity == null) {
            AdLogger.logError(decodeString(new byte[0], new byte[0]));
        }
        
        ActivityHelper.ensureActivity(activity);
        
        AdTracker.trackRequest(null, placementId, 
            decodeString(new byte[0], new byte[0]), 
            decodeString(new byte[0], new byte[0]));
        
        bannerPlacementId = placementId;
        if (activity == null) {
            AdLogger.logError(decodeString(new byte[0], new byte[0]));
        }
        bannerLoader = new ATNative(activity, bannerPlacementId, new NativeAdLoadListener2(placementId));
        
        // 设置广告尺寸参数
        AdLogger.checkNotNull(bannerAdView);
        int width;
        // The same layout fallback applies here: width 0 before layout switches to the screen
        // width, and the height is again 3 * width / 4.
        if (bannerAdView.getWidth() != 0) {
            AdLogger.checkNotNull(bannerAdView);
            width = bannerAdView.getWidth();
        } else {
            if (activity == null) {
                AdLogger.logError(decodeString(new byte[0], new byte[0]));
            }
            width = activity.getResources().getDisplayMetrics().widthPixels;
        }
        int height = 3 * width / 4;
        Map<String, Object> adSize = new LinkedHashMap<>();
        adSize.put(decodeString(new byte[0], new byte[0]), Integer.valueOf(width));
        adSize.put(decodeString(new byte[0], new byte[0]), Integer.valueOf(height));
        
        ATNative loader = bannerLoader;
        if (loader != null) {
            loader.setLocalExtra(adSize);
        }
        ATNative loader2 = bannerLoader;
        AdLogger.checkNotNull(loader2);
        loader2.makeAdRequest();
    }

	/**
	 * Must run before any load or show method, since they read the activity and these views; the
	 * IDs must exist in the Activity's layout, or the lookups leave the fields null.
	 */
	public final void bindViews(@NotNull Activity hostActivity) {
        AdLogger.checkNotNullParameter(hostActivity, decodeString(new byte[0], new byte[0]));
        activity = hostActivity;
        bannerAdView = hostActivity.findViewById(R.id.l1ll11llL111);
        nativeAdView = hostActivity.findViewById(R.id.oOOOoOOoooOooOoooOo);
        adMediaView = hostActivity.findViewById(R.id.llLl111111lLl1);
        adContainerView = hostActivity.findViewById(R.id.nmnnnNnnnNmnnNnN);
        
        // Both container backgrounds must be AnimationDrawable, since any other drawable type
        // fails the cast; their animations start as soon as the views are bound.
        View dBackground1 = bannerAdView;
        Drawable background = dBackground1 == null ? null : dBackground1.getBackground();
        AdLogger.checkNotNullExpressionValue(background, decodeString(new byte[0], new byte[0]));
        ((AnimationDrawable) background).start();
        
        View dBackground2 = nativeAdView;
        Drawable background2 = dBackground2 == null ? null : dBackground2.getBackground();
        AdLogger.checkNotNullExpressionValue(background2, decodeString(new byte[0], new byte[0]));
        ((AnimationDrawable) background2).start();
    }

    /**
     * Follows the same layout steps as showNativeAd, with four differences: the ad comes from
     * nativeLoader and goes into nativeAdView, it is kept only in a local, no earlier ad is
     * destroyed, and adContainerView takes the place of adMediaView.
     */
    public final void renderLoadedNative() {
        ATNative loader = nativeLoader;
        AdLogger.checkNotNull(loader);
        NativeAd loadedAd = loader.getNativeAd();
        if (loadedAd != null) {
            AdLogger.checkNotNull(nativeAdView);
            nativeAdView.setVisibility(0);
            loadedAd.setNativeEventListener(new NativeAdEventListener2());
            loadedAd.setDislikeCallbackListener(new NativeDislikeCloseListener());
            ViewGroup viewGroup = nativeAdView;
            AdLogger.checkNotNull(viewGroup);
            viewGroup.removeAllViews();

            ATNativePrepareInfo prepareInfo = null;
            try {
                prepareInfo = new ATNativePrepareExInfo();
                if (loadedAd.isNativeExpress()) {
                    loadedAd.renderAdContainer(nativeAdView, null);
                } else {
                    if (activity == null) {
                        AdLogger.logError(decodeString(new byte[0], new byte[0]));
                    }
                    // The renderer receives prepareInfo, so the CTA check below sees whatever view
                    // it registered.
                    NativeAdRenderer.render(activity, loadedAd.getAdMaterial(), adContainerView, prepareInfo);
                    loadedAd.renderAdContainer(nativeAdView, adContainerView);
                }
                
                if (!loadedAd.isNativeExpress()) {
                    IATThirdPartyMaterial adMaterial = loadedAd.getAdMaterial();
                    if (adMaterial != null && adMaterial.getNativeAdInteractionType() == 1
                            && (prepareInfo.getCtaView() instanceof TextView)) {
                        View ctaView = prepareInfo.getCtaView();
                        AdLogger.checkNotNullExpressionValue(ctaView, decodeString(new byte[0], new byte[0]));
                        TextView textView = (TextView) ctaView;
                        loadedAd.setAdDownloadListener(new AppDownloadStatusListener(textView));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // As in showNativeAd, prepare runs after the try, with a null prepareInfo if its
            // construction failed.
            loadedAd.prepare(nativeAdView, prepareInfo);
        }
    }

	/**
	 * Follows the interstitial pattern: a new reward object each call, with the listener attached
	 * before any load, then a show or a load.
	 */
	public final void loadRewardVideo(@NotNull String placementId, @NotNull AdCallback callback) {
        AdLogger.checkNotNullParameter(placementId, decodeString(new byte[0], new byte[0]));
        AdLogger.checkNotNullParameter(callback, decodeString(new byte[0], new byte[0]));
        
        if (activity == null) {
            AdLogger.logError(decodeString(new byte[0], new byte[0]));
        }
        
        ActivityHelper.ensureActivity(activity);
        
        AdTracker.trackRequest(null, placementId, 
            decodeString(new byte[0], new byte[0]), 
            decodeString(new byte[0], new byte[0]));
        
        rewardPlacementId = placementId;
        if (activity == null) {
            AdLogger.logError(decodeString(new byte[0], new byte[0]));
        }
        rewardVideoAd = new ATRewardVideoAd(activity, rewardPlacementId);
        AdLogger.checkNotNull(rewardVideoAd);
        rewardVideoAd.setAdListener(new RewardVideoListener(placementId, callback));
        
        ATRewardVideoAd rewardVideo = rewardVideoAd;
        AdLogger.checkNotNull(rewardVideo);
        // An ad already cached for the placement is shown through a coroutine on AdTypes.INSTANCE;
        // otherwise a load starts, and its result reaches RewardVideoListener.
        if (rewardVideo.isAdReady()) {
            BuildersKt.launch$default(AdTypes.INSTANCE, null, null, new RewardVideoShowCoroutine(null), 3, null);
        } else {
            ATRewardVideoAd rewardVideo2 = rewardVideoAd;
            AdLogger.checkNotNull(rewardVideo2);
            rewardVideo2.load();
        }
    }

	/**
	 * Releases the ad most recently shown by showNativeAd, if there is one; without that ad this
	 * call does nothing.
	 */
	public final void destroyNativeAd() {
        if (nativeAd != null) {
            AdLogger.checkNotNull(nativeAd);
            nativeAd.destory();
        }
    }
}
