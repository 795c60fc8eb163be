package unnamed;

/** Thrown when a renderer fails. */
public class RendererException extends Exception {
}
