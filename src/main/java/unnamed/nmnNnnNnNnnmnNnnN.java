package unnamed;

/** Marks a Kotlin-mapped type. */
public interface nmnNnnNnNnnmnNnnN {
}
