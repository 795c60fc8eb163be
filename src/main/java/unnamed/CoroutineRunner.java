package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.intrinsics.UndispatchedKt;

/** Starts a block in a scope coroutine without dispatching: kotlinx's startUndispatchedOrReturn. */
public final class CoroutineRunner {
    private CoroutineRunner() {
    }

    /**
     * Runs the block at once on the caller's thread; gives its result, or the suspended marker if
     * it suspends.
     */
    public static <T, R> Object run(ScopeCoroutine<? super T> coroutine, R receiver, Function2<? super R, ? super kotlin.coroutines.Continuation<? super T>, ?> block) {
        return UndispatchedKt.startUndispatchedOrReturn(coroutine, receiver, block);
    }
}
