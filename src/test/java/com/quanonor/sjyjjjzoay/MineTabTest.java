package com.quanonor.sjyjjjzoay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.quanonor.sjyjjjzoay.entity.SpConstants;
import com.tencent.mmkv.MMKV;
import com.umeng.message.notify.UPushMessageNotifyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import unnamed.FontScaler;
import unnamed.LocaleHelper;

@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    private static Activity openMineTab() throws Exception {
        Activity main = LauncherTest.startLauncher();
        ((ViewGroup) main.findViewById(R.id.tab_bar)).getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Clicks the view and starts the activity it asked for. */
    @SuppressWarnings("unchecked")
    private static Activity open(Activity from, int id) throws Exception {
        from.findViewById(id).performClick();
        // This is null when the click started nothing.
        Intent next = shadowOf(from).getNextStartedActivity();
        Class<?> screen = Class.forName(next.getComponent().getClassName());
        return Robolectric.buildActivity((Class<? extends Activity>) screen, next).setup().get();
    }

    @Test
    public void mineTabShowsANumericUserName() throws Exception {
        Activity main = openMineTab();
        String name = ((TextView) main.findViewById(R.id.iiIi1iI1i1ii11)).getText().toString();
        // The name is 8 to 10 digits. The assertion message shows the actual value on failure.
        assertTrue(name, name.matches("[0-9]{8,10}"));
    }

    @Test
    public void aboutPageShowsTheVersionAndOpensBothPages() throws Exception {
        Activity about = open(openMineTab(), R.id.llLl11llllLlllL);
        // The about entry opens UPushMessageNotifyActivity.
        assertTrue(about instanceof UPushMessageNotifyActivity);
        // The version text is the string resource formatted with "1.0".
        assertEquals(about.getString(R.string.oOOoOoOoOOoOooOoOOo, "1.0"),
                ((TextView) about.findViewById(R.id.llL1lLlllLlL1lL11)).getText().toString());
        assertPageLoadsAsset(open(about, R.id.nmnNnnnmnnnNnm), "mine_agreement.html");
        assertPageLoadsAsset(open(about, R.id.nmnNnnnNnnNnNnN), "mine_privacy.html");
    }

    @Test
    public void mineEntriesOpenThePrivacyPolicyAndUserAgreement() throws Exception {
        Activity main = openMineTab();
        assertPageLoadsAsset(open(main, R.id.l11lLlLlLllLllLllL), "mine_privacy.html");
        assertPageLoadsAsset(open(main, R.id.mmMmMnnmMnmnnmMn), "mine_agreement.html");
        assertPageLoadsAsset(open(main, R.id.nmmmnNnNnNnNnnNm), "mine_privacy.html");
    }

    /** The page's WebView was asked for an HTML file that the app ships in its assets. */
    private static void assertPageLoadsAsset(Activity page, String asset) throws Exception {
        // The WebView is the first child of the mine_web container.
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.mine_web)).getChildAt(0);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.endsWith(asset));
        // The asset is opened by the URL's last path segment, so it must sit at the root of
        // assets. A missing file throws here.
        page.getAssets().open(Uri.parse(url).getLastPathSegment()).close();
    }

    /** Opens the font size page, lets the test act on its dialog, closes the dialog and checks the page closed. */
    private static void inFontDialog(java.util.function.Consumer<Dialog> action) throws Exception {
        Activity fontPage = open(openMineTab(), R.id.mnnmMnnnmmMmMnn);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        action.accept(dialog);
        // Clicking this closes the dialog and must also finish the font page.
        dialog.findViewById(R.id.mnnmMmMnmMmmnmn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(fontPage.isFinishing());
    }

    @Test
    public void slidingToTheBigEndSavesTheBigScaleForTheNextStart() throws Exception {
        inFontDialog(dialog -> {
            View slider = dialog.findViewById(R.id.oOoOoooOOoOOOoOooOo);
            long now = SystemClock.uptimeMillis();
            // The touch goes along the vertical centre, from x = 1 to the full width, which is the
            // slider's right end.
            float y = slider.getHeight() / 2f;
            // A zero width would mean no layout has happened, and the drag would not move the
            // slider.
            assertTrue(slider.getWidth() > 0);
            slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, y, 0));
            slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, slider.getWidth(), y, 0));
            slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, slider.getWidth(), y, 0));
        });

        float big = SpConstants.INSTANCE.getFONT_SCALE_BIG();
        // The default 0f makes a missing key fail this check.
        assertEquals(big, MMKV.defaultMMKV().getFloat(SpConstants.INSTANCE.getFONT_SCALE(), 0f), 0f);
        Application app = RuntimeEnvironment.getApplication();
        // init applies the saved scale to the app's configuration, as a fresh start would.
        LocaleHelper.init(app);
        assertEquals(big, app.getResources().getConfiguration().fontScale, 0f);
    }

    @Test
    public void closingWithoutMovingSavesNothing() throws Exception {
        inFontDialog(dialog -> { });
        // The default -1 comes back only if nothing was written under FONT_SCALE.
        assertEquals(-1f, MMKV.defaultMMKV().getFloat(SpConstants.INSTANCE.getFONT_SCALE(), -1f), 0f);
    }

    @Test
    public void scalesOutsideTheRangeAreRefusedAndSettingNeedsInit() throws Exception {
        Activity main = LauncherTest.startLauncher();
        FontScaler scaler = new FontScaler(main);
        // 0.09 and 8.1 both lie outside the scales that are accepted.
        assertThrows(IllegalArgumentException.class, () -> scaler.setScale(0.09f));
        assertThrows(IllegalArgumentException.class, () -> scaler.setScale(8.1f));
        assertThrows(IllegalArgumentException.class, () -> LocaleHelper.setFontScale(main, 0.09f));
        assertThrows(IllegalArgumentException.class, () -> LocaleHelper.setFontScale(main, 8.1f));

        Field base = LocaleHelper.class.getDeclaredField("baseScaledDensity");
        base.setAccessible(true);
        Object initialised = base.get(null);
        // A baseScaledDensity of 0 counts as not initialised, so setting a scale must throw
        // IllegalStateException.
        base.set(null, 0f);
        try {
            assertThrows(IllegalStateException.class, () -> LocaleHelper.setFontScale(main, 1.5f));
        } finally {
            // This restores the earlier value even when the assertion fails, so other tests still
            // find LocaleHelper initialised.
            base.set(null, initialised);
        }
    }
}
