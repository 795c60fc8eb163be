/*
 * Binds PowerSavingBean items into list rows, writing each item's content and title into two text
 * views. The row layout is chosen by the caller, so one adapter class can serve several layouts as
 * long as each holds both view IDs. convert null-checks its arguments before filling the views.
 */
package com.quanonor.sjyjjjzoay.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanonor.sjyjjjzoay.R;
import com.quanonor.sjyjjjzoay.entity.PowerSavingBean;

import org.jetbrains.annotations.NotNull;
import unnamed.AdLogger;

/**
 * 内容
 *
 */
public final class MainContentAdapter extends BaseQuickAdapter<PowerSavingBean, BaseViewHolder> {

    /**
     * Kept so getLayoutId can report the layout this adapter was built with, since the base class
     * receives it only as a constructor argument.
     */
    private final int layoutId;

    public MainContentAdapter(int layoutId) {
        super(layoutId);
        this.layoutId = layoutId;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull PowerSavingBean item) {
        AdLogger.checkNotNullParameter(holder, decodeString(new byte[]{}, new byte[]{}));
        AdLogger.checkNotNullParameter(item, decodeString(new byte[]{}, new byte[]{}));
        // Both views are looked up by ID in whichever layout was given, so that layout must
        // contain both IDs.
        holder.setText(R.id.iiIi11iIiiIiiI11, item.getContent())
                .setText(R.id.nmnNmnmnNnmnNnm, item.getTitle());
    }

    public final int getLayoutId() {
        return layoutId;
    }

    public static String decodeString(byte[] encryptedData, byte[] key) {
        byte[] decryptedData = xorBytes(encryptedData, key);
        return new String(decryptedData, java.nio.charset.StandardCharsets.UTF_8);
    }

    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLength = data.length;
        int keyLength = key.length;
        String packageName = MainContentAdapter.class.getName();
        // XORs every data byte in place with the key, cycling through it. A 3-byte key over 7
        // bytes uses indices 0,1,2,0,1,2,0.
        for (int i = 0, j = 0; i < dataLength + packageName.length() - packageName.length(); i++, j++) {
            if (j >= keyLength) {
                j = 0;
            }
            data[i] = (byte) (data[i] ^ key[j]);
        }
        return data;
    }
}
