// Stand-in for the pinch-zoom helper's geometry: midpoint, distance and angle of two pointers given by id.
// Angles are in degrees, counter-clockwise on screen (y axis up).
package c.c.a;

import android.graphics.PointF;
import android.view.MotionEvent;

public class e_2 {
    /** Midpoint of the two pointers into out. */
    public static void a(PointF out, MotionEvent e, int id1, int id2) {
        int i1 = e.findPointerIndex(id1), i2 = e.findPointerIndex(id2);
        out.set((e.getX(i1) + e.getX(i2)) / 2, (e.getY(i1) + e.getY(i2)) / 2);
    }

    /** Distance between the two pointers. */
    public static float a(MotionEvent e, int id1, int id2) {
        int i1 = e.findPointerIndex(id1), i2 = e.findPointerIndex(id2);
        return (float) Math.hypot(e.getX(i2) - e.getX(i1), e.getY(i2) - e.getY(i1));
    }

    /** Angle of the line from p to q. */
    public static float a(PointF p, PointF q) {
        return (float) Math.toDegrees(Math.atan2(p.y - q.y, q.x - p.x));
    }

    /** Current angle of the line from the first pointer to the second, taken within 180 degrees of ref. */
    public static float a(MotionEvent e, int id1, int id2, float ref) {
        int i1 = e.findPointerIndex(id1), i2 = e.findPointerIndex(id2);
        float angle = a(new PointF(e.getX(i1), e.getY(i1)), new PointF(e.getX(i2), e.getY(i2)));
        return angle + 360 * Math.round((ref - angle) / 360);
    }
}
