package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for RangeSeekBar (com.jaygoo.widget, not served): a single slider from 0 to 100 that the
 * user drags; it draws a track and a thumb and reports each move to its listener.
 */
public class RangeSeekBar extends View {
    /**
     * Fixed here; the library changes the range with setRange().
     */
    private static final float MIN = 0f;
    private static final float MAX = 100f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float leftValue = MIN;
    private float rightValue = MIN;
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        trackPaint.setColor(Color.LTGRAY);
        trackPaint.setStrokeWidth(4 * density);
        thumbPaint.setColor(Color.rgb(0x2E, 0x7D, 0x32));
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public void setProgress(float left, float right) {
        setValues(left, right, false);
    }

    private void setValues(float left, float right, boolean fromUser) {
        leftValue = Math.max(MIN, Math.min(MAX, left));
        rightValue = Math.max(MIN, Math.min(MAX, right));
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, leftValue, rightValue, fromUser);
        }
    }

    private float thumbRadius() {
        return getHeight() / 4f;
    }

    private float valueAt(float x) {
        float start = getPaddingLeft() + thumbRadius();
        float width = getWidth() - getPaddingRight() - thumbRadius() - start;
        float fraction = width <= 0 ? 0 : Math.max(0f, Math.min(1f, (x - start) / width));
        return MIN + fraction * (MAX - MIN);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this, true);
                }
                // Both values follow the one thumb, so rightValue always equals leftValue, unlike
                // the library's two-thumb range mode.
                setValues(valueAt(event.getX()), valueAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_MOVE:
                setValues(valueAt(event.getX()), valueAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onStopTrackingTouch(this, true);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = thumbRadius();
        float start = getPaddingLeft() + radius;
        float end = getWidth() - getPaddingRight() - radius;
        float y = getHeight() / 2f;
        canvas.drawLine(start, y, end, y, trackPaint);
        canvas.drawCircle(start + (end - start) * (leftValue - MIN) / (MAX - MIN), y, radius, thumbPaint);
    }
}
