/*
 * RecyclerView used inside a ViewPager2. It presents its accessibility events as the pager's and
 * ignores touch while the pager has user input off.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerRecyclerView extends RecyclerView {
    public final ViewPager2 viewPager;

    public PagerRecyclerView(ViewPager2 outer, Context context) {
        super(context);
        viewPager = outer;
    }

    @Override
    public final CharSequence getAccessibilityClassName() {
        return super.getAccessibilityClassName();
    }

    @Override
    public final void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        ViewPager2 this_ = viewPager;
        super.onInitializeAccessibilityEvent(event);
        // From and to index are both the pager's current page, and the class name reported is the
        // legacy ViewPager instead of RecyclerView's.
        event.setFromIndex(this_.mCurrentItem);
        event.setToIndex(this_.mCurrentItem);
        event.setSource(this_.mAccessibilityProvider.d);
        event.setClassName("androidx.viewpager.widget.ViewPager");
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // With user input disabled, super is never called, so the RecyclerView neither intercepts
        // nor scrolls on the event.
        return viewPager.mUserInputEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        return viewPager.mUserInputEnabled && super.onTouchEvent(ev);
    }
}
