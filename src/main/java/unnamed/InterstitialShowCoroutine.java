/*
 * Shows the loaded interstitial ad one second after the coroutine starts, written out as a Kotlin
 * suspend-lambda state machine. invoke builds a fresh instance through create and runs
 * invokeSuspend with Unit. The label field records where to resume after the delay suspends. If
 * AdManager holds no ad, nothing is shown. If an ad exists but there is no Activity, an error is
 * logged instead.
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

import com.anythink.interstitial.api.ATInterstitial;

import java.nio.charset.StandardCharsets;
import org.jetbrains.annotations.NotNull;

final class InterstitialShowCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * The label is 0 on the first entry and 1 after the delay has been started. Any other value
     * reaches the default branch and throws IllegalStateException.
     */
    int label;

    public InterstitialShowCoroutine(Continuation<? super InterstitialShowCoroutine> $completion) {
        super(2, (Continuation) $completion);
    }

    // Waits one second, then shows the interstitial ad if one is loaded.
    @Override
    @Nullable2
    public final Object invokeSuspend(@NotNull Object obj) {
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // The label is set before delay is called so that the resumed call takes case 1
                // and skips to the show step instead of delaying again.
                this.label = 1;
                // delay returns the COROUTINE_SUSPENDED marker when it really suspends, and that
                // marker must be passed back to the caller. If delay returns anything else,
                // execution falls straight through to the show step.
                if (DelayKt.delay(1000L, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                // On resume, obj holds the outcome of delay. throwOnFailure rethrows any failure
                // it carries, such as cancellation, so the ad is not shown.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(decodeString(new byte[]{}, new byte[]{}));
        }
        // The ad is looked up after the delay rather than captured earlier, so an ad set during
        // that second is the one shown.
        ATInterstitial mInterstitialAd = AdManager.getInterstitialAd();
        if (mInterstitialAd != null) {
            Activity it = AdManager.getActivity();
            if (it == null) {
                AdLogger.logError(decodeString(new byte[]{}, new byte[]{}));
                return Unit.INSTANCE;
            }
            mInterstitialAd.show(it);
        }
        return Unit.INSTANCE;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable2 Object value, @NotNull Continuation<?> $completion) {
        // Only the completion is kept. The scope value is dropped because the body never uses it.
        return (Continuation<Unit>) (Continuation) new InterstitialShowCoroutine((Continuation) $completion);
    }

    @Nullable2
    @Override
    public final Object invoke(@NotNull CoroutineScope scope, @Nullable2 Continuation<? super Unit> completion) {
        return ((InterstitialShowCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    // XORs data in place with the key, repeating the key as needed.
    private  static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLen = data.length;
        int keyLen = key.length;
        // The bound reduces to dataLen, and j wraps to 0 at keyLen. An empty key with non-empty
        // data throws on key[0].
        for (int i = 0, j = 0; i < dataLen + InterstitialShowCoroutine.class.getName().length() - InterstitialShowCoroutine.class.getName().length(); i++, j++) {
            if (j >= keyLen) {
                j = 0;
            }
            data[i] = (byte) (data[i] ^ key[j]);
        }
        return data;
    }

    /**
     * The decoding mutates encryptedBytes in place and reads the result as UTF-8.
     */
    public static String decodeString(byte[] encryptedBytes, byte[] keyBytes) {
        byte[] decodedBytes = xorBytes(encryptedBytes, keyBytes);
        return new String(decodedBytes, StandardCharsets.UTF_8);
    }
}
