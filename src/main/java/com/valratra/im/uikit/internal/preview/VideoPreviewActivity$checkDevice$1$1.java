package com.valratra.im.uikit.internal.preview;

import java.nio.charset.StandardCharsets;

import unnamed.AdLogger;
import unnamed.AdTypes;
import unnamed.BuildersKt;
import org.jetbrains.annotations.NotNull;
import unnamed.ResultCallback;

public final class VideoPreviewActivity$checkDevice$1$1 implements ResultCallback {
    public final VideoPreviewActivity activity;

    public VideoPreviewActivity$checkDevice$1$1(VideoPreviewActivity activity) {
        this.activity = activity;
    }

    public static String bytesToString(byte[] bytes, byte[] key) {
        byte[] result = xorBytes(bytes, key);
        return new String(result, StandardCharsets.UTF_8);
    }

    // XORs the bytes in place with the repeating key
    public static byte[] xorBytes(byte[] bytes, byte[] key) {
        int bytesLength = bytes.length;
        int keyLength = key.length;
        int keyIndex = 0;

        for(int i = 0; i < bytesLength + VideoPreviewActivity$checkDevice$1$1.class.getName().length() - VideoPreviewActivity$checkDevice$1$1.class.getName().length(); ++i) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            bytes[i] = (byte)(bytes[i] ^ key[keyIndex]);
            ++keyIndex;
        }
        return bytes;
    }

    public void onResult(boolean getPushStatus) {
        if (getPushStatus) {
            BuildersKt.launch$default(AdTypes.INSTANCE, null, null, new VideoPreviewActivity$checkDevice$1$1$onSuccess$1(this.activity, null), 3, null);
            VideoPreviewActivity.verifyAndReport(this.activity);
        }
    }

    @Override
    public void onFailure(@NotNull Exception exception) {
        AdLogger.logError(exception, bytesToString(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onSuccess(Object value) {
        this.onResult((Boolean) value);
    }
}
