/*
 * Asks the shared AdManager instance to load a native ad for the stored ad id, as the body of a
 * coroutine. Through invoke, the coroutine runtime gets a fresh instance from create and runs
 * invokeSuspend on it once. Because the body has no suspension point, that one run does the load
 * and returns Unit.
 */
package com.valratra.im.uikit.internal.preview;

import java.nio.charset.StandardCharsets;

import unnamed.AdManager;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

final class VideoPreviewActivity$onCreate$3$3 extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;

    public final String adId;

    public final VideoPreviewActivity activity;

    /**
     * Captures the ad id and the activity, and declares arity 2 for the scope and continuation
     * parameters of invoke.
     */
    public VideoPreviewActivity$onCreate$3$3(String str, VideoPreviewActivity videoPreviewActivity, Continuation<? super VideoPreviewActivity$onCreate$3$3> continuation) {
        super(2, (Continuation) continuation);
        this.adId = str;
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
        // The class-name length is added and subtracted, so the loop covers exactly the input
        // bytes. For example, 3 bytes with a 1-byte key XOR every byte with key[0].
        for (int i2 = 0; i2 < VideoPreviewActivity$onCreate$3$3.class.getName().length() + length - VideoPreviewActivity$onCreate$3$3.class.getName().length(); i2++) {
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
        // Creates a copy carrying the same ad id and activity for the given continuation, and
        // ignores obj.
        return (Continuation<Unit>) (Continuation) new VideoPreviewActivity$onCreate$3$3(this.adId, this.activity, (Continuation) continuation);
    }

    @Override
    @Nullable
    public final Object invoke(@NotNull CoroutineScope coroutineScope, @Nullable Continuation<? super Unit> continuation) {
        return ((VideoPreviewActivity$onCreate$3$3) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Only label 0, the value on the first run, is accepted, because this body never updates
        // label.
        if (this.label != 0) {
            throw new IllegalStateException(decode(new byte[]{}, new byte[]{}));
        }
        // Rethrows a failed result passed in on resume, before the native ad request is made.
        ResultKt.throwOnFailure(obj);
        AdManager.instance.loadNativeAd(this.adId);
        return Unit.INSTANCE;
    }
}
