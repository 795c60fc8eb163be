package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Operates on a single property of a class.
 *
 * @param <T> the type holding the property
 * @param <V> the type of the property
 */
public interface PropertyAccessor<T, V> extends Accessor<T, V> {
    @Override
    V get(T holder, @NotNull Annotation<?> propertyHolder);

    void set(T holder, @NotNull Annotation<?> propertyHolder, V value);
}
