/*
 * Provides a fragment base whose layout comes from the id passed to the constructor. Once the view
 * is inflated, onViewCreated hands its root to the subclass's setupViews. A static helper also
 * turns bytes into UTF-8 text by XOR with a repeating key.
 */
package com.quanonor.sjyjjjzoay.ui.main.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.nio.charset.StandardCharsets;

import org.jetbrains.annotations.NotNull;
import unnamed.Nullable2;

public abstract class BaseFragment extends Fragment {
    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable2 Bundle savedInstanceState) {
        setupViews(view);
    }

    public abstract void setupViews(@NotNull View root);

    // XORs data in place with the key, repeating the key as needed.
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLen = data.length;
        int keyLen = key.length;
        int j = 0;

        // The two class-name lengths cancel, so the loop runs exactly data.length times; with an
        // empty key and non-empty data, key[0] throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < BaseFragment.class.getName().length() + dataLen - BaseFragment.class.getName().length(); i++) {
            if (j >= keyLen) {
                j = 0;
            }
            data[i] ^= key[j++];
        }
        return data;
    }
    /**
     * The caller's data array is changed by this call and afterwards holds the XORed bytes.
     */
    public static String xorToString(byte[] data, byte[] key) {
        byte[] resultData = xorBytes(data, key);
        return new String(resultData, StandardCharsets.UTF_8);
    }

}
