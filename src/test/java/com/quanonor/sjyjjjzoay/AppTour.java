package com.quanonor.sjyjjjzoay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The README's start command (not part of the test run): starts the launcher, goes through each tab,
 * prints the texts each screen shows and saves a picture of it under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppTour {
    @Test
    public void tour() throws Exception {
        Activity activity = LauncherTest.startLauncher();
        ViewGroup tabBar = activity.findViewById(R.id.tab_bar);
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            tabBar.getChildAt(i).performClick();
            // Idling runs only work already queued on the main thread, and the sleep gives Glide's
            // own threads real time. 20 rounds of 50 ms wait about one second per tab.
            for (int wait = 0; wait < 20; wait++) { // lets Glide's background loads land
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            // This gives names such as "tab0-" followed by the tab's label. The cast needs every
            // tab-bar child to be a TextView.
            show(activity, "tab" + i + "-" + ((TextView) tabBar.getChildAt(i)).getText());
        }
    }

    static void show(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + name + " (" + activity.getClass().getName() + ")");
        printTexts(root, "  ");
        // The decor view must already be laid out, because createBitmap throws when the width or
        // height is 0.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // This creates target/screens on the first run. Its result is ignored, so a folder that
        // already exists is fine.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  saved " + file);
    }

    private static void printTexts(View view, String indent) {
        // A view that is not visible is skipped along with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // The indent is not deepened, so the printed texts come out as one flat list.
                printTexts(group.getChildAt(i), indent);
            }
        }
    }
}
