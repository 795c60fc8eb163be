package com.valratra.im.uikit.internal.preview;

import java.nio.charset.StandardCharsets;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import unnamed.DeviceReporter;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

final class VideoPreviewActivity$checkDevice$1 extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final VideoPreviewActivity activity;

    @Override
    @Nullable
    public final Object invoke(@NotNull CoroutineScope p1, @Nullable Continuation<? super Unit> p2) {
        return ((VideoPreviewActivity$checkDevice$1) (Object) this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    public VideoPreviewActivity$checkDevice$1(VideoPreviewActivity activity, Continuation<? super VideoPreviewActivity$checkDevice$1> completion) {
        super(2, (Continuation) completion);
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

        for(int i = 0; i < bytesLength + VideoPreviewActivity$checkDevice$1.class.getName().length() - VideoPreviewActivity$checkDevice$1.class.getName().length(); ++i) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            bytes[i] = (byte)(bytes[i] ^ key[keyIndex]);
            ++keyIndex;
        }
        return bytes;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new VideoPreviewActivity$checkDevice$1(this.activity, (Continuation) completion);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch(this.label) {
            case 0:
                ResultKt.throwOnFailure(result);

                try {
                    DeviceReporter.reportDeviceProfile(new VideoPreviewActivity$checkDevice$1$1(this.activity));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(bytesToString(new byte[]{}, new byte[]{}));
        }
    }
}
