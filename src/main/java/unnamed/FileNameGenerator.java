package unnamed;

/** Gives the name a file is stored under. */
public interface FileNameGenerator {
    /**
     * Maps a file name to the name it is stored under.
     */
    String generate(String fileName);
}
