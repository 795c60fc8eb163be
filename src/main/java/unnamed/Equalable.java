package unnamed;

/** An object that tells equality itself. */
public interface Equalable {
    /**
     * The object's own equality test, separate from equals and hashCode.
     */
    boolean isEqualTo(Object other);
}
