package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for GSYVideoPlayer's base player view (GSYBaseVideoPlayer), which no registry serves: the
 * screen mode, the manager hooks and the copy of one player's state into another. It plays nothing.
 */
public abstract class BaseVideoPlayer extends FrameLayout {
    public int screenType;
    public boolean fullscreenShown;
    public int currentPosition;

    public BaseVideoPlayer(Context context, Boolean fullFlag) {
        // fullFlag is ignored here; GSYVideoPlayer keeps it as whether the player is fullscreen.
        super(context);
    }

    public BaseVideoPlayer(Context context) {
        super(context);
    }

    public BaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract VideoManager getGSYVideoManager();

    public abstract int getLayoutId();

    public abstract int getFullId();

    public abstract int getSmallId();

    public abstract void releaseManager();

    public boolean isNetworkConnected(Context context) {
        return false;
    }

    public int getCurrentPositionWhenPlaying() {
        return currentPosition;
    }

    public void copyFrom(BaseVideoPlayer originalPlayer, BaseVideoPlayer targetPlayer) {
        targetPlayer.screenType = originalPlayer.screenType;
        targetPlayer.currentPosition = originalPlayer.currentPosition;
    }

    public void startWindowFullscreen() {
        fullscreenShown = true;
    }

    public void onEnterSmallMode() {
    }
}
