/*
 * Lets an effect paint around a host view's drawing, handle its touches and expose its config.
 */
package com.qq.e.dl.k.j;

import android.graphics.Canvas;

import com.qq.e.dl.k.i.d;

/**
 * Effect on a host view's drawing and touches.
 */
public interface g {

    // 视图绘制之前
    void a(Canvas canvas, int width, int height);

    // 视图绘制之后
    void b(Canvas canvas, int width, int height);

    // 是否消费视图的触摸事件
    boolean a();

    d b();

    c c();
}
