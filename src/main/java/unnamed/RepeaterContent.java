/*
 * Draws the contents that precede it in a layer several times, each copy placed by the repeater
 * transform and faded between a start and an end opacity. setContents, called with the layer's
 * content list, removes every content before this one and wraps them in a ContentGroup. getPath,
 * draw, collectContents and getBounds all use that group, so setContents must run first. The
 * copies and offset animations and the transform are registered on the layer with this as
 * listener, and invalidate asks the drawable to redraw. matrix and path are scratch objects reused
 * on every call.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.KeyPath;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public class RepeaterContent implements ContentConsumer, PathContent, KeyPathElement, BaseKeyframeAnimation.AnimationListener, DrawingContent {
    public final BaseKeyframeAnimation<Float, Float> copies;
    public final LottieDrawable drawable;
    public final BaseKeyframeAnimation<Float, Float> offset;
    public final String name;
    public final boolean hidden;
    public final Matrix matrix = new Matrix();
    public final Path path = new Path();
    public final Layer layer;
    public final Transform transform;
    public ContentGroup wrappedContent;

    public RepeaterContent(LottieDrawable drawable, Layer layer, RepeaterModel repeaterModel) {
        this.drawable = drawable;
        this.layer = layer;
        this.name = repeaterModel.getName();
        this.hidden = repeaterModel.isHidden();
        this.copies = repeaterModel.getCopies().createAnimation();
        layer.addAnimation(copies);
        this.copies.addUpdateListener(this);
        this.offset = repeaterModel.getOffset().createAnimation();
        layer.addAnimation(offset);
        this.offset.addUpdateListener(this);
        this.transform = repeaterModel.getTransform().createAnimation();
        this.transform.addAnimationsToLayer(layer);
        this.transform.addListener(this);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Path getPath() {
        Path wrappedPath = wrappedContent.getPath();
        // The shared path is cleared so copies from the previous call do not pile up; callers
        // receive this same object.
        path.reset();
        float copiesValue = this.copies.getValue();
        float offsetValue = this.offset.getValue();
        // The copy count is truncated, e.g. copies 3.7 with offset 0.5 adds the wrapped path under
        // matrices for 2.5, 1.5 and 0.5.
        for (int i = (int) copiesValue - 1; i >= 0; i--) {
            matrix.set(transform.getMatrixForRepeater(i + offsetValue));
            path.addPath(wrappedPath, matrix);
        }
        return path;
    }

    @Override
    public void setContents(ListIterator<Content> iterator) {
        // Only the first call takes effect, so the wrapped group is built once.
        if (wrappedContent != null) {
            return;
        }
        // Move to the same relative location.
        while (iterator.hasPrevious() && iterator.previous() != this) {
            // Do nothing
        }

        // Removes each earlier content while walking backward, then reverses to restore order,
        // e.g. [A, B, repeater, C] becomes [repeater, C] with A and B wrapped.
        List<Content> contentsBefore = new ArrayList<>();
        while (iterator.hasPrevious()) {
            contentsBefore.add(iterator.previous());
            iterator.remove();
        }
        Collections.reverse(contentsBefore);
        wrappedContent = new ContentGroup(drawable, layer, "Repeater", hidden, contentsBefore, null);
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable Callback<T> callback) {
        // Transform properties are tried first; apart from copies and offset, any other property
        // is ignored.
        if (transform.applyValueCallback(property, callback)) {
            return;
        }

        if (property == Properties.REPEATER_COPIES) {
            copies.setValueCallback((Callback<Float>) callback);
        } else if (property == Properties.REPEATER_OFFSET) {
            offset.setValueCallback((Callback<Float>) callback);
        }
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        float copiesValue = this.copies.getValue();
        float offsetValue = this.offset.getValue();

        // Opacities are divided by 100 to turn percentages into fractions.
        float startOpacity = this.transform.getStartOpacity().getValue() / 100f;
        float endOpacity = this.transform.getEndOpacity().getValue() / 100f;

        for (int i = (int) copiesValue - 1; i >= 0; i--) {
            // Resetting to the parent for each copy and pre-concatenating applies the copy's
            // transform inside the parent's space.
            matrix.set(parentMatrix);
            matrix.preConcat(transform.getMatrixForRepeater(i + offsetValue));
            // Each copy's opacity is interpolated by i / copies, e.g. 0.75 for i = 3 of 4 copies,
            // and scales parentAlpha before truncation to int.
            float alpha = MiscUtils.lerp(startOpacity, endOpacity, i / copiesValue);
            wrappedContent.draw(canvas, matrix, (int) (parentAlpha * alpha));
        }
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public void collectContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        this.wrappedContent.collectContents(contentsBefore, contentsAfter);
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        // Bounds come from the wrapped group alone, with parentMatrix passed unchanged.
        this.wrappedContent.getBounds(outBounds, parentMatrix, applyParents);
    }

    @Override
    public void invalidate() {
        drawable.invalidateSelf();
    }
}
