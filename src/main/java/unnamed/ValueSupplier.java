package unnamed;

/**
 * ValueSupplier<T> represents something which can return a value of type T.
 */
public interface ValueSupplier<T> {

  public T get();

}
