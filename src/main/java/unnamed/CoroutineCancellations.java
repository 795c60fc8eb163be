package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.ExceptionsKt;

/** kotlinx's CancellationException(message, cause). */
public final class CoroutineCancellations {
    private CoroutineCancellations() {
    }

    /**
     * Builds kotlinx's CancellationException with both the message and the cause set.
     */
    public static CancellationException createCancellationException(String message, Throwable cause) {
        return ExceptionsKt.CancellationException(message, cause);
    }
}
