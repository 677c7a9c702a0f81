// Thin class over androidx ViewPager: a(f_3) addOnPageChangeListener, a(int, boolean) setCurrentItem.
package b.z.a;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class f_2 extends ViewPager {
    public f_2(Context context) {
        super(context);
    }

    public f_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(f_3 listener) {
        addOnPageChangeListener(listener);
    }

    public void a(int item, boolean smoothScroll) {
        setCurrentItem(item, smoothScroll);
    }

    /** OnPageChangeListener: a(int, float, int) scrolled, b(int) selected, a(int) state changed. */
    public interface f_3 extends OnPageChangeListener {
        void a(int position, float offset, int offsetPixels);

        void b(int position);

        void a(int state);

        default void onPageScrolled(int position, float offset, int offsetPixels) {
            a(position, offset, offsetPixels);
        }

        default void onPageSelected(int position) {
            b(position);
        }

        default void onPageScrollStateChanged(int state) {
            a(state);
        }
    }

    /** SimpleOnPageChangeListener. */
    public static class i implements f_3 {
        public void a(int position, float offset, int offsetPixels) {
        }

        public void b(int position) {
        }

        public void a(int state) {
        }
    }
}
