/*
 * Loads AnyThink reward-video and interstitial ads, keeping one current ad object and placement id
 * of each kind in static fields that all callers share. loadAds starts LoadAdCoroutine, which
 * chooses an ad type and launches a reward or interstitial coroutine. That coroutine calls
 * loadRewardVideo or loadInterstitial, which forward to the private init methods on INSTANCE.
 */
package unnamed;

import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.quanonor.sjyjjjzoay.init.App;
import org.jetbrains.annotations.NotNull;

public final class AdConfig {
   @NotNull
   public static final AdConfig INSTANCE;
   @Nullable2
   private static ATInterstitial interstitialAd;
   @Nullable2
   private static String interstitialPlacementId;
   @Nullable2
   private static ATRewardVideoAd rewardVideoAd;
   @Nullable2
   private static String rewardVideoPlacementId;

   private AdConfig() {
   }

   /**
    * Static entry point used by RewardLoadCoroutine; the config argument receives the call and is
    * normally INSTANCE.
    */
   public static final void loadRewardVideo(AdConfig config, String placementId) {
      config.initRewardVideo(placementId);
   }

   public static final void loadInterstitial(AdConfig config, String placementId) {
      config.initInterstitial(placementId);
   }

   /**
    * Each call replaces the stored reward ad with a new one built on the application context, so
    * the earlier instance is dropped. The new ad's listener is cleared, and load runs only when
    * the ad does not already report itself ready.
    */
   private final void initRewardVideo(String placementId) {
      rewardVideoPlacementId = placementId;
      rewardVideoAd = new ATRewardVideoAd(App.Globals.getAppContext(), rewardVideoPlacementId);
      ATRewardVideoAd ad = rewardVideoAd;
      if (ad != null) {
         ad.setAdListener(null);
      }

      ad = rewardVideoAd;
      boolean ready;
      if (ad != null) {
         boolean adReady = ad.isAdReady();
         ready = adReady;
      } else {
         ready = false;
      }

      if (!ready) {
         ad = rewardVideoAd;
         if (ad != null) {
            ad.load();
         }
      }

   }

   /**
    * Follows the same steps as initRewardVideo, applied to the interstitial fields.
    */
   private final void initInterstitial(String placementId) {
      interstitialPlacementId = placementId;
      interstitialAd = new ATInterstitial(App.Globals.getAppContext(), interstitialPlacementId);
      ATInterstitial ad = interstitialAd;
      if (ad != null) {
         ad.setAdListener(null);
      }

      ad = interstitialAd;
      boolean ready;
      if (ad != null) {
         boolean adReady = ad.isAdReady();
         ready = adReady;
      } else {
         ready = false;
      }

      if (!ready) {
         ad = interstitialAd;
         if (ad != null) {
            ad.load();
         }
      }

   }

   /**
    * Returns as soon as the coroutine is launched, before any ad type is chosen or any load
    * begins.
    */
   public final void loadAds() {
      BuildersKt.launch$default(AdTypes.INSTANCE, null, null, new LoadAdCoroutine(null), 3, null);
   }

   static {
      AdConfig config = new AdConfig();
      INSTANCE = config;
   }
}
