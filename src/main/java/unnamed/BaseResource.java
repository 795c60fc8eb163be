/*
 * Abstract base for resources whose get() always returns EmptyValues.NONE, leaving subclasses to
 * implement setResource.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class BaseResource<E> extends ResourceBase implements Resource<E> {

    @Override
    @NotNull
    public Object get() {
        return EmptyValues.NONE;
    }

    public abstract void setResource(@NotNull ResourceRef<?> resource);
}
