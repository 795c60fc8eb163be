package unnamed;

/** Long values read as unsigned. */
public final class LongMath {
    private LongMath() {
    }

    public static int compare(long first, long second) {
        // Unsigned: -1 ranks above 1, so compare(-1, 1) is positive.
        return Long.compareUnsigned(first, second);
    }
}
