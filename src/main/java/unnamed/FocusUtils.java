/*
 * Translates between Android view focus directions and FocusDirectionValue codes, moves focus into
 * a view in a given direction, and measures a view's focused rectangle relative to another view.
 * The two mapping methods are inverses over their six values, and requestFocusInDirection takes
 * the Android form.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

public abstract class FocusUtils {
    public static final int[] locationBuffer = new int[2];
    public static final Rect rectBuffer = new Rect();

    /**
     * Example: 17, View.FOCUS_LEFT, becomes code 3, and toFocusDirection(3) gives 17 back; a value
     * outside the six gives null.
     */
    public static final FocusDirectionValue toFocusDirectionType(int i) {
        if (i == 1) {
            return new FocusDirectionValue(2);
        }
        if (i == 2) {
            return new FocusDirectionValue(1);
        }
        if (i == 17) {
            return new FocusDirectionValue(3);
        }
        if (i == 33) {
            return new FocusDirectionValue(5);
        }
        if (i == 66) {
            return new FocusDirectionValue(4);
        }
        if (i != 130) {
            return null;
        }
        return new FocusDirectionValue(6);
    }

    /**
     * Reverses toFocusDirectionType; codes outside 1 to 6 give null.
     */
    public static final Integer toFocusDirection(int i) {
        if (i == 1) {
            return 2;
        }
        if (i == 2) {
            return 1;
        }
        switch (i) {
            case 3:
                return 17;
            case 4:
                return 66;
            case 5:
                return 33;
            case 6:
                return 130;
            default:
                return null;
        }
    }

    /**
     * With no direction, it asks for plain focus. A group that is itself focused returns true, a
     * focusable group with no focused child takes focus itself, and a ComposeView2 handles the
     * direction on its own. Otherwise FocusFinder searches from the given rectangle or, without
     * one, from the currently focused descendant, and the view itself is the fallback when nothing
     * is found.
     */
    public static final boolean requestFocusInDirection(View view, Integer num, Rect rect) {
        View view2;
        if (num == null) {
            return view.requestFocus();
        }
        if (!(view instanceof ViewGroup)) {
            return view.requestFocus(num.intValue(), rect);
        }
        ViewGroup viewGroup = (ViewGroup) view;
        if (viewGroup.isFocused()) {
            return true;
        }
        if (viewGroup.isFocusable() && !viewGroup.hasFocus()) {
            return viewGroup.requestFocus(num.intValue(), rect);
        }
        if (view instanceof ComposeView2) {
            return ((ComposeView2) view).requestFocus(num.intValue(), rect);
        }
        if (rect != null) {
            View findNextFocusFromRect = FocusFinder.getInstance().findNextFocusFromRect(viewGroup, rect, num);
            if (findNextFocusFromRect != null) {
                return findNextFocusFromRect.requestFocus(num.intValue(), rect);
            }
            return viewGroup.requestFocus(num.intValue(), rect);
        }
        if (viewGroup.hasFocus()) {
            view2 = viewGroup.findFocus();
        } else {
            view2 = null;
        }
        View findNextFocus = FocusFinder.getInstance().findNextFocus(viewGroup, view2, num);
        if (findNextFocus != null) {
            return findNextFocus.requestFocus(num.intValue());
        }
        return view.requestFocus(num.intValue());
    }

    /**
     * Returns view's focused rectangle in view2's coordinates, derived from window positions.
     * Example: view at (100, 200), view2 at (40, 50) and a focused rect at left 5, top 10, 20 wide
     * and 30 high give (65, 160, 85, 190). The static buffers are reused across calls, and the
     * result is a new FocusBounds.
     */
    public static final FocusBounds computeFocusBounds(View view, View view2) {
        int[] iArr = locationBuffer;
        view.getLocationInWindow(iArr);
        int i = iArr[0];
        int i1 = iArr[1];
        view2.getLocationInWindow(iArr);
        int i2 = i - iArr[0];
        float f2 = (float) (i1 - iArr[1]);
        Rect rect = rectBuffer;
        view.getFocusedRect(rect);
        float f3 = ((float) i2) + rect.left;
        float f4 = f2 + ((float) rect.top);
        return new FocusBounds(f3, f4, rect.width() + f3, rect.height() + f4);
    }
}
