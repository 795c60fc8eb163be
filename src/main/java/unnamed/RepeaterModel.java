package unnamed;

/** The model of a repeater: its name, whether it is hidden, its copies, offset and transform. */
public interface RepeaterModel {
    String getName();

    boolean isHidden();

    /**
     * Copies and offset are animated floats, each turned into its own animation.
     */
    FloatValue getCopies();

    FloatValue getOffset();

    TransformValue getTransform();

    interface FloatValue {
        BaseKeyframeAnimation<Float, Float> createAnimation();
    }

    interface TransformValue {
        Transform createAnimation();
    }
}
