package unnamed;

import android.graphics.Path;

/** A content that gives a path. */
public interface PathContent extends Content {
    /**
     * May give the same Path object on each call, as ContentGroup does.
     */
    Path getPath();
}
