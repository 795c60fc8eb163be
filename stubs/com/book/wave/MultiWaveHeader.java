package com.book.wave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for MultiWaveHeader (com.book.wave, not served by a registry): fills the view from the
 * bottom up to the progress fraction, with a wavy surface.
 */
public class MultiWaveHeader extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float progress;

    public MultiWaveHeader(Context context) {
        this(context, null);
    }

    public MultiWaveHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.argb(160, 33, 150, 243));
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        float surface = height * (1f - progress);
        float amplitude = height * 0.04f;
        path.reset();
        path.moveTo(0, height);
        path.lineTo(0, surface);
        for (int x = 0; x <= width; x += 8) {
            path.lineTo(x, surface + amplitude * (float) Math.sin(x * 2 * Math.PI / Math.max(width, 1)));
        }
        path.lineTo(width, height);
        path.close();
        canvas.drawPath(path, paint);
    }
}
