package com.quanonor.sjyjjjzoay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.company.app.ui.main.view.ViewPager2Delegate;
import com.quanonor.sjyjjjzoay.entity.MusicBean;
import com.quanonor.sjyjjjzoay.ui.main.adapter.MusicAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.melvono.service.JTransitActivity;

@RunWith(RobolectricTestRunner.class)
public class MusicTabTest {
    private Activity activity;

    /** Starts the launcher and opens the music tab; returns its fragment. */
    private Fragment openMusicTab() throws Exception {
        activity = LauncherTest.startLauncher();
        ((ViewGroup) activity.findViewById(R.id.tab_bar)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    private static RecyclerView grid(Fragment musicTab, int page) {
        // FragmentStateAdapter tags each page fragment "f" plus its item id, which by default is
        // its position. A page that has not been created gives null here.
        return musicTab.getChildFragmentManager().findFragmentByTag("f" + page).requireView()
                .findViewById(R.id.nmnNmmnNnNmnnn);
    }

    @Test
    public void musicTabShowsTwoPagesOfSixSongsAndItsTabsSwitchThePage() throws Exception {
        Fragment musicTab = openMusicTab();
        ViewPager2 pager = activity.findViewById(R.id.nnNnmnNnmnNnnn);
        ViewGroup tabs = activity.findViewById(R.id.iiIii1iiIiIiiI1i);
        assertEquals(2, pager.getAdapter().getItemCount());
        assertEquals(6, grid(musicTab, 0).getChildCount());
        assertTrue(tabs.getChildAt(0).isSelected());

        tabs.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        // Page 1's grid exists only after the tab click and idle have created that page.
        assertEquals(6, grid(musicTab, 1).getChildCount());
        MusicAdapter hot = (MusicAdapter) grid(musicTab, 0).getAdapter();
        MusicAdapter fresh = (MusicAdapter) grid(musicTab, 1).getAdapter();
        assertEquals(R.drawable.mnmmmnnmnmMmMm, hot.getItem(0).getThumbResId());
        assertEquals(R.drawable.llL1lLl11lLllL1l, fresh.getItem(0).getThumbResId());

        // Without smooth scrolling the pager jumps at once, so the tab selection follows without
        // idling.
        pager.setCurrentItem(0, false);
        assertTrue(tabs.getChildAt(0).isSelected());
        assertTrue(!tabs.getChildAt(1).isSelected());
    }

    @Test
    public void clickingASongStartsThePlayerWithThatSong() throws Exception {
        RecyclerView grid = grid(openMusicTab(), 0);
        grid.getChildAt(2).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(JTransitActivity.class.getName(), intent.getComponent().getClassName());
        // The activity is built without setup, so no lifecycle callback runs. The song comes from
        // the intent the click sent.
        MusicBean song = Robolectric.buildActivity(JTransitActivity.class, intent).get().getMusicBean();
        assertEquals(((MusicAdapter) grid.getAdapter()).getItem(2), song);
        assertEquals(R.drawable.llLlL111lL1ll11, song.getThumbResId());
        assertEquals(R.raw.nmnNnnnNnnmn, song.getMusicResId());
    }

    @Test
    public void pagerAnimatesToAnAdjacentPageAndJumpsToAFarOne() throws Exception {
        activity = LauncherTest.startLauncher();
        ViewPager2 pager = new ViewPager2(activity);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View page = new View(parent.getContext());
                // -1 is MATCH_PARENT. ViewPager2 throws if its pages do not fill it.
                page.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                return new RecyclerView.ViewHolder(page) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        ((ViewGroup) activity.findViewById(R.id.main_container)).addView(pager, -1, -1);
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager2Delegate delegate = new ViewPager2Delegate(pager, null);

        // Going from 0 to 2 is two pages away. The pager jumps, so it is already idle with item 2
        // current.
        delegate.setCurrentItem(0, 2, true, true);
        assertEquals(ViewPager2.SCROLL_STATE_IDLE, pager.getScrollState());
        assertEquals(2, delegate.getCurrentItem());

        // Going from 2 to 1 is the adjacent page. The pager scrolls smoothly, so right after the
        // call it is still settling.
        delegate.setCurrentItem(2, 1, true, true);
        assertEquals(ViewPager2.SCROLL_STATE_SETTLING, pager.getScrollState());
        assertEquals(1, delegate.getCurrentItem());
    }
}
