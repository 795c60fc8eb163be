package unnamed;

/** Makes the locks that guard stored files. */
public interface LockFactory {
}
