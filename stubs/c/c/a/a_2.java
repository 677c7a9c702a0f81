// Stand-in for the pinch-zoom helper's matrix corrector: keeps an image's matrix scale within 0.5 to 5
// times its scale when bound, and the image's centre inside the view.
package c.c.a;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.widget.ImageView;

public class a_2 {
    public ImageView c;
    public Matrix a;
    private final float[] values = new float[9];
    private float startScale = 1;

    /** Binds the image: matrix scale type, its image matrix. */
    public void a(ImageView image) {
        c = image;
        image.setScaleType(ImageView.ScaleType.MATRIX);
        a = image.getImageMatrix();
        d();
        startScale = scale();
    }

    /** Takes the matrix's values. */
    public void d() {
        a.getValues(values);
    }

    /** Corrects a relative change of one matrix value: a scale factor (index 0) or a translation (2, 5). */
    public float b(int index, float delta) {
        d();
        if (index == Matrix.MSCALE_X) {
            float s = scale();
            return clamp(s * delta, startScale / 2, startScale * 5) / s;
        }
        RectF rect = imageRect();
        if (index == Matrix.MTRANS_X) {
            return clamp(delta, -rect.centerX(), c.getWidth() - rect.centerX());
        }
        if (index == Matrix.MTRANS_Y) {
            return clamp(delta, -rect.centerY(), c.getHeight() - rect.centerY());
        }
        return delta;
    }

    /** Final correction: scale back within bounds, centre back inside the view. */
    public void c() {
        d();
        float s = scale();
        float k = clamp(s, startScale / 2, startScale * 5) / s;
        RectF rect = imageRect();
        a.postScale(k, k, rect.centerX(), rect.centerY());
        a.postTranslate(clamp(rect.centerX(), 0, c.getWidth()) - rect.centerX(),
                clamp(rect.centerY(), 0, c.getHeight()) - rect.centerY());
        d();
    }

    private float scale() {
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    private RectF imageRect() {
        RectF rect = c.getDrawable() == null ? new RectF()
                : new RectF(c.getDrawable().getBounds());
        a.mapRect(rect);
        return rect;
    }

    private static float clamp(float v, float min, float max) {
        return Math.max(min, Math.min(max, v));
    }
}
