package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.List;

/** A named group of contents drawn and pathed together; a hidden group draws nothing. */
public class ContentGroup implements DrawingContent, PathContent {
    private final String name;
    private final boolean hidden;
    private final List<Content> contents;
    private final Path path = new Path();
    private final RectF childBounds = new RectF();

    public ContentGroup(LottieDrawable drawable, Layer layer, String name, boolean hidden, List<Content> contents, Object transform) {
        this.name = name;
        this.hidden = hidden;
        // The list is kept as given, not copied, so later changes to it show here.
        this.contents = contents;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void collectContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        // A copy, so adding each child below never grows the caller's list.
        List<Content> before = new ArrayList<>(contentsBefore);
        // Walks from last to first. For children A, B, C: C gets after = [A, B], then B gets
        // before plus C and after = [A]. The after lists are views of contents.
        for (int i = contents.size() - 1; i >= 0; i--) {
            Content content = contents.get(i);
            content.collectContents(before, contents.subList(0, i));
            before.add(content);
        }
    }

    @Override
    public Path getPath() {
        // One Path is reused, so a returned path changes at the next call; the reset makes a
        // hidden group give an empty path.
        path.reset();
        if (hidden) {
            return path;
        }
        for (Content content : contents) {
            if (content instanceof PathContent) {
                path.addPath(((PathContent) content).getPath());
            }
        }
        return path;
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (hidden) {
            return;
        }
        for (Content content : contents) {
            if (content instanceof DrawingContent) {
                ((DrawingContent) content).draw(canvas, parentMatrix, parentAlpha);
            }
        }
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        // RectF.union skips empty child rectangles, so a group with no drawing children gives an
        // empty rectangle.
        outBounds.setEmpty();
        for (Content content : contents) {
            if (content instanceof DrawingContent) {
                ((DrawingContent) content).getBounds(childBounds, parentMatrix, applyParents);
                outBounds.union(childBounds);
            }
        }
    }
}
