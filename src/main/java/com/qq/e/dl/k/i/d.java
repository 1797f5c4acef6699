package com.qq.e.dl.k.i;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch handler: TRUE when the gesture completes the effect, else null.
 */
public interface d {

    // 按下
    Boolean a(View v, MotionEvent event, PointF downPoint);

    // 移动
    Boolean b(View v, MotionEvent event, PointF prePoint, PointF downPoint);

    // 抬起
    Boolean a(View v, MotionEvent event, PointF prePoint, PointF downPoint);
}
