package unnamed;

import android.graphics.Matrix;

/** The animated transform of a repeater's copies. */
public interface Transform {
    /**
     * Hands every animation of this transform to the layer, which then drives them.
     */
    void addAnimationsToLayer(Layer layer);

    void addListener(BaseKeyframeAnimation.AnimationListener listener);

    Matrix getMatrixForRepeater(float amount);

    BaseKeyframeAnimation<?, Float> getStartOpacity();

    BaseKeyframeAnimation<?, Float> getEndOpacity();

    <T> boolean applyValueCallback(T property, Callback<T> callback);
}
