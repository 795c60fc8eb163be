/*
 * Chooses which kind of ad to load and launches the matching loader in the same scope. create
 * saves the CoroutineScope passed to invoke into the placement field, and invokeSuspend reads it
 * back. It then sets ActivityHelper's context to the application context and asks AdPreloader for
 * an ad type and its placement id.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.quanonor.sjyjjjzoay.init.App;

import java.nio.charset.StandardCharsets;
import org.jetbrains.annotations.NotNull;

final class LoadAdCoroutine extends SuspendLambda
      implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   /**
    * Holds the value given to create, which invoke always supplies as the scope; it is null until
    * create runs.
    */
   private Object placement;
   int label;

   public LoadAdCoroutine(Continuation<? super LoadAdCoroutine> completion) {
      super(2, (Continuation) completion);
   }

   public static String decode(byte[] data, byte[] key) {
      byte[] decoded = xor(data, key);
      return new String(decoded, StandardCharsets.UTF_8);
   }

   // XORs the data in place with the repeating key
   private static byte[] xor(byte[] data, byte[] key) {
      // Same repeating-key XOR as the loader coroutines, where the loop bound reduces to
      // dataLength.
      int dataLength = data.length;
      int keyLength = key.length;
      int i = 0;
      int keyIndex = 0;
      while (i < LoadAdCoroutine.class.getName().length() + dataLength
            - LoadAdCoroutine.class.getName().length()) {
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
      CoroutineScope scope;
      switch(this.label) {
      case 0:
         // A failed resume result is rethrown before any work starts.
         ResultKt.throwOnFailure($result);
         // The cast holds because invoke passes its CoroutineScope to create, which stores it
         // here.
         scope = (CoroutineScope)this.placement;
         App.Companion companion = App.Globals;
         ActivityHelper.setContext(companion.getAppContext());
         AdPreloader preloader = AdPreloader.INSTANCE;
         int adType = preloader.getAdType();
         String placementId = preloader.getPlacementId(companion.getAppContext(), adType);
         // Type 1 launches the reward loader, and any other value, such as 0 or 2, launches the
         // interstitial loader. The child is launched rather than awaited, so this body returns
         // Unit before the ad load runs.
         BuildersKt.launch$default(scope, null, null, adType == 1 ? new RewardLoadCoroutine(placementId, null) : new InterstitialLoadCoroutine(placementId, null), 3, null);
         return Unit.INSTANCE;
      default:
         throw new IllegalStateException(decode(new byte[]{},
               new byte[]{}));
      }
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(@Nullable2 Object value, @NotNull Continuation<?> completion) {
      LoadAdCoroutine coroutine = new LoadAdCoroutine((Continuation) completion);
      coroutine.placement = value;
      return (Continuation<Unit>) (Continuation) coroutine;
   }

   @Override
   @Nullable2
   public final Object invoke(@NotNull CoroutineScope scope, @Nullable2 Continuation<? super Unit> completion) {
      return ((LoadAdCoroutine) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }
}
