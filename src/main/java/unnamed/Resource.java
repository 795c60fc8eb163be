package unnamed;

public interface Resource<E> {
    /**
     * Gives the held value as an Object, which callers cast.
     */
    Object get();
}
