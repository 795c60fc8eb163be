package com.valratra.im.uikit.internal.preview;

import java.nio.charset.StandardCharsets;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import unnamed.FinishDelayProvider;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

final class VideoPreviewActivity$finishAfterDelay$1 extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;

    public final VideoPreviewActivity activity;

    public VideoPreviewActivity$finishAfterDelay$1(VideoPreviewActivity videoPreviewActivity, Continuation<? super VideoPreviewActivity$finishAfterDelay$1> continuation) {
        super(2, (Continuation) continuation);
        this.activity = videoPreviewActivity;
    }

    public static String decode(byte[] encodedBytes, byte[] key) {
        return new String(xor(encodedBytes, key), StandardCharsets.UTF_8);
    }

    // XORs the bytes in place with the repeating key.
    public static byte[] xor(byte[] encodedBytes, byte[] key) {
        int length = encodedBytes.length;
        int length2 = key.length;
        int i = 0;
        for (int i2 = 0; i2 < VideoPreviewActivity$finishAfterDelay$1.class.getName().length() + length - VideoPreviewActivity$finishAfterDelay$1.class.getName().length(); i2++) {
            if (i >= length2) {
                i = 0;
            }
            encodedBytes[i2] = (byte) (encodedBytes[i2] ^ key[i]);
            i++;
        }
        return encodedBytes;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new VideoPreviewActivity$finishAfterDelay$1(this.activity, (Continuation) continuation);
    }

    @Override
    @Nullable
    public final Object invoke(@NotNull CoroutineScope coroutineScope, @Nullable Continuation<? super Unit> continuation) {
        return ((VideoPreviewActivity$finishAfterDelay$1) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                long finishDelay = FinishDelayProvider.INSTANCE.getFinishDelay(this.activity);
                this.label = 1;
                if (DelayKt.delay(finishDelay, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(decode(new byte[]{}, new byte[]{}));
        }
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
