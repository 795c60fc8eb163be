package com.quanonor.sjyjjjzoay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.dlopt.api.ATAppDownloadListener;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.valratra.im.uikit.internal.preview.VideoPreviewActivity;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import unnamed.AdManager;
import unnamed.AdPreloader;
import unnamed.AppDownloadStatusListener;
import unnamed.AppDownloadTextListener;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * The tests change static ad state; resetting it keeps results independent of test order.
     */
    @After
    public void restoreAdState() {
        ATSDK.setNetworkFill(false);
        AdManager.setRewardEnabled(true);
        AdManager.setAutoLoadEnabled(true);
    }

    private static VideoPreviewActivity startAdScreen() throws Exception {
        // The launcher must start the ad screen next, or the assertion below fails.
        Activity launcher = LauncherTest.startLauncher();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(VideoPreviewActivity.class.getName(), next.getComponent().getClassName());
        // setup() runs create, start and resume, so the screen's animations are already running.
        return Robolectric.buildActivity(VideoPreviewActivity.class, next).setup().get();
    }

    @Test
    public void launcherStartsTheAdScreenWhichFinishesByItselfWithNoFill() throws Exception {
        ATRewardVideoAd before = AdManager.getRewardVideoAd();
        VideoPreviewActivity screen = startAdScreen();
        assertTrue(((AnimationDrawable) screen.findViewById(R.id.l1ll11llL111).getBackground()).isRunning());
        assertTrue(((AnimationDrawable) screen.findViewById(R.id.oOOOoOOoooOooOoooOo).getBackground()).isRunning());

        // Runs only the work that is due now; the timed finish stays pending until the clock
        // moves.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, AdPreloader.INSTANCE.getAdType());
        assertNotNull(AdManager.getRewardVideoAd());
        assertNotSame(before, AdManager.getRewardVideoAd());
        assertFalse(screen.isFinishing());

        // The same three seconds FinishDelayProvider gives; a shorter wait would leave the screen
        // open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(screen.isFinishing());
        // the device check after 5 s runs through without a crash
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void aFilledRewardVideoIsShownAndClosedUnderTheBannerAndTheNextAdIsAnInterstitial() throws Exception {
        // With a fill, the reward video is shown, reward is turned off, and the next ad type is 2.
        ATSDK.setNetworkFill(true);
        VideoPreviewActivity screen = startAdScreen();
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup banner = screen.findViewById(R.id.l1ll11llL111);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, banner.getChildCount());
        assertNull(banner.findViewById(R.id.llLl111111lLl1));
        assertFalse(AdManager.isRewardEnabled());
        assertEquals(2, AdPreloader.INSTANCE.getAdType());
        assertFalse(screen.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void downloadCallbacksWithNoAdScreenLeaveTheButtonTextAsItIs() {
        // Clears AdManager's held activity, which is the case under test.
        ReflectionHelpers.setStaticField(AdManager.class, "activity", null);
        TextView button = new TextView(RuntimeEnvironment.getApplication());
        button.setText("Ad");
        ATAdInfo info = new ATAdInfo("p");
        // Both listener kinds get every callback in turn, including a fail after a pause.
        for (ATAppDownloadListener listener : List.of(new AppDownloadStatusListener(button), new AppDownloadTextListener(button))) {
            listener.onDownloadStart(info, 10, 0, "f", "a");
            listener.onDownloadUpdate(info, 10, 5, "f", "a");
            listener.onDownloadPause(info, 10, 5, "f", "a");
            listener.onDownloadFail(info, 10, 5, "f", "a");
            listener.onDownloadFinish(info, 10, "f", "a");
            listener.onInstalled(info, "f", "a");
        }
        assertEquals("Ad", button.getText().toString());
    }
}
