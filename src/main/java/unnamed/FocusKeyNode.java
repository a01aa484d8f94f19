/*
 * Links a Compose node to its host view: it scrolls requested bounds into view, measures a child
 * at the child's own size, and turns key events into focus moves. For a scroll request it takes
 * bounds from the provider, shifts them by the layout's position in the root and passes them to
 * the owner as a Rect. Key handling maps the key to a focus direction and tries the owner's child
 * views, then the focus owner. For next or previous it finally asks Android's FocusFinder, and
 * returns true when focus moved or was taken.
 */
package unnamed;

import kotlin.Unit;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FocusKeyNode extends ModifierNode2  implements ParameterizedProcessor,NodeProvider,KeyInputNode,AlignmentAwareNode,KeyedTraversable{

    /**
     * The host view that gets scroll requests and focus moves; the focus owner, the sound callback
     * and the root view all come from it.
     */
    public final ComposeView2 owner;

    /**
     * Built once per node and passed to every measure query, so each layout pass reuses one
     * callback instance.
     */
    public final DelegatingFunction2 rulerCallback;

    public FocusKeyNode(ComposeView2 composeView2) {
        owner = composeView2;
        rulerCallback = new DelegatingFunction2(this, (byte)20);
    }

    @Override
    public final Object process(LayoutPosition layoutPosition, TaskDispatcher2 boundsProvider, ContinuationImpl continuationImpl4) {

        // Offset of the layout's origin in root coordinates; the provider's bounds are shifted by
        // it before the request.
        long l2 = layoutPosition.positionInRoot(0L);
        BodyBounds bodyBounds = (BodyBounds)boundsProvider.invoke();
        // A null from the provider means there is nothing to reveal, so no request is made.
        BodyBounds bodyBounds1 = bodyBounds != null ? bodyBounds.translate(l2) : null;
        if (bodyBounds1 != null) {
            // The int casts drop the fraction, e.g. a left edge of 10.7 becomes 10.
            Rect rect = new Rect((int)bodyBounds1.left, (int)bodyBounds1.top, (int)bodyBounds1.right, (int)bodyBounds1.bottom);
            // Passing false for the immediate flag lets the view scroll to the rectangle without
            // jumping.
            owner.requestRectangleOnScreen(rect, false);
        }
        // Returns Unit straight away, so the calling coroutine never suspends here.
        return Unit.INSTANCE;
    }

    @Override
    public final boolean consumesKey(KeyEvent keyEvent) {
        // Always false, so this node consumes no key through this path.
        return false;
    }


    @Override
    public final MeasureOutcome measure_3p2s80s(MeasureHost measureHost, MeasurableChild measurableChild, long l){

        // Measures the child once with the incoming constraints l; the layout then takes exactly
        // the child's measured width and height.
        MeasuredChild measuredChild = measurableChild.sampleAt(l);
        int i = measuredChild.width;
        int j = measuredChild.height;

        FallbackLayout f = new FallbackLayout(measuredChild,(byte)2);
        // Reports the child's size with an empty alignment set, the shared ruler callback, and the
        // child wrapped in FallbackLayout for placement.
        return measureHost.query(i, j, Alignment2.EMPTY, rulerCallback, f);
    }

    /**
     * Adds no semantics properties.
     */
    @Override
    public final void applySemantics(Editor editor) {

    }


    @Override
    public final Object getNodeKey() {
        // A constant key, so every instance of this node reports the same key.
        return "androidx.compose.ui.layout.WindowInsetsRulers";
    }

    @Override
    public final boolean handleDirectionKey(KeyEvent keyEvent) {
        long l = ComposeWidgets.getKeyCodeValue(keyEvent);
        // Android direction used when toAndroidDirection has no mapping for the focus direction.
        int defaultDirection = 2;
        FocusDirection2 direction;
        // Map the pressed key to a focus direction
        if (KeyCodes.matches(l, KeyCodes.PREVIOUS)) {
            direction = new FocusDirection2(2);
        } else if (KeyCodes.matches(l, KeyCodes.NEXT)) {
            direction = new FocusDirection2(1);
        } else if (KeyCodes.matches(l, KeyCodes.TAB)) {
            // Shift+Tab gives 2, the same as PREVIOUS; plain Tab gives 1, the same as NEXT.
            int value = keyEvent.isShiftPressed() ? 2 : 1;
            direction = new FocusDirection2(value);
        } else if (KeyCodes.matches(l, KeyCodes.RIGHT)) {
            direction = new FocusDirection2(4);
        } else if (KeyCodes.matches(l, KeyCodes.LEFT)) {
            direction = new FocusDirection2(3);
        } else if (!KeyCodes.matches(l, KeyCodes.UP) && !KeyCodes.matches(l, KeyCodes.UP_SECONDARY)) {
            if (!KeyCodes.matches(l, KeyCodes.DOWN) && !KeyCodes.matches(l, KeyCodes.DOWN_SECONDARY)) {
                if (!KeyCodes.matches(l, KeyCodes.CENTER) && !KeyCodes.matches(l, KeyCodes.ENTER) && !KeyCodes.matches(l, KeyCodes.ENTER_SECONDARY)) {
                    if (!KeyCodes.matches(l, KeyCodes.BACK) && !KeyCodes.matches(l, KeyCodes.BACK_SECONDARY)) {
                        direction = null;
                    } else {
                        direction = new FocusDirection2(8);
                    }
                } else {
                    direction = new FocusDirection2(7);
                }
            } else {
                direction = new FocusDirection2(6);
            }
        } else {
            direction = new FocusDirection2(5);
        }
        if (direction != null) {
            int value = direction.value;
            // Acts only when mapKeyAction returns 2; for any other action the method returns
            // false.
            if (ComposeWidgets.mapKeyAction(keyEvent) == 2) {
                ComposeView2 owner = this.owner;
                FocusTarget focusTarget = ((DefaultFocusOwner) owner.getFocusOwner()).activeTarget();
                // Child views are tried first, but only when the active focus target is itself
                // focused.
                if (focusTarget != null && focusTarget.focused && owner.moveFocusInChildren(value)) {
                    // The sound flag is true for auto-repeated presses, i.e. a repeat count above
                    // zero.
                    owner.getPlayNavigationSoundEffect$ui().invoke(direction, keyEvent.getRepeatCount() > 0);
                    return true;
                }
                BodyBounds embeddedViewFocusRect = owner.getEmbeddedViewFocusRect();
                FocusController focusOwner = owner.getFocusOwner();
                DelegatingFunction2 onFound = new DelegatingFunction2(direction, (byte)19);
                // Three outcomes: null counts as handled, true plays the sound, false falls
                // through to the checks below.
                Boolean moved = ((DefaultFocusOwner) focusOwner).moveFocus(value, embeddedViewFocusRect, onFound);
                if (moved == null) {
                    return true;
                }
                if (moved) {
                    owner.getPlayNavigationSoundEffect$ui().invoke(direction, keyEvent.getRepeatCount() > 0);
                    return true;
                }
                // Only directions 1 and 2 go on to the Android search; for example a failed RIGHT
                // (4) returns false here.
                if (value != 1 && value != 2) {
                    return false;
                }
                // Fall back to Android's focus search for next/previous moves
                Integer integer = FocusDirections.toAndroidDirection(value);
                int androidDirection = integer != null ? integer.intValue() : defaultDirection;
                FocusFinder instance = FocusFinder.getInstance();
                View rootView = owner.getRootView();
                // Searches the whole window, starting from this owner's view.
                View view = instance.findNextFocus((ViewGroup) rootView, owner.getView(), androidDirection);
                // If no other view can take focus, focus is taken back into this owner's content;
                // otherwise the method returns false and leaves the key unhandled.
                if (view == null || view.equals(owner)) {
                    return ((DefaultFocusOwner) owner.getFocusOwner()).takeFocus(value);
                }
            }
        }
        return false;
    }
}
