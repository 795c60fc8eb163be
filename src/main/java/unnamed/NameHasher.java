package unnamed;

import org.jetbrains.annotations.NotNull;

/** Hashes a name into a file name: the hex digits of the project's StringHash of it. */
public final class NameHasher {
    private NameHasher() {
    }

    @NotNull
    public static String hash(@NotNull String name) {
        // No leading zeros, so lengths vary: a hash of 255 gives "ff".
        return Long.toHexString(StringHash.hashString(name));
    }
}
