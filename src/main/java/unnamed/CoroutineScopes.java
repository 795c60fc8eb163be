package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/** kotlinx's Job(parent) in the $default form the files call, and cancelChildren of a context. */
public final class CoroutineScopes {
    private CoroutineScopes() {
    }

    public static Job newJob(Job parent, int mask, Object marker) {
        // Bit 1 of mask means the parent was left at its default: none, whatever was passed.
        if ((mask & 1) != 0) {
            parent = null;
        }
        return JobKt.Job(parent);
    }

    public static void cancelChildren(CoroutineContext context) {
        JobKt.cancelChildren(context, (CancellationException) null);
    }
}
