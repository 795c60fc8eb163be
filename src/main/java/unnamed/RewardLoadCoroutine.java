/*
 * Coroutine body that loads a reward-video ad for the placement id captured at construction.
 * invoke builds a fresh copy through create and runs invokeSuspend on it immediately. The body has
 * no suspension point, so label stays 0 and the single AdConfig.loadRewardVideo call completes
 * before invoke returns.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.nio.charset.StandardCharsets;
import org.jetbrains.annotations.NotNull;

final class RewardLoadCoroutine extends SuspendLambda
      implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   int label;
   final String $placement;

   public RewardLoadCoroutine(String $placement, Continuation<? super RewardLoadCoroutine> $completion) {
      super(2, (Continuation) $completion);
      this.$placement = $placement;
   }

   /**
    * Returns data XORed with key, read as UTF-8; data is overwritten in place.
    */
   public static String decode(byte[] data, byte[] key) {
      byte[] decoded = xor(data, key);
      return new String(decoded, StandardCharsets.UTF_8);
   }

   // XORs the data in place with the repeating key
   private static byte[] xor(byte[] data, byte[] key) {
      int dataLength = data.length;
      int keyLength = key.length;
      int i = 0;
      // The loop bound reduces to dataLength because the class-name lengths cancel. keyIndex wraps
      // so the key repeats; with a 3-byte key, bytes 0 to 4 use key bytes 0,1,2,0,1. An empty key
      // with non-empty data fails at key[0].
      int keyIndex = 0;
      while (i < RewardLoadCoroutine.class.getName().length() + dataLength
            - RewardLoadCoroutine.class.getName().length()) {
         if (keyIndex >= keyLength) {
            keyIndex = 0;
         }
         data[i] ^= key[keyIndex];
         i++;
         keyIndex++;
      }
      return data;
   }

   @Override
   @Nullable2
   public final Object invokeSuspend(@NotNull Object $result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      switch(this.label) {
      case 0:
         // A failed resume result is rethrown before the ad is touched.
         ResultKt.throwOnFailure($result);
         AdConfig.loadRewardVideo(AdConfig.INSTANCE, this.$placement);
         return Unit.INSTANCE;
      default:
         // Any label other than 0 means the body was resumed in a state it does not handle.
         throw new IllegalStateException(decode(new byte[]{},
               new byte[]{}));
      }
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(@Nullable2 Object value, @NotNull Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new RewardLoadCoroutine(this.$placement, (Continuation) completion);
   }

   @Override
   @Nullable2
   public final Object invoke(@NotNull CoroutineScope scope, @Nullable2 Continuation<? super Unit> completion) {
      return ((RewardLoadCoroutine) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }
}
