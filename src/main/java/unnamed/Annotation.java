package unnamed;

/** Describes the property an accessor works on. */
public interface Annotation<V> {
}
