/*
 * Forwards the three page-change callbacks to one of three receivers, chosen by kind. Kind 0
 * drives a Banner's looping and selection, kind 1 fans out to a list of listeners, and any other
 * kind forwards to a LineMagicIndicator's navigator when one is set. The receiver is held untyped
 * in callbacks and cast on every call, so kind and receiver type must agree or a
 * ClassCastException follows.
 */
package unnamed;

import android.view.ViewGroup;

import com.ralbenex.commont.widget.banner2.Banner;
import com.ralbenex.commont.widget.magicindicator.LineMagicIndicator;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public final class PageChangeDispatcher extends PageChangeListener {
    public final byte kind;
    public final Object callbacks;

    /**
     * The no-argument constructor is the only one that builds a list-backed dispatcher: kind 1
     * with an empty ArrayList of initial capacity 3.
     */
    public PageChangeDispatcher() {
        super();
        this.kind = 1;
        this.callbacks = new ArrayList<>(3);
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        byte kind = this.kind;
        Object obj = this.callbacks;
        switch (kind) {
            case 0: {
                Banner banner = (Banner) obj;
                int i3 = banner.pageOffset;
                // Looping is corrected only when the state is 1. With pageOffset 2 and 5 real
                // pages, position 1 (offset minus one) jumps to 5 + 1 = 6, and position 7 (count
                // plus offset) jumps to 2, both without animation.
                if (i == 1) {
                    int i4 = banner.currentPosition;
                    if (i4 == i3 - 1) {
                        // notifySelection is cleared before the silent jump, so an onPageSelected
                        // arriving for that jump does not call onPageChanged.
                        banner.notifySelection = false;
                        banner.viewPager.setCurrentItem(Banner.getRealCount(banner) + banner.currentPosition, false);
                    } else if (i4 == Banner.getRealCount(banner) + i3) {
                        banner.notifySelection = false;
                        banner.viewPager.setCurrentItem(i3, false);
                    } else {
                        // Any other position turns notification back on, so the next selection
                        // reaches onPageChanged.
                        banner.notifySelection = true;
                    }
                }
                int flags = Banner.DEFAULT_FLAGS;
                return;
            }
            case 1:
                try {
                    // Iterates the live list. If a listener adds or removes callbacks during
                    // dispatch, the ArrayList iterator throws ConcurrentModificationException; it
                    // is logged, and the remaining listeners miss this event.
                    for (PageChangeListener listener : (ArrayList<PageChangeListener>) obj) {
                        listener.onPageScrollStateChanged(i);
                    }
                } catch (ConcurrentModificationException e) {
                    Preconditions.logWarning("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
                return;
            default: {
                IndicatorNavigator navigator = ((LineMagicIndicator) obj).navigator;
                if (navigator != null) {
                    navigator.onPageScrollStateChanged(i);
                }
                return;
            }
        }
    }

    @Override
    public final void onPageScrolled(float f, int i, int i2) {
        byte kind = this.kind;
        Object obj = this.callbacks;
        switch (kind) {
            case 0: {
                Banner banner = (Banner) obj;
                int flags = Banner.DEFAULT_FLAGS;
                // The Banner receives only the position i; f and i2 are dropped.
                banner.onPageChanged(i);
                return;
            }
            case 1:
                try {
                    for (PageChangeListener listener : (ArrayList<PageChangeListener>) obj) {
                        listener.onPageScrolled(f, i, i2);
                    }
                } catch (ConcurrentModificationException e) {
                    Preconditions.logWarning("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
                return;
            default: {
                IndicatorNavigator navigator = ((LineMagicIndicator) obj).navigator;
                if (navigator != null) {
                    // The navigator receives f and i only; i2 is not forwarded.
                    navigator.onPageScrolled(f, i);
                }
                return;
            }
        }
    }

    @Override
    public final void onPageSelected(int i) {
        byte kind = this.kind;
        Object obj = this.callbacks;
        switch (kind) {
            case 0: {
                Banner banner = (Banner) obj;
                // currentPosition is tracked only when there is more than one real page; with a
                // single page it keeps its earlier value.
                if (Banner.getRealCount(banner) > 1) {
                    banner.currentPosition = i;
                }
                // This is false after a loop jump from onPageScrollStateChanged, which suppresses
                // onPageChanged for that selection.
                if (banner.notifySelection) {
                    banner.onPageChanged(i);
                }
                return;
            }
            case 1:
                try {
                    for (PageChangeListener listener : (ArrayList<PageChangeListener>) obj) {
                        listener.onPageSelected(i);
                    }
                } catch (ConcurrentModificationException e) {
                    Preconditions.logWarning("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
                return;
            default: {
                IndicatorNavigator navigator = ((LineMagicIndicator) obj).navigator;
                if (navigator != null) {
                    navigator.onPageSelected(i);
                }
                return;
            }
        }
    }

    /**
     * Accepts any ViewGroup with any kind. The callbacks cast it to Banner for kind 0 and to
     * LineMagicIndicator for kinds other than 0 and 1, so passing kind 1 here would fail the
     * ArrayList cast on the first event.
     */
    public PageChangeDispatcher(ViewGroup group, byte b) {
        super();
        this.kind = b;
        this.callbacks = group;
    }
}
