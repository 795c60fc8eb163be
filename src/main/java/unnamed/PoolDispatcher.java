package unnamed;

import java.util.concurrent.ForkJoinPool;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/** A dispatcher on the common fork-join pool, used when the coroutine scheduler is turned off. */
public final class PoolDispatcher {
    /**
     * Made when the class loads and shared; work runs on the common pool's threads.
     */
    public static final CoroutineDispatcher INSTANCE = ExecutorsKt.from(ForkJoinPool.commonPool());

    private PoolDispatcher() {
    }
}
