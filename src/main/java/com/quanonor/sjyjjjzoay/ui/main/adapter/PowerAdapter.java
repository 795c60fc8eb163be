/*
 * Fills list rows of a fixed layout with PowerBean items, setting an appliance name and its power
 * value as text. convert checks its two arguments for null, then chains the two setText calls.
 * decodeString XORs bytes against a repeating key and reads them as UTF-8.
 */
package com.quanonor.sjyjjjzoay.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanonor.sjyjjjzoay.R;
import com.quanonor.sjyjjjzoay.entity.PowerBean;

import org.jetbrains.annotations.NotNull;
import unnamed.AdLogger;

/**
 * 耗电
 *
 */
public final class PowerAdapter extends BaseQuickAdapter<PowerBean, BaseViewHolder> {

    public PowerAdapter() {
        super(R.layout.iiI11i1iiI1iiIiI);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull PowerBean item) {
        AdLogger.checkNotNullParameter(holder, decodeString(new byte[]{}, new byte[]{}));
        AdLogger.checkNotNullParameter(item, decodeString(new byte[]{}, new byte[]{}));
        // Both getters feed setText directly, so they are expected to return text rather than a
        // resource id.
        holder.setText(R.id.nmnnNmmmnNmnNn, item.getAppliance())
                .setText(R.id.l1l1lLlL111lll, item.getPower());
    }

    public static String decodeString(byte[] encryptedData, byte[] key) {
        byte[] decryptedData = xorBytes(encryptedData, key);
        return new String(decryptedData, java.nio.charset.StandardCharsets.UTF_8);
    }

    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLength = data.length;
        int keyLength = key.length;
        String packageName = PowerAdapter.class.getName();
        // Repeats the key over the data: data byte i is XORed with key byte i modulo the key
        // length. The input array is overwritten.
        for (int i = 0, j = 0; i < dataLength + packageName.length() - packageName.length(); i++, j++) {
            if (j >= keyLength) {
                j = 0;
            }
            data[i] = (byte) (data[i] ^ key[j]);
        }
        return data;
    }
}
