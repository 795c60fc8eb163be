package unnamed;

/** A stream of media samples that a renderer reads. */
public interface MediaStream {
}
