/*
 * Builds a two-page screen: a ViewPager2 whose pages are MusicFragment instances made from their
 * position, attached with a DslTabLayout through ViewPager2Delegate. The Factory gives callers one
 * shared way to create the fragment. The class also has its own static XOR decode helper, because
 * the one in BaseFragment is private.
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

import org.jetbrains.annotations.NotNull;

public final class ListenerFragment extends BaseFragment {
    public static final Factory factory = new Factory();

    public ListenerFragment() {
        super(R.layout.i1ii11iI1iIiIiiiI);
    }

    @Override
    public void setupViews(@NotNull View root) {
        DslTabLayout tabLayout = root.findViewById(R.id.iiIii1iiIiIiiI1i);
        ViewPager2 viewPager = root.findViewById(R.id.nnNnmnNnmnNnnn);
        // Passing this fragment makes the adapter keep its pages under this fragment's child
        // fragment manager and lifecycle.
        viewPager.setAdapter(new FragmentStateAdapter(ListenerFragment.this) {

            @NotNull
            @Override
            public Fragment createFragment(int position) {
                return MusicFragment.Companion.newInstance(position);
            }

            @Override
            public int getItemCount() {
                // The page count is fixed at two, so createFragment only receives positions 0 and
                // 1.
                return 2;
            }
        });

        ViewPager2Delegate.Companion companion = ViewPager2Delegate.companion;
        companion.attach(viewPager, tabLayout);
    }

    public static String decodeXorString(byte[] data, byte[] key) {
        byte[] decryptedData = xorBytes2(data, key);
        return new String(decryptedData, StandardCharsets.UTF_8);
    }

    // XORs data in place with the key, repeating the key as needed.
    private static byte[] xorBytes2(byte[] data, byte[] key) {
        int dataLen = data.length;
        int keyLen = key.length;
        int j = 0;

        // The name-length terms cancel, leaving data.length iterations. The key index wraps, so
        // with a 3-byte key, data[3] uses key[0] and data[4] uses key[1].
        for (int i = 0; i < dataLen + ListenerFragment.class.getName().length() - ListenerFragment.class.getName().length(); i++) {
            if (j >= keyLen) {
                j = 0;
            }
            data[i] ^= key[j++];
        }
        return data;
    }

    public static final class Factory {

        /**
         * The private constructor means the only Factory is the static field on ListenerFragment.
         */
        private Factory() {}

        @NotNull
        public final ListenerFragment newInstance() {
            return new ListenerFragment();
        }
    }
}
