/*
 * Draws a ring-shaped progress indicator with text centered inside it. Every constructor ends in
 * the three-argument one, which calls initPaints to load resource colors and build anti-aliased
 * paints. onDraw sizes the ring from the current width and height on every pass. Each setter
 * stores its value and calls invalidate, so the change shows on the next draw. progress is a
 * fraction where 1.0 sweeps the full circle.
 */
package com.company.app.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.quanonor.sjyjjjzoay.R;

import unnamed.Nullable2;

public class CPBar extends View {

    private Paint progressPaint;
    private Paint textPaint;
    private Paint backgroundPaint;
    private float progress;
    private int progressColor;
    private int backgroundColor;
    private int textColor;
    private String content;
    private Rect textBounds;


    public CPBar(Context context) {
        this(context, null);
    }

    public CPBar(Context context, @Nullable2 AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CPBar(Context context, @Nullable2 AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints() {
        progressColor = getResources().getColor(R.color.progress_color);
        backgroundColor = getResources().getColor(R.color.progress_background_color);
        textColor = getResources().getColor(R.color.progress_text_color);
        // Evaluates to 0, so a new bar shows an empty arc.
        progress = (float) ((float) 3.5 - 3.5F);
        content = "";

        // Flag value 1 is Paint.ANTI_ALIAS_FLAG.
        progressPaint = new Paint(1 << 0);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        backgroundPaint = new Paint(1 << 0);
        backgroundPaint.setStyle(Paint.Style.STROKE);

        textPaint = new Paint(1 << 0);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(textColor);

        textBounds = new Rect();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Integer division rounds down, so an odd width of 201 gives centerX 100.
        int centerX = (int) (getWidth() / 2);
        int centerY = (int) (getHeight() / 2);
        // The radius is 0.8 of the smaller half-size. A 200×100 view gives centerY 50, radius 40
        // and a stroke of 4.
        float radius = (float) (Math.min(centerX, centerY) * (float) (0.5 + 0.3));
        float strokeWidth = radius * 0.1f;

        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStrokeWidth(strokeWidth);
        canvas.drawCircle(centerX, centerY, radius, backgroundPaint);

        // A progress of 0.25 sweeps 90 degrees; a sweep of 360 or more draws the whole circle.
        float progressAngle = 360 * progress;
        progressPaint.setColor(progressColor);
        progressPaint.setStrokeWidth(strokeWidth);
        // Arc starts at the top of the circle.
        canvas.drawArc(centerX - radius, centerY - radius,
                centerX + radius, centerY + radius, -90f, progressAngle, false, progressPaint);

        textPaint.setTextSize(radius * 0.6f);
        // content must not be null, because content.length() would throw here after
        // setContent(null).
        textPaint.getTextBounds(content, 0, content.length(), textBounds);
        // Subtracting the exact center of the text bounds centers the glyphs both horizontally and
        // vertically on the ring's center.
        float textX = centerX - textBounds.exactCenterX();
        float textY = centerY - textBounds.exactCenterY();
        canvas.drawText(content, textX, textY, textPaint);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    public void setBackgroundColor(int color) {
        backgroundColor = color;
        invalidate();
    }

    public void setProgressColor(int color) {
        progressColor = color;
        invalidate();
    }

    public void setContent(String content) {
        this.content = content;
        invalidate();
    }

    public void setTextColor(int color) {
        textColor = color;
        // Drawing reads the paint's color, so updating the paint is what makes the change visible.
        textPaint.setColor(color);
        invalidate();
    }
}
