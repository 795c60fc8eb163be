package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatcher on kotlinx's coroutine scheduler: Dispatchers.Default. */
public final class SchedulerDispatcher {
    /**
     * Read once when the class loads; its threads suit CPU-bound work.
     */
    public static final CoroutineDispatcher INSTANCE = Dispatchers.getDefault();

    private SchedulerDispatcher() {
    }
}
