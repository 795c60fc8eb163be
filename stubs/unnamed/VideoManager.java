package unnamed;

/** Stand-in for GSYVideoPlayer's video manager bridge (GSYVideoViewBridge), which no registry serves. */
public interface VideoManager {
    Listener getListener();

    /** Stand-in for GSYVideoPlayer's player listener. */
    interface Listener {
        void onClickBlank();
    }
}
