package com.quanonor.sjyjjjzoay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.camera.core.CameraControl;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quanonor.sjyjjjzoay.entity.ContentBean;
import com.quanonor.sjyjjjzoay.entity.ElectricityBean;
import com.quanonor.sjyjjjzoay.ui.main.MainActivity;
import com.quanonor.sjyjjjzoay.ui.main.dialog.FlashLightDialog;
import com.quanonor.sjyjjjzoay.ui.main.fragment.MainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.BatteryUtils;
import unnamed.FlagHelper;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void homeTabShowsTheBatteryLevelAndTheFourTips() throws Exception {
        // This is set before the launcher starts, so the home tab reads 73 when it is built and
        // shows "73%".
        shadowOf(context.getSystemService(BatteryManager.class))
                .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 73);
        Activity activity = LauncherTest.startLauncher();
        TextView percent = activity.findViewById(R.id.oOoOOOOOoOoOoOoOOoOo);
        assertEquals("73%", percent.getText().toString());
        RecyclerView tips = activity.findViewById(R.id.nnNnmnNnnNnnNnNmnN);
        assertEquals(4, tips.getAdapter().getItemCount());
        assertTrue(texts(tips).contains("使用节能灯泡"));
    }

    @Test
    public void buttonsOpenTheElectricityAndAppliancePages() throws Exception {
        RecyclerView prices = open(R.id.llLlL111lL1ll11, R.id.home_electricity_list);
        assertEquals(32, prices.getAdapter().getItemCount());
        List<String> firstRows = texts(prices);
        // Rows are flattened into one text list, so the first three texts are the first row's
        // index, province and price.
        assertEquals(List.of("1", "上海", "0.617"), firstRows.subList(0, 3));
        RecyclerView appliances = open(R.id.nmnnNnNnmnNnNnnnN, R.id.home_power_list);
        assertEquals(10, appliances.getAdapter().getItemCount());
        assertEquals("电视机", texts(appliances).get(0));
    }

    @Test
    public void scanListsTheInstalledAppsWhenItHasFinished() throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = "org.example.lamp";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.nonLocalizedLabel = "Lamp";
        shadowOf(context.getPackageManager()).installPackage(info);
        // With the Choreographer paused, frames advance only as advanceFrames moves the clock. The
        // scan must finish after 2.5 s of frames and by 3.5 s.
        ShadowChoreographer.setPaused(true);
        RecyclerView apps = open(R.id.nmmnmmnNmnmnN, R.id.home_scan_list);
        advanceFrames(2500);
        assertNull(apps.getAdapter());
        advanceFrames(1000);
        assertTrue(texts(apps).contains("Lamp"));
    }

    @Test
    public void flashlightPanelTurnsTheTorchOnUntilClosed() throws Exception {
        FragmentActivity activity = (FragmentActivity) LauncherTest.startLauncher();
        activity.findViewById(R.id.nmmmnNnnNnNnm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment panel = activity.getSupportFragmentManager().findFragmentByTag("FlashLightDialog");
        assertTrue(panel instanceof FlashLightDialog);
        // This reads the private field "cameraControl" by its name, so renaming that field breaks
        // this test.
        CameraControl control = ReflectionHelpers.getField(panel, "cameraControl");
        assertTrue(control.isTorchOn());
        panel.requireView().findViewById(R.id.l1lLll1ll1lL1lL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("FlashLightDialog"));
        // This is the same control object the panel held, so closing the panel must have turned
        // the torch off.
        assertFalse(control.isTorchOn());
    }

    @Test
    public void leavingTheHomeTabUnregistersItsBatteryReceiver() throws Exception {
        MainActivity activity = (MainActivity) LauncherTest.startLauncher();
        activity.showTab(1);
        activity.showTab(0);
        // This counts receivers whose class is nested in MainFragment. After leaving the tab and
        // coming back, exactly one must remain, so the first one was unregistered.
        long receivers = shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(wrapper -> wrapper.broadcastReceiver.getClass().getEnclosingClass() == MainFragment.class)
                .count();
        assertEquals(1, receivers);
    }

    @Test
    public void powerDataJsonBecomesBeans() {
        ContentBean data = FlagHelper.instance.getPowerData();
        // Index 31 is the last of the 32 entries. The price stays a string, "0.3771".
        ElectricityBean last = data.getElectricity().get(31);
        assertEquals(32, last.getIndex());
        assertEquals("青海", last.getProvince());
        assertEquals("0.3771", last.getPrice());
        assertEquals("台式电脑", data.getAppliancePowerUsage().get(9).getAppliance());
        assertEquals("拔掉不使用的电器插头", data.getPowerSavingTips().get(0).getTitle());
        assertEquals(4, data.getPowerTips().size());
    }

    @Test
    public void batteryLevelIsTheBroadcastLevelOutOfItsScale() {
        // Level 30 on a scale of 200 gives 30 * 100 / 200 = 15 percent.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 30).putExtra(BatteryManager.EXTRA_SCALE, 200));
        assertEquals(15, BatteryUtils.getBatteryLevel(context));
    }

    /** Lets the clock run on in frames, so that the animations advance with it. */
    private static void advanceFrames(long millis) {
        // The clock moves in 50 ms steps, so 2500 ms makes 50 steps. A length that is not a
        // multiple of 50 rounds up.
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Starts the launcher, clicks the home tab's button and starts the screen it asks for. */
    private RecyclerView open(int buttonId, int listId) throws Exception {
        Activity launcher = LauncherTest.startLauncher();
        launcher.findViewById(buttonId).performClick();
        // This is null when the click started nothing, and the next line then throws.
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // Robolectric does not start the requested activity itself, so the activity is built from
        // the same intent and reads its extras.
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        return activity.findViewById(listId);
    }

    /** The texts of the list's laid-out rows, in order. */
    private static List<String> texts(RecyclerView list) {
        // The list is laid out at 1080×1920 px, so only rows that fit on that screen are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            collect(list.getChildAt(i), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A TextView ends the descent, so a Button's label counts as a text too.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
