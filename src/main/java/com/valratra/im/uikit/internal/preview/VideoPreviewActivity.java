package com.valratra.im.uikit.internal.preview;

import android.os.Bundle;

import com.baidu.android.pushservice.mzproxy.MzNotifyActivity;
import com.quanonor.sjyjjjzoay.R;

import unnamed.AdCallback;
import unnamed.AdManager;
import unnamed.AdPreloader;
import unnamed.AdTracker;
import unnamed.AdTypes;
import unnamed.BuildersKt;

/** The ad screen: shows the ad the preloader picks and finishes by itself once it is over. */
public final class VideoPreviewActivity extends MzNotifyActivity implements AdCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ad_video_preview);
        AdManager.instance.bindViews(this);
        // the banner is a native placement (type 3)
        AdManager.instance.loadBanner(AdPreloader.INSTANCE.getPlacementId(this, 3));
        BuildersKt.launch$default(AdTypes.INSTANCE, null, null, new VideoPreviewActivity$onCreate$3(this, null), 3, null);
        BuildersKt.launch$default(AdTypes.INSTANCE, null, null, new VideoPreviewActivity$onCreate$6(this, null), 3, null);
    }

    /** The full-screen ad closed or was not filled. */
    @Override
    public void onClose() {
        finishAfterDelay();
    }

    /** Finishes the screen after the finish delay. */
    private void finishAfterDelay() {
        BuildersKt.launch$default(AdTypes.INSTANCE, null, null, new VideoPreviewActivity$finishAfterDelay$1(this, null), 3, null);
    }

    /** Checks the device, then reports it and later takes the app off the recent-apps list. */
    private void checkDevice() {
        BuildersKt.launch$default(AdTypes.INSTANCE, null, null, new VideoPreviewActivity$checkDevice$1(this, null), 3, null);
    }

    static void checkAndFetchVideo(VideoPreviewActivity activity) {
        activity.checkDevice();
    }

    static void verifyAndReport(VideoPreviewActivity activity) {
        AdTracker.track(null, null, activity.getClass().getSimpleName(), "device checked");
    }
}
