package unnamed;

/** Loads native libraries through its callbacks. */
public interface LibraryLoader {
    interface Callbacks {
        void load(String path);

        void loadLibrary(String libraryName);

        String trimLibraryName(String libraryName);

        String[] getSupportedAbis();

        /**
         * Gives the file name for a short library name.
         */
        String mapLibraryName(String shortName);
    }
}
