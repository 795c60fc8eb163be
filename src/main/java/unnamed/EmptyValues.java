package unnamed;

/** The value that stands for "none". */
public final class EmptyValues {
    /**
     * Compared by identity, so no other object equals this one.
     */
    public static final Object NONE = new Object();

    private EmptyValues() {
    }
}
