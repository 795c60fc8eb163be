/*
 * A video player view with a small mode, in which it hides its controls and lock, clears its
 * background, and shows a blank click area and a countdown of seconds left. Small mode is set when
 * entering small mode, or by copyFrom when the target player's id equals the small id, and
 * updateSmallModeViews applies it to the views. Touch handling adds a progress-seek gesture that,
 * once started, suppresses the base slide and touch-end handling. The video manager and layout ids
 * come from the shuyu library classes.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.R;
import com.shuyu.gsyvideoplayer.oOoooOOoooOooOoOOo;

public class SmallVideoPlayer extends AbstractVideoPlayer {
    // 是否处于小模式
    public boolean smallMode;
    // 点击区域
    public View clickArea;
    // 倒计时
    public TextView timeText;

    public SmallVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SmallVideoPlayer(Context context) {
        super(context);
    }

    public SmallVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Every call first hands the application context to the shared manager and then returns that
     * same manager.
     */
    @Override
    public VideoManager getGSYVideoManager() {
        oOoooOOoooOooOoOOo.nnNnNnNnNnnnnNnn().i1ii1iIiIii11iIi(getContext().getApplicationContext());
        return oOoooOOoooOooOoOOo.nnNnNnNnNnnnnNnn();
    }

    @Override
    public int getLayoutId() {
        return R.layout.iiIiI111i1iIi;
    }

    @Override
    public int getFullId() {
        return oOoooOOoooOooOoOOo.nmnNmmnNnmm;
    }

    @Override
    public int getSmallId() {
        return oOoooOOoooOooOoOOo.mmMmmmMmnmnmmn;
    }

    @Override
    public void onRecycle() {
    }

    /**
     * Small mode follows the target's view id after copying, so a player moved into the small
     * container switches its views accordingly.
     */
    @Override
    public void copyFrom(BaseVideoPlayer originalPlayer, BaseVideoPlayer targetPlayer) {
        super.copyFrom(originalPlayer, targetPlayer);
        ((SmallVideoPlayer) targetPlayer).smallMode = targetPlayer.getId() == getSmallId();
        ((SmallVideoPlayer) targetPlayer).updateSmallModeViews();
    }

    @Override
    public void updateIcon() {
        // The condition reduces to screenType != 7, so only type 7 gets the second drawable.
        if (iconView != null && iconView instanceof ImageView) {
            ((ImageView) iconView).setImageResource(screenType == 2 || screenType != 7 ?
                    com.shuyu.gsyvideoplayer.R.drawable.mmMmnnnmmMmmmm :
                    com.shuyu.gsyvideoplayer.R.drawable.llLlllLlLlL1llLl
            );
        }
    }

    /**
     * 关闭全屏界面
     */
    public void removeFullscreenView() {
        // Removes the fullscreen view's parent from the activity content root, which works only
        // when that parent is a direct child of the root.
        ViewGroup vp = (ViewGroup) (ContextUtil.getActivity(getContext())).findViewById(Window.ID_ANDROID_CONTENT);
        View old = vp.findViewById(getFullId());
        if (old != null) {
            if (old.getParent() != null) {
                ViewGroup viewParent = (ViewGroup) old.getParent();
                vp.removeView(viewParent);
            }
        }
        // Cleared even when no fullscreen view was found.
        fullscreenShown = false;
    }

    @Override
    public void hideTimeText() {
        super.hideTimeText();
        if (timeText != null) {
            timeText.setVisibility(GONE);
        }
    }

    @Override
    public void onControlsShow() {
        // 小模式下不显示控件
        if (smallMode) {
            return;
        }
        super.onControlsShow();
    }

    @Override
    public void releaseManager() {
        // Release goes to the shuyu manager class directly, not to the instance returned by
        // getGSYVideoManager.
        oOoooOOoooOooOoOOo.mnnnnmMmMmMmMmmMn();
    }

    @Override
    public void initViews(Context context) {
        super.initViews(context);
        clickArea = findViewById(R.id.nnNnNnmnNmnmnnnN);
        timeText = (TextView) findViewById(R.id.nmnnnNnNnNmnnnnN);

        // A tap on the blank area is reported to the manager's listener, if one is set.
        if (clickArea != null) {
            clickArea.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getGSYVideoManager().getListener() != null) {
                        getGSYVideoManager().getListener().onClickBlank();
                    }
                }
            });
        }
    }

    @Override
    public void onProgressUpdate(int progress, int secProgress, int currentPosition, int duration) {
        super.onProgressUpdate(progress, secProgress, currentPosition, duration);

        // Seconds are truncated separately, so duration 30000 and position 12500 show 30 - 12 =
        // 18; the text is not updated while position is 0.
        if (timeText != null && currentPosition > 0) {
            timeText.setText(((duration / 1000) - (currentPosition / 1000)) + "");
        }
    }

    @Override
    public void onSlideStart(float x, float y) {
        // Gestures within the threshold on both axes are ignored entirely.
        if (x > slideThreshold || y > slideThreshold) {
            int screenPosition = ContextUtil.getScreenPosition(getContext());
            // Starts a seek from the current position when horizontal movement passes the
            // threshold and the screen position differs from the recorded start by more than the
            // limit.
            if (x >= slideThreshold && Math.abs(screenPosition - slideStartPosition) > slideDistanceLimit) {
                slidingProgress = true;
                slidePosition = getCurrentPositionWhenPlaying();
            } else {
                super.onSlideStart(x, y);
            }
        }
    }

    @Override
    public boolean isNetworkConnected(Context context) {
        return com.shuyu.gsyvideoplayer.oOoooOOoooOooOoOOo.i11iiI1iii1iIiI(context);
    }

    @Override
    public void onSlideProgress(float deltaX, float deltaY, float start) {
        // While seeking, slide deltas skip the base handling.
        if (!slidingProgress) {
            super.onSlideProgress(deltaX, deltaY, start);
        }
    }

    @Override
    public void onTouchEnd() {
        // Touch end during a seek is swallowed, so slidingProgress is not reset here.
        if (slidingProgress) {
            return;
        }
        super.onTouchEnd();
    }


    @Override
    public void onEnterSmallMode() {
        super.onEnterSmallMode();

        // The flag must be set before updateSmallModeViews, which reads it.
        smallMode = true;
        updateSmallModeViews();
    }


    /**
     * Each view is touched only if present; bars and lock become INVISIBLE rather than GONE, so
     * layout space is kept in small mode.
     */
    public void updateSmallModeViews() {
        if (clickArea != null) {
            clickArea.setVisibility(smallMode ? VISIBLE : GONE);
        }
        if (timeText != null) {
            timeText.setVisibility(smallMode ? VISIBLE : GONE);
        }
        if (backgroundView != null) {
            backgroundView.setBackgroundColor(smallMode ? Color.TRANSPARENT : getContext().getResources().getColor(R.color.nmnNnnnmnnnNnm));
        }
        if (bottomContainer != null) {
            bottomContainer.setVisibility(smallMode ? INVISIBLE : VISIBLE);
        }
        if (topContainer != null) {
            topContainer.setVisibility(smallMode ? INVISIBLE : VISIBLE);
        }

        if (lockView != null) {
            lockView.setVisibility(smallMode ? INVISIBLE : VISIBLE);
            lockView.setEnabled(!smallMode);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The fullscreen button acts only in screen type 7; any other view id falls through to the
        // base handler.
        if (id == R.id.nnNnNnNmnnNmmmmnN) {
            if (screenType == 7) {
                startWindowFullscreen();
            }
        } else {
            super.onClick(v);
        }
    }
}
