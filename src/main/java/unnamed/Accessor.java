package unnamed;

/** Reads a property of a holder. */
public interface Accessor<T, V> {
    V get(T holder, Annotation<?> propertyHolder);
}
