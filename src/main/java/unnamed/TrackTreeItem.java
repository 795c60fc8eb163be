package unnamed;

/** An entry in a tree of tracks. */
public interface TrackTreeItem {
}
