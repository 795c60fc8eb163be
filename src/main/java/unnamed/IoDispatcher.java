package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx's Dispatchers.IO. */
public final class IoDispatcher {
    private IoDispatcher() {
    }

    public static CoroutineDispatcher dispatcher() {
        // For blocking work such as file and network calls.
        return Dispatchers.getIO();
    }
}
