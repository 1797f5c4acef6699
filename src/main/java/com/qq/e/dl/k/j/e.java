/*
 * Implements an erase-to-reveal touch effect: each touch point is cut as a circle of radius d into
 * a path that is clipped out when the view draws, while the view is split into square cells of
 * side e (twice the radius) to measure how much has been erased. The handler that takes only a
 * down point builds the grid from the view size and has to run before the other two, since they
 * check bounds against k and l and index into m. The other handlers compare the share of marked
 * cells with target c; a reset mode of 1 clears the path and forces the grid to be rebuilt.
 */
package com.qq.e.dl.k.j;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Region;
import android.view.MotionEvent;
import android.view.View;

import com.qq.e.dl.k.i.d;
import com.qq.e.lib.b.a;

import org.json.JSONObject;

public class e implements g, d {

    private final Path h = new Path(); // 清除路径

    private final int e; // 格子大小，半径*2
    private final boolean b; // 在move的时候检查是否达到目标覆盖率并reset
    private final int d; // 清除半径
    private final int g; // 未达到目标覆盖率时抬起的重置方式，0表示不清空，1表示清空
    private final int f; // 达到目标覆盖率时的重置方式，0表示不清空，1表示清空
    private final int c; // 目标覆盖率
    private final c a;
    private a m; // 各格子是否已被清除
    private int j; // 格子行数
    private int i; // 格子列数
    private int l; // 视图高度
    private int k; // 视图宽度

    /**
     * A missing or empty config leaves every value at 0, including the cell size e.
     */
    e(c config) {
        a = config;
        JSONObject eraseConfig = config.c;
        if (eraseConfig != null && eraseConfig.length() > 0) {
            // dm:移动时检查覆盖率,et:清除面积占比,er:清除半径,ers/erf:重置方式
            b = eraseConfig.optInt("dm") == 1;
            // 目标面积占比
            c = eraseConfig.optInt("et");
            // 清除半径
            d = com.qq.e.dl.j.j.c(eraseConfig.opt("er")).a();
            e = d * 2;
            // 达到目标覆盖率时清空覆盖区域，0表示不清空，1表示清空，默认是不清空
            f = eraseConfig.optInt("ers", 0);
            // 未达到目标覆盖率时抬起清空覆盖区域，0表示不清空，1表示清空，默认是不清空
            g = eraseConfig.optInt("erf", 0);
        } else {
            b = false;
            c = 0;
            d = 0;
            e = 0;
            f = 0;
            g = 0;
        }
    }

    // 将坐标所在的格子标记为已清除
    private void a(float x, float y) {
        // Cells are stored column-major: with e=20, the point (45,30) falls in column 2, row 1,
        // which is index 1+2*3=7 on a 3-row grid. Coordinates at or past an edge clamp to the
        // first or last cell.
        int column;
        if (x <= 0) {
            column = 0;
        } else if (x >= k) {
            column = i - 1;
        } else {
            column = (int) x / e;
        }
        int row;
        if (y <= 0) {
            row = 0;
        } else if (y >= l) {
            row = j - 1;
        } else {
            row = (int) y / e;
        }
        m.a(row + column * j, true);
    }

    private boolean a(boolean move, View selfView) {
        // A reached target uses mode f and an unreached one uses mode g. Mode 1 clears the path,
        // and setting i to 0 makes the next down-point handler rebuild the grid and m from
        // scratch.
        int mode = move ? f : g;
        if (mode == 1) {
            h.reset();
            selfView.invalidate();
            i = 0;
            return true;
        }
        return false;
    }

    // 已清除格子的百分比是否达到目标覆盖率
    private boolean d() {
        // Integer percent: if m.a() is 6 and m.b() is 15, 600/15 gives 40, which is then compared
        // with c.
        return m.a() * 100 / m.b() >= c;
    }

    @Override
    public Boolean a(View v, MotionEvent event, PointF downPoint) {
        float eventX = event.getX();
        float eventY = event.getY();
        // i is 0 at the start and after a reset, so the grid is sized from the current view once
        // per erase round. With width 100, height 50 and e 20, ceil gives 5 columns and 3 rows, 15
        // cells in all.
        if (i <= 0) {
            k = v.getWidth();
            l = v.getHeight();
            i = (int) Math.ceil((1.0 * k) / e);
            j = (int) Math.ceil((1.0 * l) / e);
            m = new a(i * j);
        }
        a(eventX, eventY);
        h.addCircle(eventX, eventY, d, Path.Direction.CW);
        v.invalidate();
        return null;
    }

    @Override
    public Boolean a(View v, MotionEvent event, PointF prePoint, PointF downPoint) {
        // This check runs whether or not b is set; its result picks between reset modes f and g,
        // and only a reached target returns TRUE.
        boolean reached = d();
        a(reached, v);
        return reached ? Boolean.TRUE : null;
    }

    @Override
    public void a(Canvas canvas, int width, int height) {
        if (!h.isEmpty()) {
            // DIFFERENCE removes the erased circles from the drawable area, so whatever is drawn
            // after this leaves holes there.
            canvas.clipPath(h, Region.Op.DIFFERENCE);
        }
    }

    @Override
    public boolean a() {
        return true;
    }

    @Override
    public void b(Canvas canvas, int width, int height) {
    }

    @Override
    public d b() {
        return this;
    }

    @Override
    public c c() {
        return a;
    }

    @Override
    public Boolean b(View v, MotionEvent event, PointF prePoint, PointF downPoint) {
        float eventX = event.getX();
        float eventY = event.getY();
        // Points outside the size recorded when the grid was built are neither marked nor drawn.
        if (eventX < 0 || eventX > k || eventY < 0 || eventY > l) {
            // 超出区域不处理坐标
            return null;
        }
        a(eventX, eventY);
        boolean reached = b && d();
        // When the target is reached and mode f clears the path, this point's circle is skipped so
        // the view stays fully reset; otherwise the circle is added as usual.
        if (!reached || !a(true, v)) {
            h.addCircle(eventX, eventY, d, Path.Direction.CW);
            v.invalidate();
        }
        return reached ? Boolean.TRUE : null;
    }
}
