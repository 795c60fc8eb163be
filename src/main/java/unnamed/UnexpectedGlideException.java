package unnamed;

/** Thrown when Glide receives an unexpected exception from external code. */
public final class UnexpectedGlideException extends RuntimeException {
    public static final long serialVersionUID = -7530898992688511851L;

    public UnexpectedGlideException(Throwable cause) {
        super("Unexpected exception thrown by non-Glide code", cause);
    }
}
