package unnamed;

import java.util.concurrent.ThreadLocalRandom;
import org.jetbrains.annotations.NotNull;

/** Random numbers for the app. */
public final class RandomHelper {
    @NotNull
    public static final RandomHelper INSTANCE = new RandomHelper();

    private RandomHelper() {
    }

    /** A random int from {@code from} (inclusive) to {@code until} (exclusive). */
    public final int nextInt(int from, int until) {
        // Throws IllegalArgumentException unless from < until; nextInt(1, 2) always gives 1.
        return ThreadLocalRandom.current().nextInt(from, until);
    }
}
