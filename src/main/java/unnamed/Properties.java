package unnamed;

/** The animated properties a value callback can be set on. */
public final class Properties {
    /**
     * Compared by identity; each object names one property.
     */
    public static final Object REPEATER_COPIES = new Object();
    public static final Object REPEATER_OFFSET = new Object();

    private Properties() {
    }
}
