package unnamed;

/** An unsigned long's value, and the value boxed. */
public final class LongUtils {
    private LongUtils() {
    }

    public static long wrap(long value) {
        return value;
    }

    /**
     * Each call makes a new box, so two boxes of one value are different objects.
     */
    public static Object box(long value) {
        return new BoxedLong(value);
    }
}
