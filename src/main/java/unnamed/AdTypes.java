package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import org.jetbrains.annotations.NotNull;

/** The coroutine scope the ad code launches on: the main thread, one failure not cancelling the rest. */
public final class AdTypes implements CoroutineScope {
    @NotNull
    public static final AdTypes INSTANCE = new AdTypes();

    private final CoroutineContext context = SupervisorKt.SupervisorJob((Job) null).plus(Dispatchers.getMain());

    private AdTypes() {
    }

    @Override
    @NotNull
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
