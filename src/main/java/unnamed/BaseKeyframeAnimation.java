package unnamed;

/** An animated value, which tells its listeners when it changes. */
public interface BaseKeyframeAnimation<K, A> {
    A getValue();

    void addUpdateListener(AnimationListener listener);

    void setValueCallback(Callback<A> callback);

    interface AnimationListener {
        void invalidate();
    }
}
