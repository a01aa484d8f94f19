/*
 * Acts as a one-argument callback tied to a CanvasOverlay, with the mode byte fixed at
 * construction choosing what it does. Mode 0 ignores its argument, marks the overlay as touched
 * and fires its onChange callback. Any other mode treats the argument as a DrawSurface and draws
 * it through the overlay's drawer, shifted by the overlay's offsets.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ActionCallback3 implements Function1 {

    public final byte mode;
    public final CanvasOverlay owner;

    public ActionCallback3(CanvasOverlay owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg) {
        CanvasOverlay o = owner;

        switch (mode) {
            case 0: {
                // sets a flag and notifies the callback
                o.touched = true;
                o.onChange.invoke();
                return Unit.INSTANCE;
            }

            default: {
                // draws through the callback with the translation applied
                DrawSurface surface = (DrawSurface) arg;

                DrawCallback listener = o.drawer;
                float tx = o.offsetX;
                float ty = o.offsetY;

                AdCoordinator size = surface.getSize();
                // Read before the translation so that the finally block can pass it to
                // resetAndSeek after drawing.
                long duration = size.getDurationValue();

                size.getLayout().saveState();

                try {
                    Object target = size.primary;
                    MultiTargetHolder transformer = (MultiTargetHolder) target;
                    transformer.translateAround(tx, ty, 0L);
                    listener.draw(surface);
                } finally {
                    // Runs even if translateAround or draw throws, so the reset that follows the
                    // saveState call is never skipped.
                    MiscUtils.resetAndSeek(size, duration);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
