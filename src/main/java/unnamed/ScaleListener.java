/*
 * Callback for a scale change, given both the previous and the new scale.
 */
package unnamed;

public interface ScaleListener {
    void onScaleChanged(float oldScale, float newScale);
}
