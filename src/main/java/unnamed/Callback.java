package unnamed;

/** Gives the value of an animated property. */
public interface Callback<T> {
}
