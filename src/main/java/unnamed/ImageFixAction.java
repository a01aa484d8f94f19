/*
 * Deferred action that calls ImageFixComposables2.toggleMode with the stored owner and argument,
 * then returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ImageFixAction implements Function0 {
    public final byte mode;
    public final DrawCanvasFragment owner;
    public final PaintLevelState argument;

    public ImageFixAction(DrawCanvasFragment owner, PaintLevelState argument, byte mode) {
        this.mode = mode;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        PaintLevelState argument = this.argument;
        DrawCanvasFragment owner = this.owner;
        // Case 0 and the default branch make the same call, so the mode byte never changes the
        // outcome.
        switch (mode) {
            case 0:
                ImageFixComposables2.toggleMode(owner, argument);
                return unit;
            default:
                ImageFixComposables2.toggleMode(owner, argument);
                return unit;
        }
    }
}
