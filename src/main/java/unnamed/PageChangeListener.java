/*
 * Listener that reacts to callbacks on a ViewPager2. For kind 0, a calls e on the pager when it
 * receives 0, and c stores a new value in d and calls a on q only when the value changes. Any
 * other kind ignores a and uses c to move focus.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class PageChangeListener extends xog {
    public final byte kind;
    public final ViewPager2 pager;

    public PageChangeListener(ViewPager2 viewPager2, byte b) {
        this.kind = b;
        this.pager = viewPager2;
    }

    @Override
    public void a(int i) {
        switch (this.kind) {
            case 0:
                if (i == 0) {
                    this.pager.e();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void c(int i) {
        byte b = this.kind;
        ViewPager2 viewPager2 = this.pager;
        switch (b) {
            case 0:
                if (viewPager2.d != i) {
                    viewPager2.d = i;
                    viewPager2.q.a();
                    return;
                }
                return;
            default:
                // If the pager still holds focus after clearFocus, focus is requested on i with
                // direction 2.
                viewPager2.clearFocus();
                if (viewPager2.hasFocus()) {
                    viewPager2.i.requestFocus(2);
                    return;
                }
                return;
        }
    }
}
