/*
 * Tests the scratch card through f alone. Each card is a blue 200x120 view built from a JSON
 * config and touched with synthetic events at cell centres. It is then drawn into a bitmap to read
 * pixels, while one counter records every click.
 */
package com.qq.e.dl.k.j;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScratchCardTest {

    /**
     * All cards in a test share this counter, so later asserts include earlier cards' clicks;
     * JUnit builds a new instance per test, so it starts at 0.
     */
    private int clicks;

    // A 200x120 card: "er" 20 gives it 5x3 cells of 40 px, and 8 cells (53%) pass "et" 50.
    private f card(String key, Object value) throws Exception {
        // The varied key is put last, so passing "er" overrides the base er 20.
        f card = new f(RuntimeEnvironment.getApplication(), new c(new JSONObject("{\"et\":50,\"er\":20}").put(key, value)));
        card.setBackgroundColor(Color.BLUE);
        card.setOnClickListener(v -> clicks++);
        card.layout(0, 0, 200, 120);
        return card;
    }

    private static void touch(f card, int action, float x, float y) {
        card.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    // Down on cell from, moves on to cell to - 1, and an up if asked.
    private static void swipe(f card, int from, int to, boolean up) {
        for (int cell = from; cell < to; cell++) {
            // Cell n's centre is column n % 5, row n / 5; cell 7 is at (20+2*40, 20+1*40) =
            // (100,60).
            touch(card, cell == from ? ACTION_DOWN : ACTION_MOVE, 20 + cell % 5 * 40, 20 + cell / 5 * 40);
        }
        if (up) {
            touch(card, ACTION_UP, 0, 0);
        }
    }

    private static int pixel(f card, int x, int y) {
        Bitmap bitmap = Bitmap.createBitmap(200, 120, Bitmap.Config.ARGB_8888);
        card.draw(new Canvas(bitmap));
        return bitmap.getPixel(x, y);
    }

    @Test
    public void scratchErasesTouchedPlacesAndDropsMovesOutside() throws Exception {
        f card = card("er", "20");
        swipe(card, 0, 2, false);
        // x 215 lies past the 200 px width.
        touch(card, ACTION_MOVE, 215, 60);
        // 75 is 15 px past the move point (60,20), inside er 20.
        assertEquals(Color.TRANSPARENT, pixel(card, 75, 20));
        // 198 is 17 px from x 215, within er 20, so staying blue shows the outside move erased
        // nothing.
        assertEquals(Color.BLUE, pixel(card, 198, 60));
    }

    @Test
    public void reachingTheTargetClicksOncePerGestureOnMoveOnlyWhereDmIsOne() throws Exception {
        f onMove = card("dm", 1);
        // A down plus seven moves covers 8 cells, so with dm 1 the click comes during the moves,
        // with no up.
        swipe(onMove, 0, 8, false);
        assertEquals(1, clicks);
        touch(onMove, ACTION_MOVE, 140, 60);
        // Further moves and the up of the same gesture add no second click.
        touch(onMove, ACTION_UP, 140, 60);
        assertEquals(1, clicks);

        f onUp = card("dm", 0);
        // With dm 0, reaching 8 cells on moves does not click; the 1 is still onMove's click.
        swipe(onUp, 0, 8, false);
        assertEquals(1, clicks);
        touch(onUp, ACTION_UP, 100, 60);
        assertEquals(2, clicks);
    }

    @Test
    public void cellsCountOnceAndStayUntilErfOrErsClearsThem() throws Exception {
        f keeps = card("erf", 0);
        swipe(keeps, 0, 5, true);
        // The same five top cells count once: 5 of 15 stays under 50%.
        swipe(keeps, 0, 5, true);
        assertEquals(0, clicks);
        // Three new cells make 8, so this gesture clicks.
        swipe(keeps, 5, 8, true);
        assertEquals(1, clicks);

        f erf = card("erf", 1);
        swipe(erf, 0, 3, true);
        // With erf 1 the first gesture's 3 cells don't carry over, so 5 cells never reach 8.
        swipe(erf, 3, 8, true);
        assertEquals(1, clicks);

        f ers = card("ers", 1);
        swipe(ers, 0, 8, true);
        assertEquals(2, clicks);
        // ers 1 restores the cover after the target is reached, so the erased (20,20) is blue
        // again.
        assertEquals(Color.BLUE, pixel(ers, 20, 20));
        swipe(ers, 0, 1, true);
        assertEquals(2, clicks);
    }
}
