/*
 * Predicate type whose matches method reports whether a value passes.
 */
package unnamed;

public interface Filter<T> {
   boolean matches(T t);
}
