/*
 * Shows MusicBean items as list rows of a fixed layout, each with a name label and a thumbnail.
 * convert null-checks the holder and item, then fills the row. decodeString turns a byte array and
 * key into UTF-8 text by XOR, via xorBytes.
 */
package com.quanonor.sjyjjjzoay.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanonor.sjyjjjzoay.R;
import com.quanonor.sjyjjjzoay.entity.MusicBean;

import org.jetbrains.annotations.NotNull;
import unnamed.AdLogger;

/**
 * 音乐
 *
 */
public final class MusicAdapter extends BaseQuickAdapter<MusicBean, BaseViewHolder> {

    public MusicAdapter() {
        super(R.layout.oOOOOoOooOoooOoOOoo);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull MusicBean item) {
        AdLogger.checkNotNullParameter(holder, decodeString(new byte[]{}, new byte[]{}));
        AdLogger.checkNotNullParameter(item, decodeString(new byte[]{}, new byte[]{}));
        // The thumbnail id is applied as a background drawable resource, so it must be a valid
        // drawable id.
        holder.setText(R.id.nmnnNnnnNnnnNmnN, item.getName())
                .setBackgroundResource(R.id.nmnNnnNnnnnNnnm, item.getThumbResId());
    }

    public static String decodeString(byte[] encryptedData, byte[] key) {
        byte[] decryptedData = xorBytes(encryptedData, key);
        return new String(decryptedData, java.nio.charset.StandardCharsets.UTF_8);
    }

    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLength = data.length;
        int keyLength = key.length;
        String packageName = MusicAdapter.class.getName();
        // Each data byte is XORed with the key byte at the same position modulo the key length.
        // The same array comes back modified.
        for (int i = 0, j = 0; i < dataLength + packageName.length() - packageName.length(); i++, j++) {
            if (j >= keyLength) {
                j = 0;
            }
            data[i] = (byte) (data[i] ^ key[j]);
        }
        return data;
    }
}
