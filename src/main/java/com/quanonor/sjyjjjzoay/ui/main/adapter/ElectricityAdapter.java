/*
 * Binds ElectricityBean items into rows of one fixed layout for a BaseQuickAdapter list, filling
 * province, price and index text views. Each convert call first checks both arguments for null,
 * then chains setText calls on the holder. decodeString and xorBytes build the label strings
 * passed to those checks.
 */
package com.quanonor.sjyjjjzoay.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanonor.sjyjjjzoay.R;
import com.quanonor.sjyjjjzoay.entity.ElectricityBean;

import org.jetbrains.annotations.NotNull;
import unnamed.AdLogger;

/**
 * 电费
 *
 */
public final class ElectricityAdapter extends BaseQuickAdapter<ElectricityBean, BaseViewHolder> {

    public ElectricityAdapter() {
        super(R.layout.i1ii111i11iI11);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull ElectricityBean item) {
        AdLogger.checkNotNullParameter(holder, decodeString(new byte[]{}, new byte[]{}));
        AdLogger.checkNotNullParameter(item, decodeString(new byte[]{}, new byte[]{}));
        // The index goes through String.valueOf, because a raw int would pick the holder's
        // string-resource overload of setText instead of showing the number.
        holder.setText(R.id.mnmmnnmMmmMmMnmM, item.getProvince())
                .setText(R.id.nmnNmnnmnnNnNnm, item.getPrice())
                .setText(R.id.iiIii1iI1iIiiIi, String.valueOf(item.getIndex()));
    }

    public static String decodeString(byte[] encryptedData, byte[] key) {
        byte[] decryptedData = xorBytes(encryptedData, key);
        return new String(decryptedData, java.nio.charset.StandardCharsets.UTF_8);
    }

    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLength = data.length;
        int keyLength = key.length;
        String packageName = ElectricityAdapter.class.getName();
        // Walks every data byte and XORs it with the key, wrapping the key index back to zero. For
        // example, 0x41 XOR 0x20 gives 0x61. A non-empty data array needs a non-empty key.
        for (int i = 0, j = 0; i < dataLength + packageName.length() - packageName.length(); i++, j++) {
            if (j >= keyLength) {
                j = 0;
            }
            data[i] = (byte) (data[i] ^ key[j]);
        }
        return data;
    }
}
