/*
 * Touch events grow a single Path that onDraw strokes with one Paint; getBitmap later redraws the
 * same path into a bitmap sized to the path's bounds. The signed flag is set by the first
 * touch-down and is never cleared here, and getBitmap checks it.
 */
package com.eltero.printhood.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Signature pad: draws the finger's strokes in black on a transparent ground. getBitmap() gives
 * the strokes cut to their bounds, or null before anything is drawn.
 */
public class SignView extends View {

    private final Paint paint = new Paint();
    private final Path path = new Path();
    private float lastX;
    private float lastY;
    private boolean signed;

    public SignView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // 8 dp converted to pixels, so 16 px at density 2.
        paint.setStrokeWidth(8 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(x, y);
                // A tap alone leaves a dot.
                path.lineTo(x + 0.1f, y);
                signed = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // Smooth the stroke through the midpoints of the touch samples.
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                break;
            case MotionEvent.ACTION_UP:
                path.lineTo(x, y);
                break;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    public Bitmap getBitmap() {
        if (!signed) {
            return null;
        }
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        // computeBounds covers only the path's centre line, so half the stroke is added on each
        // side. With half 8 and bounds.left 100, left is 92; the +1 makes up for the truncating
        // int cast.
        float half = paint.getStrokeWidth() / 2;
        int left = (int) Math.max(0, bounds.left - half);
        int top = (int) Math.max(0, bounds.top - half);
        int right = (int) Math.min(getWidth(), bounds.right + half + 1);
        int bottom = (int) Math.min(getHeight(), bounds.bottom + half + 1);
        // Math.max keeps both sizes at least 1, because createBitmap rejects a zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, right - left), Math.max(1, bottom - top),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Shifts the drawing so that the point (left, top) lands at the bitmap's origin.
        canvas.translate(-left, -top);
        canvas.drawPath(path, paint);
        return bitmap;
    }
}
