/*
 * Bundles a storage directory with a name generator, lock factory, usage tracker and listener, all
 * fixed at construction. resolveFile passes a name through the generator and places the result
 * inside the directory.
 */
package unnamed;

import java.io.File;

public class StorageHelper2 {

    public final File directory;
    public final FileNameGenerator fileNameGenerator;
    public final LockFactory lockFactory;
    public final UsageTracker tracker;
    public final StorageListener listener;

    public StorageHelper2(
            File directory,
            FileNameGenerator fileNameGenerator,
            LockFactory lockFactory,
            UsageTracker tracker,
            StorageListener listener) {
        this.directory = directory;
        this.fileNameGenerator = fileNameGenerator;
        this.lockFactory = lockFactory;
        this.tracker = tracker;
        this.listener = listener;
    }

    /**
     * Resolves a file name to a general location to access the file
     */
    public File resolveFile(String fileName) {
        String name = fileNameGenerator.generate(fileName);
        // new File only builds a path here; it neither creates the file nor checks that it exists.
        return new File(directory, name);
    }
}
