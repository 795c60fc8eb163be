package unnamed;

/** A point in time that a timed source gives. */
public interface TimeValue {
}
