/*
 * Hosts an effect built from its config. The effect paints before and after the view's own
 * drawing, and every touch goes to the effect's handler with the gesture's down and previous
 * points. A TRUE answer clicks the view, at most once per gesture.
 */
package com.qq.e.dl.k.j;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

/**
 * Host view of an effect; its background is the card's cover.
 */
public class f extends View {

    private final g a;
    private final PointF b = new PointF(); // 按下的点
    private final PointF c = new PointF(); // 上一个点
    private boolean d; // 本次手势已点击

    public f(Context context, c config) {
        super(context);
        a = new e(config);
    }

    @Override
    public void draw(Canvas canvas) {
        // Restore undoes any clip or transform the effect leaves on the caller's canvas.
        canvas.save();
        a.a(canvas, getWidth(), getHeight());
        super.draw(canvas);
        a.b(canvas, getWidth(), getHeight());
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Boolean done = null;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                b.set(event.getX(), event.getY());
                c.set(b);
                d = false;
                done = a.b().a(this, event, b);
                break;
            case MotionEvent.ACTION_MOVE:
                done = a.b().b(this, event, c, b);
                // This is updated only after the handler runs, so the handler sees the point from
                // before this move.
                c.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
                done = a.b().a(this, event, c, b);
                break;
        }
        if (Boolean.TRUE.equals(done) && !d) {
            d = true;
            performClick();
        }
        // If this is false on a down, no further events of that gesture reach this view.
        return a.a();
    }
}
