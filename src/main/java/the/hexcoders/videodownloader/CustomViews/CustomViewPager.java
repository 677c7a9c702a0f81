/*
 * Provides a ViewPager whose swipe paging can be switched off. While pagingLocked is true, both
 * touch handlers return false without calling the parent, so the pager neither intercepts nor
 * consumes touches.
 */
package the.hexcoders.videodownloader.CustomViews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {
    /**
     * Starts as true, so paging is locked from construction until something sets it false.
     */
    public Boolean pagingLocked = true;

    public CustomViewPager(Context context) {
        super(context);
    }


    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !pagingLocked && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !pagingLocked && super.onTouchEvent(ev);
    }
}
