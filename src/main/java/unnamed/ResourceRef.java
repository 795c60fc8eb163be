package unnamed;

/**
 * A generic reference with no methods of its own.
 */
public interface ResourceRef<T> {
}
