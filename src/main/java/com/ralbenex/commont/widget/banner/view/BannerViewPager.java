/*
 * A ViewPager whose swiping can be switched off through scrollable. When scrollable is false, both
 * touch hooks return false, so the pager neither intercepts nor consumes touches and they pass on
 * to other views. When it is true, touches go through the normal ViewPager handling.
 */
package com.ralbenex.commont.widget.banner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class BannerViewPager extends ViewPager {

    public boolean scrollable = true;

    public BannerViewPager(@NonNull Context context) {
        super(context);
    }

    public BannerViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollable) {
            // An empty pager on its first page takes no touches.
            return getCurrentItem() != 0 || getChildCount() != 0 ? super.onInterceptTouchEvent(ev) : false;
        } else return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        if (scrollable) {
            return getCurrentItem() != 0 || getChildCount() != 0 ? super.onTouchEvent(ev) : false;
        } else return false;
    }

    /**
     * Takes effect from the next touch event, since both hooks read the flag on every call.
     */
    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
