package unnamed;

/** A layer of an animation, which drives the animations added to it. */
public interface Layer {
    /**
     * Hands the animation to the layer, which then drives it.
     */
    void addAnimation(BaseKeyframeAnimation<?, ?> animation);
}
