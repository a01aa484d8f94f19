/*
 * Accessibility delegate whose mode byte picks its behaviour. Mode 3 makes a NestedScrollView
 * report itself as a ScrollView, advertise the scroll actions its position allows, perform
 * page-sized scrolls for them and fill scroll events with its offsets. Modes 0 and 2 clear the
 * tooltip, mode 1 marks the node not scrollable, and any other mode hides the node from the user.
 * Every mode first fills node info from the wrapped delegate. Outside mode 3, actions and events
 * go to the base class unchanged.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

public final class ScrollViewAccessibilityDelegate extends AccessibilityDelegateBase {
    public final byte mode;

    public ScrollViewAccessibilityDelegate(byte mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper info) {
        byte mode = this.mode;
        View.AccessibilityDelegate delegate = this.delegate;
        switch (mode) {
            case 3:
                delegate.onInitializeAccessibilityNodeInfo(view, info.info);
                NestedScrollView scrollView = (NestedScrollView) view;
                // Reporting the platform ScrollView class lets accessibility services treat the
                // view as a standard scroll container.
                info.setClassName(ScrollView.class.getName());
                // Nothing scroll-related is added when the view is disabled or its scroll range is
                // 0.
                if (scrollView.isEnabled()) {
                    int scrollRange = scrollView.getScrollRange();
                    if (scrollRange > 0) {
                        info.setScrollable(true);
                        // Up/backward only when not at the top, down/forward only when below
                        // scrollRange, so at either end only one pair is offered.
                        if (scrollView.getScrollY() > 0) {
                            ActionWrapper actionWrapper = ActionWrapper.SCROLL_UP;
                            info.addAction(actionWrapper);
                            ActionWrapper actionWrapper2 = ActionWrapper.SCROLL_BACKWARD;
                            info.addAction(actionWrapper2);
                        }
                        if (scrollView.getScrollY() < scrollRange) {
                            ActionWrapper actionWrapper3 = ActionWrapper.SCROLL_DOWN;
                            info.addAction(actionWrapper3);
                            ActionWrapper actionWrapper4 = ActionWrapper.SCROLL_FORWARD;
                            info.addAction(actionWrapper4);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 2:
                delegate.onInitializeAccessibilityNodeInfo(view, info.info);
                info.setTooltip(null);
                return;
            case 1:
                delegate.onInitializeAccessibilityNodeInfo(view, info.info);
                info.setScrollable(false);
                return;
            case 0:
                delegate.onInitializeAccessibilityNodeInfo(view, info.info);
                info.setTooltip(null);
                return;
            default:
                AccessibilityNodeInfo accessibilityNodeInfo = info.info;
                delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                accessibilityNodeInfo.setVisibleToUser(false);
                return;
        }
    }

    @Override // unnamed.AccessibilityDelegateBase
    public boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        switch (this.mode) {
            case 3:
                // The base class gets the first chance; only actions it does not handle are
                // treated as scrolls.
                if (super.performAccessibilityAction(view, i, bundle)) {
                    return true;
                }
                NestedScrollView scrollView = (NestedScrollView) view;
                if (!scrollView.isEnabled()) {
                    return false;
                }
                int height = scrollView.getHeight();
                Rect rect = new Rect();
                // When the view is untransformed and partly on screen, the visible height replaces
                // the full height, so a page never exceeds what is shown.
                if (scrollView.getMatrix().isIdentity() && scrollView.getGlobalVisibleRect(rect)) {
                    height = rect.height();
                }
                // 4096 (ACTION_SCROLL_FORWARD) skips this block and falls through to the forward
                // scroll below, like the scrollDown id. 8192 (ACTION_SCROLL_BACKWARD) and the
                // scrollUp id scroll back, and anything else is refused.
                if (i != 4096) {
                    if (i == 8192 || i == android.R.id.accessibilityActionScrollUp) {
                        int paddingBottom = (height - scrollView.getPaddingBottom()) - scrollView.getPaddingTop();
                        // A page is the height minus vertical padding, clamped at 0: height 1000
                        // with 50 padding per side, from scrollY 300, gives max(300 - 900, 0) = 0.
                        int max = Math.max(scrollView.getScrollY() - paddingBottom, 0);
                        // Returning false when already at the target reports that the action did
                        // nothing.
                        if (max == scrollView.getScrollY()) {
                            return false;
                        }
                        // Both arguments are offsets from the current position, aiming at x 0 and
                        // the computed y.
                        scrollView.u(0 - scrollView.getScrollX(), max - scrollView.getScrollY(), true);
                        return true;
                    } else if (i != android.R.id.accessibilityActionScrollDown) {
                        return false;
                    }
                }
                int paddingBottom2 = (height - scrollView.getPaddingBottom()) - scrollView.getPaddingTop();
                // Forward is clamped at scrollRange: from 300 with a 900 page and range 1000 the
                // target is 1000.
                int min = Math.min(scrollView.getScrollY() + paddingBottom2, scrollView.getScrollRange());
                if (min == scrollView.getScrollY()) {
                    return false;
                }
                scrollView.u(0 - scrollView.getScrollX(), min - scrollView.getScrollY(), true);
                return true;
            default:
                return super.performAccessibilityAction(view, i, bundle);
        }
    }

    @Override // unnamed.AccessibilityDelegateBase
    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        switch (this.mode) {
            case 3:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                NestedScrollView scrollView = (NestedScrollView) view;
                accessibilityEvent.setClassName(ScrollView.class.getName());
                // The event is marked scrollable only when scrollRange is positive.
                boolean z = false;
                if (scrollView.getScrollRange() > 0) {
                    z = true;
                }
                accessibilityEvent.setScrollable(z);
                accessibilityEvent.setScrollX(scrollView.getScrollX());
                accessibilityEvent.setScrollY(scrollView.getScrollY());
                accessibilityEvent.setMaxScrollX(scrollView.getScrollX());
                accessibilityEvent.setMaxScrollY(scrollView.getScrollRange());
                return;
            default:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                return;
        }
    }
}
