/*
 * Applies a new value to a stroke controller, with a flag that says whether the drawn rect must
 * stay anchored. Kind 0 sets the value as the stroke width. Any other kind sets it as the distance
 * of the active outline, and skips that when there is none. When anchored, the rect's centre is
 * read before and after updateLayout, and the rect is translated back by the difference.
 * notifyChanged runs afterwards in every case.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;

public final class DragHandler2 implements ComposableLambda {
    public final byte kind;
    public final StrokeController controller;


    @Override
    public final Object invoke(Object source, Object valueArg, Object anchoredArg) {
        // kind is fixed at construction, so one instance always drives the same setting.
        switch (kind) {
            case 0: {
                float value = (Float)valueArg;
                boolean anchored = (Boolean)anchoredArg;
                if (anchored) {
                    // Keep the rect's centre in place across the change.
                    MappedRectSource towardRect = controller.holder.rect;
                    float oldCx = towardRect.getCenterX();
                    float oldCy = towardRect.getCenterY();
                    controller.setStrokeWidth(value);
                    controller.updateLayout();
                    float newCx = towardRect.getCenterX();
                    float newCy = towardRect.getCenterY();
                    // Example: a centre that moves from (50, 50) to (48, 53) gives dx = 2 and dy =
                    // -3, which moves it back; a zero difference skips translate.
                    float dx = oldCx - newCx;
                    float dy = oldCy - newCy;
                    if (dx != 0.0F || dy != 0.0F) {
                        towardRect.translate(dx, dy);
                    }
                } else {
                    // The unanchored path calls no updateLayout, so the rect may shift with the
                    // new width.
                    controller.setStrokeWidth(value);
                }
                controller.notifyChanged();
                break;
            }

            default: {
                float value = (Float)valueArg;
                boolean anchored = (Boolean)anchoredArg;
                if (anchored) {
                    // Keep the rect's centre in place across the change.
                    MappedRectSource towardRect = controller.holder.rect;
                    float oldCx = towardRect.getCenterX();
                    float oldCy = towardRect.getCenterY();
                    OutlineHelper activeTool = controller.activeOutline;
                    // With no active outline the value is dropped, but layout still updates when
                    // anchored and the change is still notified.
                    if (activeTool != null) {
                        activeTool.setDistance(value);
                    }
                    controller.updateLayout();
                    float newCx = towardRect.getCenterX();
                    float newCy = towardRect.getCenterY();
                    float dx = oldCx - newCx;
                    float dy = oldCy - newCy;
                    if (dx != 0.0F || dy != 0.0F) {
                        towardRect.translate(dx, dy);
                    }
                } else {
                    OutlineHelper activeTool = controller.activeOutline;
                    if (activeTool != null) {
                        activeTool.setDistance(value);
                    }
                }
                controller.notifyChanged();
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public DragHandler2(StrokeController controller, byte kind) {
        this.kind = kind;
        this.controller = controller;
    }
}
