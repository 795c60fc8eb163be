package unnamed;

/** A long boxed as an object. */
public final class BoxedLong {
    private final long value;

    public BoxedLong(long value) {
        this.value = value;
    }

    public long unbox() {
        return value;
    }
}
