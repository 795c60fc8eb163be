/*
 * Static guards: requireNonNull returns its argument unless it is null, which throws
 * NullPointerException, and checkArgument throws IllegalArgumentException on false, both without a
 * message.
 */
package unnamed;

public final class Preconditions {

    /**
     * Although public, calling it always throws, so no instance can be created.
     */
    public Preconditions() {
        throw new UnsupportedOperationException();
    }

    public static <T> T requireNonNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
