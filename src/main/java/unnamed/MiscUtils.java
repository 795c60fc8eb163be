package unnamed;

import com.airbnb.lottie.model.KeyPath;

import java.util.List;

public final class MiscUtils {
    private MiscUtils() {
    }

    public static float lerp(float a, float b, float percentage) {
        // 0 gives a, 1 gives b. Values outside 0..1 extrapolate: lerp(0, 10, 1.5) is 15.
        return a + percentage * (b - a);
    }

    /** Adds the content's key path to the accumulator when the key path ends at the content. */
    public static void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath, Content content) {
        if (keyPath.fullyResolvesTo(content.getName(), depth)) {
            accumulator.add(currentPartialKeyPath.addKey(content.getName()));
        }
    }
}
