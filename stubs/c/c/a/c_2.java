// Stand-in for the pinch-zoom helper's multi-touch base listener: tracks pointers by id and keeps the
// state saved at the last pointer change (matrix, count, midpoint, distance, angle, start points).
package c.c.a;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class c_2 implements View.OnTouchListener {
    /** Ids of the tracked pointers, in order of arrival. */
    protected final List<Integer> a = new ArrayList<>();
    /** Start point of each tracked pointer, by id. */
    protected final Map<Integer, PointF> b = new HashMap<>();
    protected final a_2 c_4 = new a_2();
    /** Matrix, pointer count, midpoint, distance and angle saved at the last pointer change. */
    protected final Matrix d = new Matrix();
    protected int e;
    protected final PointF f = new PointF();
    /** Current midpoint. */
    protected final PointF g = new PointF();
    protected float h;
    protected float i;
    protected float j;
    /** Rotate, scale, translate, translate while scaling. */
    protected boolean k = true, l = true, m = true, n = true;
    protected float r;
    /** Save pending. */
    protected boolean w;
    protected final GestureDetector x;

    public c_2(Context context) {
        x = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener());
    }

    /** Id of the n-th tracked pointer. */
    protected int a(int n) {
        return a.get(n);
    }

    /** Start point of the n-th tracked pointer. */
    protected PointF b(int n) {
        return b.get(a(n));
    }

    /** Saves the matrix and the gesture state; the pointers' current positions become their start points. */
    protected void a(MotionEvent event, Matrix matrix) {
        d.set(matrix);
        e = a.size();
        for (Integer id : a) {
            int index = event.findPointerIndex(id);
            if (index >= 0) {
                b.put(id, new PointF(event.getX(index), event.getY(index)));
            }
        }
        if (e >= 2) {
            e_2.a(f, event, a(0), a(1));
            h = e_2.a(event, a(0), a(1));
            i = e_2.a(b(0), b(1));
        }
    }
}
