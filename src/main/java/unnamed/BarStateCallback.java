package unnamed;

import androidx.compose.material3.SheetValue;

/**
 * What a portrait bar does as its sheet state or drag changes: it redraws (the drag's shadow
 * follows the finger) and, once a drag has pulled the bar up by its own height, expands into the
 * grid of all entries.
 */
public final class BarStateCallback {
    public final FloatNavigationHandler handler;

    public BarStateCallback(FloatNavigationHandler handler) {
        this.handler = handler;
    }

    public final void invoke(SheetValue state, int consumeSum) {
        handler.navigationView.invalidate();
        int barHeight = handler.expandController.container.getHeight();
        FloatNavigationTouchHandler touch = handler.touchHandler;
        if (state == SheetValue.PartiallyExpanded && barHeight > 0 && -consumeSum >= barHeight && touch.collapseAction != null) {
            touch.collapseAction.invoke();
        }
    }
}
