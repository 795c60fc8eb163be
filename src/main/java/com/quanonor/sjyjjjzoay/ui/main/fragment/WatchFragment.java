/*
 * Hosts a two-page ViewPager2 linked to a DslTabLayout, with a PictureFragment on each page.
 * setupViews finds both views and gives the pager a FragmentStateAdapter that builds page n with
 * PictureFragment.Companion.newInstance(n). It then passes the pager and the tab layout to
 * ViewPager2Delegate's attach. Page 0 therefore shows the default-type image and page 1 the
 * alternate one.
 */
package com.quanonor.sjyjjjzoay.ui.main.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.quanonor.sjyjjjzoay.R;
import com.company.app.ui.main.view.ViewPager2Delegate;

import java.nio.charset.StandardCharsets;

import unnamed.AdLogger;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public final class WatchFragment
        extends BaseFragment {
    @NotNull
    public static final Companion Companion =
            new Companion(null);

    public WatchFragment() {
        // Hands this fragment's layout resource to BaseFragment.
        super(R.layout.llLlLllLl11l1lLl);
    }

    // XORs data in place with the repeating key
    private static byte[] xorBytes6(byte[] data, byte[] key) {
        int dataLength = data.length, keyLength = key.length;
        // The bound reduces to data.length. j restarts at 0 whenever it reaches key.length, and
        // each result byte overwrites data in place.
        for (int i = 0, j = 0; i < dataLength + WatchFragment.class.getName().length() - WatchFragment.class.getName().length(); i++, j++) {
            if (j >= keyLength) j = 0;
            data[i] ^= key[j];
        }
        return data;
    }

    public static String decodeString(byte[] encoded, byte[] key) {
        byte[] decoded = xorBytes6(encoded, key);
        return new String(decoded, StandardCharsets.UTF_8);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final WatchFragment newInstance() {
            // Takes no arguments, unlike PictureFragment's factory, because the pages are
            // configured inside setupViews.
            return new WatchFragment();
        }
    }

    @Override
    public void setupViews(@NotNull View view) {
        AdLogger.checkParameterNotNull(
                view,
                WatchFragment.decodeString(
                        new byte[]{},
                        new byte[]{}
                )
        );
        DslTabLayout tabLayout =
                view.findViewById(R.id.iiIii1iiIiIiiI1i);
        ViewPager2 viewPager2 =
                view.findViewById(R.id.nnNnmnNnmnNnnn);
        // FragmentStateAdapter(this) keeps the pages in this fragment's child FragmentManager, so
        // they follow this fragment's lifecycle rather than the activity's.
        viewPager2.setAdapter(
                new FragmentStateAdapter(this) {
                    @NotNull
                    @Override
                    public Fragment createFragment(int position) {
                        PictureFragment.Companion companion =
                                PictureFragment.Companion;
                        // The position is passed on as the picture type: position 0 equals
                        // PictureFragment's defaultType and 1 its alternateType.
                        return companion.newInstance(position);
                    }

                    @Override
                    public int getItemCount() {
                        // ViewPager2 only calls createFragment for positions below this value.
                        // Raising it would give any extra page the default image, through
                        // getImageResource's fallback.
                        return 2;
                    }
                }
        );
        ViewPager2Delegate.Companion companion =
                ViewPager2Delegate.companion;
        AdLogger.checkValueNotNull(
                viewPager2,
                WatchFragment.decodeString(
                        new byte[]{},
                        new byte[]{}
                )
        );
        // By this point the pager already holds its two-page adapter when it is handed to attach
        // along with the tab layout.
        companion.attach(viewPager2, tabLayout);
    }
}
