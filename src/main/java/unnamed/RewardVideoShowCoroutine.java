/*
 * A Kotlin suspend lambda, written as an explicit Continuation state machine, that waits and then
 * shows the current reward video from AdManager. invoke builds a fresh instance through create and
 * runs invokeSuspend on it. The label field records where execution resumes after the delay
 * suspends. The class captures no state, so every instance behaves the same.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import android.app.Activity;

import com.anythink.rewardvideo.api.ATRewardVideoAd;

import java.nio.charset.StandardCharsets;
import org.jetbrains.annotations.NotNull;

final class RewardVideoShowCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Position in the state machine: 0 before the delay, 1 after it. invokeSuspend rejects any
     * other value.
     */
    int label;

    @Override
    @Nullable2
    public final Object invoke(@NotNull CoroutineScope p1, @Nullable2 Continuation<? super Unit> p2) {
        return ((RewardVideoShowCoroutine) (Object) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    public RewardVideoShowCoroutine(Continuation<? super RewardVideoShowCoroutine> $completion) {
        // The arity 2 matches Function2, whose two arguments are the scope and the continuation.
        super(2, (Continuation) $completion);
    }

    public static String decodeString(byte[] encodedBytes, byte[] keyBytes) {
        byte[] decodedBytes = xorBytes(encodedBytes, keyBytes);
        return new String(decodedBytes, StandardCharsets.UTF_8);
    }

    // XORs data in place with the repeating key.
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int keyIndex = 0;

        for (int i = 0; i < data.length + RewardVideoShowCoroutine.class.getName().length() - RewardVideoShowCoroutine.class.getName().length(); i++) {
            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
            data[i] ^= key[keyIndex];
            keyIndex++;
        }
        return data;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable2 Object value, @NotNull Continuation<?> $completion) {
        // The value argument is ignored because the lambda captures nothing. Each call returns a
        // new instance that starts at label 0.
        return (Continuation) (new RewardVideoShowCoroutine((Continuation) $completion));
    }

    // Waits one second, then shows the loaded reward video.
    @Override
    @Nullable2
    public final Object invokeSuspend(@NotNull Object $result) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                // The label is set before delaying so that when the delay resumes this coroutine,
                // invokeSuspend enters case 1 instead of delaying again.
                this.label = 1;
                // If delay suspends, it returns the COROUTINE_SUSPENDED marker, which is passed
                // up. Otherwise the delay has already finished and execution goes straight on to
                // show the ad.
                if (DelayKt.delay(1000L, (Continuation) this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                // Rethrows a failure delivered on resumption, such as cancellation during the
                // delay, so the ad is not shown.
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException(decodeString(new byte[] {

                }, new byte[] {

                }));
        }

        ATRewardVideoAd ad = AdManager.getRewardVideoAd();
        if (ad != null) {
            Activity activity = AdManager.getActivity();
            // Without an Activity, the error is logged and the coroutine still completes normally
            // with Unit.
            if (activity == null) {
                AdLogger.logError(decodeString(new byte[] {

                }, new byte[] {

                }));
                return Unit.INSTANCE;
            }

            ad.show(activity);
        }

        return Unit.INSTANCE;
    }
}
