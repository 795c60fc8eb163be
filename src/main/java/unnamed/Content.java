package unnamed;

import java.util.List;

/** A piece of a drawn shape, named, that learns which pieces come before and after it. */
public interface Content {
    String getName();

    /**
     * Called with the contents listed before this one and the contents after it.
     */
    void collectContents(List<Content> contentsBefore, List<Content> contentsAfter);
}
