package unnamed;

/** A value compared by its key. */
public interface KeyedValue<T> {
    /**
     * Compares by key alone, leaving the rest of the value out.
     */
    boolean keyEquals(Object other);
}
