package unnamed;

/** Told about changes to stored files. */
public interface StorageListener {
}
