package unnamed;

import com.airbnb.lottie.model.KeyPath;

import java.util.List;

/** A content that key paths can reach and that takes value callbacks. */
public interface KeyPathElement {
    /**
     * Adds to accumulator each key path that resolves at this content.
     */
    void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath);

    <T> void addValueCallback(T property, Callback<T> callback);
}
