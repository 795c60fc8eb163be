package unnamed;

public enum RetentionKind {
    BINARY
}
