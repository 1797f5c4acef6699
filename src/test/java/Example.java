/*
 * Runs the program under Robolectric. Anti's status and identification calls log what they send to
 * Unity. Then a gray card is swiped until it clicks, drawn into a bitmap, and the click and two
 * pixels are printed.
 */
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;

import com.qq.e.dl.k.j.c;
import com.qq.e.dl.k.j.f;
import com.unity3d.player.Anti;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/** The start: plays Unity's part and Android's. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Example {

    @Test
    public void run() throws Exception {
        // Log lines, including the messages to Unity, are printed to stdout.
        ShadowLog.stream = System.out;
        Anti.judgeUserStatus();
        Anti.judgeUserIdentification("player-1", "token-1");
        // An empty player id gets an error instead of an identification.
        Anti.judgeUserIdentification("", "token-1");
        Anti.judgeUserStatus();

        f card = new f(RuntimeEnvironment.getApplication(), new c(new JSONObject("{\"dm\":1,\"et\":50,\"er\":20,\"ers\":0}")));
        card.setBackgroundColor(Color.GRAY);
        boolean[] clicked = {false};
        card.setOnClickListener(v -> clicked[0] = true);
        // Gives the view its 200x120 size; before layout its width and height are 0 for draw and
        // the effect.
        card.layout(0, 0, 200, 120);
        // Down, moves along y 20 and back along y 60, up.
        int[] xs = {20, 60, 100, 140, 180, 180, 140, 100, 60, 60};
        for (int n = 0; n < xs.length; n++) {
            // n 0 is the down, n 1 to 8 are moves and n 9 is the up. The move at n 7, (100,60), is
            // the eighth cell touched, which passes et 50, so with dm 1 the click comes on that
            // move.
            int action = n == 0 ? MotionEvent.ACTION_DOWN : n < 9 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
            card.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, xs[n], n < 5 ? 20 : 60, 0));
        }
        Bitmap bitmap = Bitmap.createBitmap(200, 120, Bitmap.Config.ARGB_8888);
        // Drawing runs the effect's hooks around the gray background, so the pixels show what the
        // swipe erased.
        card.draw(new Canvas(bitmap));
        System.out.printf("card clicked: %b%npixel at scratched (60,20): #%08X, at untouched (40,100): #%08X%n",
                clicked[0], bitmap.getPixel(60, 20), bitmap.getPixel(40, 100));
    }
}
