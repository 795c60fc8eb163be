package com.quanonor.sjyjjjzoay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    /** Starts the activity the manifest names for the launcher intent, as the home screen would. */
    @SuppressWarnings("unchecked")
    public static Activity startLauncher() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // setPackage limits the lookup to this app. This gives null if the manifest declares no
        // launcher activity, and the next line then throws.
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        // setup() creates, starts, resumes and shows the activity, so its views are laid out
        // before any test reads them.
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    @Test
    public void launcherShowsItsTabBar() throws Exception {
        Activity activity = startLauncher();
        ViewGroup tabBar = activity.findViewById(R.id.tab_bar);
        assertEquals(View.VISIBLE, tabBar.getVisibility());
        assertEquals(4, tabBar.getChildCount());
        // The first tab is selected at start, and a click moves the selection to the clicked tab.
        assertTrue(tabBar.getChildAt(0).isSelected());
        tabBar.getChildAt(3).performClick();
        assertTrue(tabBar.getChildAt(3).isSelected());
    }
}
