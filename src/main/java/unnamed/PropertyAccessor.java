package unnamed;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;

/**
 * Operates on a single property of a class.
 *
 * @param <T> the type holding the property
 * @param <V> the type of the property
 */
public interface PropertyAccessor<T, V> extends ReadOnlyProperty<T, V> {
    @Override
    V getValue(T holder, @NotNull KProperty<?> property);

    void setValue(T holder, @NotNull KProperty<?> property, V value);
}
