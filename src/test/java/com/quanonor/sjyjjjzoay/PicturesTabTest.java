package com.quanonor.sjyjjjzoay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.quanonor.sjyjjjzoay.ui.main.fragment.PictureFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PicturesTabTest {
    /**
     * These are the opaque ARGB colours expected at the centre of the first and second page's
     * pictures.
     */
    private static final int FIRST = 0xFF1E88E5;
    private static final int SECOND = 0xFFFB8C00;

    /** The colour at the middle of the picture Glide puts into the fragment's image view. */
    private static int loadedColour(Fragment page) throws InterruptedException {
        ImageView image = page.requireView().findViewById(R.id.nmnnNnnNmm);
        // This waits up to 500 × 10 ms, about 5 s, for Glide. If nothing arrives, the cast below
        // throws on a null drawable.
        for (int i = 0; i < 500 && image.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // This expects Glide to set a BitmapDrawable; any other drawable throws
        // ClassCastException.
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // The pixel is read at the centre: for a 200×100 bitmap, that is (100, 50).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void picturesTabShowsTwoPagesEachWithItsOwnPicture() throws Exception {
        Activity activity = LauncherTest.startLauncher();
        ((ViewGroup) activity.findViewById(R.id.tab_bar)).getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment tab = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.main_container);
        ViewPager2 pager = activity.findViewById(R.id.nnNnmnNnmnNnnn);
        assertEquals(2, pager.getAdapter().getItemCount());
        assertEquals(FIRST, loadedColour(tab.getChildFragmentManager().findFragmentByTag("f0")));

        ViewGroup tabs = activity.findViewById(R.id.iiIii1iiIiIiiI1i);
        tabs.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(SECOND, loadedColour(tab.getChildFragmentManager().findFragmentByTag("f1")));
    }

    @Test
    public void anUnknownPageTypeShowsTheFirstPicture() throws Exception {
        FragmentActivity activity = (FragmentActivity) LauncherTest.startLauncher();
        // 5 is not a known page type, and such a page falls back to the first picture.
        Fragment page = PictureFragment.Companion.newInstance(5);
        // commitNow creates the fragment's view before requireView is called.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.main_container, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(FIRST, loadedColour(page));
    }
}
