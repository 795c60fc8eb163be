/*
 * Runs a suspending block to completion on the calling thread, in the manner of runBlocking.
 * runInContext picks an event loop. If the context has no interceptor, it takes the thread-local
 * event loop and adds it to the context. Otherwise it reuses the context's dispatcher when that is
 * an EventLoop meant to be processed from context, or else the thread's current loop, which may be
 * null. It then starts a BlockingCoroutine tied to the current thread and blocks in joinBlocking
 * until the result is ready. The $default variant substitutes an empty context when bit 0 of mask
 * is set, then delegates to the library's runBlocking.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.ThreadLocalEventLoop;
import org.jetbrains.annotations.NotNull;

public final class CoroutineRunnerKt {
    /**
     * Bit 0 of mask marks an omitted context: mask 1 replaces it with EmptyCoroutineContext, while
     * mask 0 keeps the one passed in. The last parameter is never read.
     */
    public static Object runInContextDefault$default(CoroutineContext coroutineContext, Function2 function2, int mask, Object ignored) throws InterruptedException {
        if ((mask & 1) != 0) {
            coroutineContext = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.runBlocking(coroutineContext, function2);
    }

    public static final <T> T runInContext(@NotNull CoroutineContext coroutineContext, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> function2) throws InterruptedException {
        CoroutineDispatcher fallbackDispatcher;
        // Captured before the coroutine starts so the BlockingCoroutine knows which thread is
        // waiting on it.
        Thread thread = Thread.currentThread();
        ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) coroutineContext.get(ContinuationInterceptor.Key);
        if (continuationInterceptor == null) {
            // With no interceptor, the thread's event loop is obtained and added to the context,
            // so the block is dispatched onto the thread that is about to block.
            fallbackDispatcher = ThreadLocalEventLoop.INSTANCE.getEventLoop$kotlinx_coroutines_core();
            coroutineContext = CoroutineUtilsKt.newCoroutineContext(GlobalScope.INSTANCE, coroutineContext.plus(fallbackDispatcher));
        } else {
            CoroutineDispatcher coroutineDispatcher = continuationInterceptor instanceof CoroutineDispatcher ? (CoroutineDispatcher) continuationInterceptor : null;
            if (coroutineDispatcher != null) {
                CoroutineDispatcher coroutineDispatcher2 = coroutineDispatcher instanceof EventLoop && ((EventLoop) coroutineDispatcher).shouldBeProcessedFromContext() ? coroutineDispatcher : null;
                // This can leave fallbackDispatcher null when the dispatcher is not a
                // context-processed EventLoop and the thread has no event loop of its own.
                fallbackDispatcher = coroutineDispatcher2 == null ? ThreadLocalEventLoop.INSTANCE.currentOrNull$kotlinx_coroutines_core() : coroutineDispatcher2;
            } else {
                fallbackDispatcher = ThreadLocalEventLoop.INSTANCE.currentOrNull$kotlinx_coroutines_core();
            }
            // Here the context keeps its own interceptor; only the GlobalScope merge is applied,
            // with no dispatcher added.
            coroutineContext = CoroutineUtilsKt.newCoroutineContext(GlobalScope.INSTANCE, coroutineContext);
        }
        BlockingCoroutine blockingCoroutine = new BlockingCoroutine(coroutineContext, thread, fallbackDispatcher);
        blockingCoroutine.start(CoroutineStart.DEFAULT, blockingCoroutine, function2);
        // Blocks the current thread until the coroutine finishes; the cast to T is unchecked.
        return (T) blockingCoroutine.joinBlocking();
    }
}
