/*
 * Animatable float property bound to one slot of a drawable's animatedValues array, chosen by
 * index. Writing a new value stores it, turns four slots into an inset on the MaterialButton held
 * by the drawable's change callback, and then redraws the drawable.
 */
package unnamed;

import android.graphics.RectF;

import com.google.android.material.button.MaterialButton;

public final class MaterialButtonInsetProperty extends ShapeRendererLegacy {
    public final int index;

    public MaterialButtonInsetProperty(int i) {
        this.index = i;
    }

    @Override
    public final float getValue(MaterialShapeState drawable) {
        float[] state = drawable.animatedValues;
        // A drawable without the array reads as 0.
        return state != null ? state[this.index] : 0.0f;
    }

    @Override
    public final void setValue(MaterialShapeState drawable, float newValue) {
        float[] current = drawable.animatedValues;
        // Nothing is stored or redrawn when the array is absent or already holds this value.
        if (current == null || current[this.index] == newValue) {
            return;
        }
        current[this.index] = newValue;
        CallbackAdapter3 callback = drawable.changeCallback;
        if (callback != null) {
            EventSink eventSink = drawable.eventSink;
            float insetValue;
            if (current != null) {
                // Half of slots 3 and 2 minus slots 1 and 0: slots {4, 4, 10, 10} give (10 + 10 -
                // 4 - 4) / 2 = 6.
                insetValue = (current[3] + current[2] - current[1] - current[0]) / 2.0f;
            } else {
                RectF rect = drawable.getBoundsRect();
                ShapeMetrics resolvedMetrics = drawable.getShapeMetrics();
                eventSink.getClass();
                float startOffset = resolvedMetrics.firstCorner.getSize(rect);
                float endOffset = drawable.getShapeMetrics().fourthCorner.getSize(rect);
                float topOffset = drawable.getShapeMetrics().thirdCorner.getSize(rect);
                float bottomOffset = drawable.getShapeMetrics().secondCorner.getSize(rect);
                insetValue = (endOffset + startOffset - topOffset - bottomOffset) / 2.0f;
            }
            // the button's content is shifted by a fixed fraction of the corner difference
            float insetFraction = insetValue * 0.11f;
            MaterialButton button = (MaterialButton) callback.target;
            int[] unused = MaterialButton.e1;
            // The cast truncates toward zero, so 6 * 0.11 = 0.66 becomes 0.
            int intInset = (int) insetFraction;
            // The button is laid out again and invalidated only when the integer inset changes.
            if (button.D != intInset) {
                button.D = intInset;
                button.u();
                button.invalidate();
            }
        }
        // The drawable redraws after any stored change, even when no callback is set.
        drawable.invalidateSelf();
    }
}
