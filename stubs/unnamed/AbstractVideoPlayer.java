package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for GSYVideoPlayer's standard player view (StandardGSYVideoPlayer), which no registry
 * serves: its control views, the controls' show and hide hooks and the slide-to-seek state. It plays
 * nothing and inflates no layout: initViews only wires the click listener.
 */
public abstract class AbstractVideoPlayer extends BaseVideoPlayer implements View.OnClickListener {
    public View iconView;
    public View backgroundView;
    public View lockView;
    public ViewGroup topContainer;
    public ViewGroup bottomContainer;
    public float slideThreshold;
    public int slideStartPosition;
    public int slideDistanceLimit;
    public boolean slidingProgress;
    public int slidePosition;

    public AbstractVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
        initViews(context);
    }

    public AbstractVideoPlayer(Context context) {
        super(context);
        initViews(context);
    }

    public AbstractVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public void initViews(Context context) {
        setOnClickListener(this);
    }

    public void onRecycle() {
    }

    public void updateIcon() {
    }

    public void hideTimeText() {
    }

    public void onControlsShow() {
        if (topContainer != null) {
            topContainer.setVisibility(VISIBLE);
        }
        if (bottomContainer != null) {
            bottomContainer.setVisibility(VISIBLE);
        }
    }

    public void onProgressUpdate(int progress, int secProgress, int currentPosition, int duration) {
        this.currentPosition = currentPosition;
    }

    public void onSlideStart(float x, float y) {
        slidingProgress = false;
    }

    public void onSlideProgress(float deltaX, float deltaY, float start) {
    }

    public void onTouchEnd() {
        slidingProgress = false;
    }

    @Override
    public void onClick(View v) {
    }
}
