/*
 * Links a ViewPager2 to an optional DslTabLayout in both directions. The constructor registers the
 * delegate as the pager's page-change callback and, if a tab layout is given, passes the delegate
 * to it as its PagerBridge. Pager scroll, state and selection events are forwarded to the tab
 * layout when it is non-null. The tab layout reads and changes the page through getCurrentItem and
 * setCurrentItem. Both the class and its Companion also carry a helper that XORs a byte array with
 * a repeating key and reads the result as UTF-8.
 */
package com.company.app.ui.main.view;

import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import unnamed.Nullable2;
import unnamed.PagerBridge;

public class ViewPager2Delegate extends ViewPager2.OnPageChangeCallback implements PagerBridge {

    // XOR-decodes data in place with a repeating key.
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLength = data.length;
        int keyLength = key.length;
        int keyIndex = 0;
        // The two name-length terms cancel, so the loop visits each index of data exactly once.
        // With 5 data bytes and a 2-byte key, key bytes 0,1,0,1,0 are used.
        for (int i = 0; i < dataLength + ViewPager2Delegate.class.getName().length() -  ViewPager2Delegate.class.getName().length(); i++) {
            // With an empty key and non-empty data, this reset still leads to key[0], which throws
            // ArrayIndexOutOfBoundsException.
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            // The caller's array is overwritten in place, and that same array is returned.
            data[i] ^= key[keyIndex];
            keyIndex++;
        }
        return data;
    }

    public static String decodeString(byte[] encodedBytes, byte[] key) {
        byte[] decodedBytes = xorBytes(encodedBytes, key);
        // Byte sequences that are not valid UTF-8 become replacement characters rather than
        // raising an error.
        return new String(decodedBytes, StandardCharsets.UTF_8);
    }

    @NotNull
    public static final Companion companion = new Companion(null);

    @NotNull
    private final ViewPager2 viewPager;

    @Nullable2
    private final DslTabLayout tabLayout;

    public ViewPager2Delegate(@NotNull ViewPager2 viewPager, @Nullable2 DslTabLayout tabLayout) {
        super();
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        // Registering here means the delegate receives pager events from the moment it is built.
        this.viewPager.registerOnPageChangeCallback(this);
        DslTabLayout dslTabLayout = this.tabLayout;
        if (dslTabLayout != null) {
            // From here on, the tab layout drives page changes back through this object's
            // setCurrentItem.
            dslTabLayout.setupViewPager(this);
        }
    }

    @Nullable2
    public final DslTabLayout getTabLayout() {
        return this.tabLayout;
    }

    @NotNull
    public final ViewPager2 getViewPager() {
        return this.viewPager;
    }

    // PagerBridge
    @Override
    public int getCurrentItem() {
        // Reads the pager's live value each time; the delegate keeps no copy of its own.
        return this.viewPager.getCurrentItem();
    }

    // PagerBridge
    @Override
    public void setCurrentItem(int from, int to, boolean fromUser, boolean fromTab) {
        // Animate only when moving to an adjacent page.
        this.viewPager.setCurrentItem(to,
                Math.abs(to
                        - from) <= 1
        );
    }

    // ViewPager2.OnPageChangeCallback
    @Override
    public void onPageScrollStateChanged(int state) {
        DslTabLayout dslTabLayout = this.tabLayout;
        if (dslTabLayout != null) {
            dslTabLayout.onPageScrollStateChanged(state);
        }
    }

    // ViewPager2.OnPageChangeCallback
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        DslTabLayout dslTabLayout = this.tabLayout;
        if (dslTabLayout != null) {
            // The fractional offset is passed on unchanged, so the tab layout sees positions
            // part-way between pages.
            dslTabLayout.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    // ViewPager2.OnPageChangeCallback
    @Override
    public void onPageSelected(int position) {
        DslTabLayout dslTabLayout = this.tabLayout;
        if (dslTabLayout != null) {
            dslTabLayout.onPageSelected(position);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        // XOR-decodes data in place with a repeating key.
        private static byte[] xorBytes(byte[] data, byte[] key) {
            int dataLength = data.length;
            int keyLength = key.length;
            int keyIndex = 0;
            for (int i = 0; i < dataLength + ViewPager2Delegate.Companion.class.getName().length() -  ViewPager2Delegate.Companion.class.getName().length(); i++) {
                if (keyIndex >= keyLength) {
                    keyIndex = 0;
                }
                data[i] ^= key[keyIndex];
                keyIndex++;
            }
            return data;
        }

        public static String decodeString(byte[] encodedBytes, byte[] key) {
            byte[] decodedBytes = xorBytes(encodedBytes, key);
            return new String(decodedBytes, StandardCharsets.UTF_8);
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final void attach(@NotNull ViewPager2 pager, @Nullable2 DslTabLayout tab) {
            // The instance is not returned; the pager's callback registration is what keeps it
            // reachable.
            new ViewPager2Delegate(pager, tab);
        }
    }
}
