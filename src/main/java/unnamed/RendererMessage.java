package unnamed;

/** A message to a renderer, and the target that handles it. */
public final class RendererMessage {
    private RendererMessage() {
    }

    /**
     * Handles messages sent to a renderer; declares no methods of its own.
     */
    public interface Target {
    }
}
