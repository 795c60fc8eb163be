package unnamed;

import java.util.ListIterator;

/** A content that takes over the contents before it. */
public interface ContentConsumer {
    /**
     * Takes the contents through a list iterator, so it can step either way.
     */
    void setContents(ListIterator<Content> iterator);
}
