/*
 * Decides once, when the class loads, whether the default dispatcher is SchedulerDispatcher or
 * PoolDispatcher. It also supplies helpers that build a coroutine's context and that run a block
 * with coroutine thread-context state installed. createDefaultDispatcher and getUseScheduler both
 * read the flag fixed by the static initializer.
 */
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.InlineMarker;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.SystemPropsKt;
import kotlinx.coroutines.internal.ThreadContextKt;
import org.jetbrains.annotations.NotNull;
import kotlinx.coroutines.ExperimentalCoroutinesApi;

public final class CoroutineUtilsKt {
   public static final String NAME_SEPARATOR = " @";
   @NotNull
   public static final String SCHEDULER_PROPERTY_NAME = "kotlinx.coroutines.scheduler";
   public static final boolean useScheduler;

   // Reads the scheduler system property; an unset value enables the scheduler
   static {
      String s = SystemPropsKt.systemProp("kotlinx.coroutines.scheduler");
      boolean enabled;
      // The value is matched by hash code first and then by equals; 0 is the hash of "", 3551 of
      // "on" and 109935 of "off". The values "", "on" or an unset property enable the scheduler,
      // and "off" disables it. Any other text throws, including text whose hash collides, and the
      // throw fails class initialization.
      decided: {
         useDefault: {
            if (s != null) {
               int hashCode = s.hashCode();
               if (hashCode != 0) {
                  if (hashCode != 3551) {
                     if (hashCode == 109935 && s.equals("off")) {
                        enabled = false;
                        break decided;
                     }
                  } else if (s.equals("on")) {
                     break useDefault;
                  }
               } else if (s.equals("")) {
                  break useDefault;
               }
               String message = "System property 'kotlinx.coroutines.scheduler' has unrecognized value '" + s + "'";
               throw new IllegalStateException(message.toString());
            }
         }
         enabled = true;
      }
      useScheduler = enabled;
   }

   @ExperimentalCoroutinesApi
   @NotNull
   public static final CoroutineContext newCoroutineContext(@NotNull CoroutineScope scope, @NotNull CoroutineContext context) {
      CoroutineContext combined = scope.getCoroutineContext().plus(context);
      // Dispatchers.Default is added only when the merged context has no ContinuationInterceptor
      // and is not Default itself. For example, a scope holding only a Job gains Default, while a
      // context that already names a dispatcher keeps that dispatcher.
      CoroutineContext result = combined != Dispatchers.getDefault() && combined.get(ContinuationInterceptor.Key) == null ? combined.plus(Dispatchers.getDefault()) : combined;
      return result;
   }

   public static final <T> T withCoroutineContext(@NotNull CoroutineContext context, @Nullable2 Object countOrElement, @NotNull Function0<? extends T> block) {
      // The old thread context is restored in the finally block, so it comes back even when block
      // throws.
      Object oldValue = ThreadContextKt.updateThreadContext(context, countOrElement);

      T result;
      try {
         result = block.invoke();
      } finally {
         InlineMarker.finallyStart(1);
         ThreadContextKt.restoreThreadContext(context, oldValue);
         InlineMarker.finallyEnd(1);
      }

      return result;
   }

   @Nullable2
   public static final String getCoroutineName(@NotNull CoroutineContext context) {
      // Always returns null, whatever context is passed.
      return null;
   }

   public static final boolean getUseScheduler() {
      return useScheduler;
   }

   @NotNull
   public static final CoroutineDispatcher createDefaultDispatcher() {
      return useScheduler ? SchedulerDispatcher.INSTANCE : PoolDispatcher.INSTANCE;
   }
}
