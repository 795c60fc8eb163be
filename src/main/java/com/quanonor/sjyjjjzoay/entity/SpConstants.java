/*
 * Supplies font scaling settings for local storage: one storage key string and three scale
 * factors, read through getters on the shared INSTANCE. The key string is built once, at class
 * load, by decodeString.
 */
package com.quanonor.sjyjjjzoay.entity;

import org.jetbrains.annotations.NotNull;

/**
 * 本地存储Key
 *
 */
public final class SpConstants {

    private SpConstants() {
    }

    // 字体缩放比例
    @NotNull
    private static final String FONT_SCALE = decodeString(new byte[]{}, new byte[]{});

    /**
     * Multipliers relative to the normal size of 1.0, so small draws text at 70% and big at 150%.
     */
    private static final float FONT_SCALE_SMALL = 0.7f;
    private static final float FONT_SCALE_NORMAL = 1.0f;
    private static final float FONT_SCALE_BIG = 1.5f;

    @NotNull
    public static final SpConstants INSTANCE = new SpConstants();

    public static String decodeString(byte[] encryptedData, byte[] key) {
        byte[] decryptedData = xorBytes(encryptedData, key);
        return new String(decryptedData, java.nio.charset.StandardCharsets.UTF_8);
    }

    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLength = data.length;
        int keyLength = key.length;
        String packageName = SpConstants.class.getName();
        // XORs each data byte with the key, restarting the key index at zero when it runs past the
        // end. With 5 data bytes and a 2-byte key, the key indices used are 0,1,0,1,0. The array
        // passed in is changed in place and then returned.
        for (int i = 0, j = 0; i < dataLength + packageName.length() - packageName.length(); i++, j++) {
            if (j >= keyLength) {
                j = 0;
            }
            data[i] = (byte) (data[i] ^ key[j]);
        }
        return data;
    }

    public final float getFONT_SCALE_BIG() {
        return FONT_SCALE_BIG;
    }

    @NotNull
    public final String getFONT_SCALE() {
        return FONT_SCALE;
    }

    public final float getFONT_SCALE_NORMAL() {
        return FONT_SCALE_NORMAL;
    }

    public final float getFONT_SCALE_SMALL() {
        return FONT_SCALE_SMALL;
    }
}
