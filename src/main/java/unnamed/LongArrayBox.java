package unnamed;

/** Wraps a long array as the array of its values: the array itself. */
public final class LongArrayBox {
    private LongArrayBox() {
    }

    public static long[] wrap(long[] storage) {
        // Returns the same array, not a copy; writes through either reach both.
        return storage;
    }
}
