/*
 * Kotlin function object whose mode byte picks which StrokeMaskView property an incoming Float
 * updates; every branch returns Unit, and a non-Float value fails the cast.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class PropertyUpdater implements Function1 {
    public final byte mode;
    public final StrokeMaskView target;

    public PropertyUpdater(StrokeMaskView target, byte mode) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.mode){
            case 0:
                // Mode 0 uses the value only for the cast and recomputes the paint stroke width
                // from getBrushSize, copying it to the preview when one exists.
                StrokeMaskView brushView = this.target;
                value = (Float)value;
                brushView.getPaint().setStrokeWidth(brushView.getBrushSize());
                MagnifierHandle previewView = brushView.preview;
                if (previewView != null) {
                    previewView.setStrokeWidth(brushView.getPaint().getStrokeWidth(), false);
                }

                return Unit.INSTANCE;
            case 1:
                StrokeMaskView sizeView = this.target;
                // Mode 1 stores the value directly as the brush size.
                sizeView.brushSize = (Float) value;
                return Unit.INSTANCE;
            default:
                StrokeMaskView stateView = this.target;
                value = (Float)value;
                // Any other mode rejects null with getClass before writing the value into
                // sizeState.
                value.getClass();
                stateView.sizeState.setValue((Float) value);
                return Unit.INSTANCE;
        }
    }
}
