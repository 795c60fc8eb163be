/*
 * Runs as a coroutine body that picks an ad path for the activity: it reads an ad type from
 * AdPreloader, gets a placement id for that activity and type, and launches one of three child
 * coroutines in the caller's scope. invoke builds a fresh instance through create, which stores
 * the scope in p$, then runs invokeSuspend once. The body has no suspension point, so it finishes
 * in a single step.
 */
package com.valratra.im.uikit.internal.preview;

import java.nio.charset.StandardCharsets;

import unnamed.AdPreloader;
import unnamed.BuildersKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

final class VideoPreviewActivity$onCreate$3 extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * State-machine position: only 0 is handled, and any other value reaches the default branch
     * and throws.
     */
    public int label;
    /**
     * Holds the CoroutineScope passed to create; invokeSuspend casts it back so the children are
     * launched in that same scope.
     */
    public Object p$;
    public final VideoPreviewActivity activity;

    @Override
    @Nullable
    public final Object invoke(@NotNull CoroutineScope p1, @Nullable Continuation<? super Unit> p2) {
        // Each call runs a new copy starting at label 0, so one instance can be invoked repeatedly
        // without sharing state.
        return ((VideoPreviewActivity$onCreate$3) (Object) this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    public VideoPreviewActivity$onCreate$3(VideoPreviewActivity activity, Continuation<? super VideoPreviewActivity$onCreate$3> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
    }

    /**
     * xorBytes changes the array passed in, so the caller's bytes are overwritten before UTF-8
     * decoding.
     */
    public static String bytesToString(byte[] bytes, byte[] key) {
        byte[] result = xorBytes(bytes, key);
        return new String(result, StandardCharsets.UTF_8);
    }

    // XORs the bytes in place with the repeating key
    public static byte[] xorBytes(byte[] bytes, byte[] key) {
        int bytesLength = bytes.length;
        int keyLength = key.length;
        int keyIndex = 0;

        // The two class-name terms cancel, so this runs bytes.length times. With 5 bytes and a
        // 2-byte key, the key indices are 0,1,0,1,0.
        for(int i = 0; i < bytesLength + VideoPreviewActivity$onCreate$3.class.getName().length() - VideoPreviewActivity$onCreate$3.class.getName().length(); ++i) {
            // Wraps the key so it repeats. key must be non-empty unless bytes is empty, or key[0]
            // is out of range.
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
        // The copy shares the same activity reference; only the scope in p$ differs per run.
        VideoPreviewActivity$onCreate$3 instance = new VideoPreviewActivity$onCreate$3(this.activity, (Continuation) completion);
        instance.p$ = value;
        return (Continuation<Unit>) (Continuation) instance;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch(this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) this.p$;
                AdPreloader preloader = AdPreloader.INSTANCE;
                int adType = preloader.getAdType();
                String idName = preloader.getPlacementId(this.activity, adType);
                // Types 1, 2 and 3 each launch a different child with the same id and activity.
                // Any other type launches nothing and still returns Unit.
                switch(adType) {
                    case 1:
                        // The mask 3 marks the context and start arguments as defaults, so the
                        // child inherits the scope's context and starts right away.
                        BuildersKt.launch$default(scope, null, null, (Function2)(new VideoPreviewActivity$onCreate$3$1(idName, this.activity, null)), 3, null);
                        break;
                    case 2:
                        BuildersKt.launch$default(scope, null, null, (Function2)(new VideoPreviewActivity$onCreate$3$2(idName, this.activity, null)), 3, null);
                        break;
                    case 3:
                        BuildersKt.launch$default(scope, null, null, (Function2)(new VideoPreviewActivity$onCreate$3$3(idName, this.activity, null)), 3, null);
                }

                // Returns without waiting for the launched child, which keeps running under the
                // scope.
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(bytesToString(new byte[]{}, new byte[]{}));
        }
    }
}
