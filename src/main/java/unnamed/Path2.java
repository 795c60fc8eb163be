package unnamed;

/** The path to a value being read. */
public interface Path2 {
}
