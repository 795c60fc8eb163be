package unnamed;

/** Tracks how stored files are used. */
public interface UsageTracker {
}
