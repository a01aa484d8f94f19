/*
 * Routes one-argument callbacks from the UI into a PuzzleViewModel. The opcode fixed at
 * construction chooses which state the argument updates or reads. The branches cover snapshotting
 * shape transforms, margin titles, comparing a collection's start time with the current source
 * request, reading and setting layout points, and storing drag offsets and pending requests. Each
 * call works on the shared controller state.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.Density;
import java.util.Iterator;
import java.util.List;

public final class ControlActionLambda implements Function1 {
    public final byte opcode;
    public final PuzzleViewModel controller;

    public ControlActionLambda(PuzzleViewModel controller, byte opcode) {
        this.opcode = opcode;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object arg) {
        byte opcode = this.opcode;
        boolean matches = false;
        Unit unit = Unit.INSTANCE;
        PuzzleViewModel controller = this.controller;
        switch (opcode) {
            // Used as a disposable effect. It captures each shape's base transform and clears
            // needsRecenter before returning the handle that runs on dispose.
            case 0:
                ((DisposableEffectScope) arg).getClass();
                try {
                    List shapes = (List) controller.shapeStatesHolder.getValue();
                    if (shapes != null) {
                        Iterator iterator = shapes.iterator();

                        while (iterator.hasNext()) {
                            BasePuzzleShape shape = (BasePuzzleShape) iterator.next();
                            shape.captureBaseTransform();
                            shape.needsRecenter = false;
                        }
                    }
                } catch (Exception ignored) {
                }

                return new DisposeHandler(controller, (byte) 0);
            case 1:
                int titleRes = ((Integer) arg).intValue();
                controller.marginTitleRes.setIntValue(titleRes);
                return unit;
            case 2:
                TimedCollection collection = (TimedCollection) arg;
                collection.getClass();
                // An unbounded collection matches only when no source request is set. Otherwise
                // the start times must be equal, and a null request never matches.
                if (collection.isUnbounded()) {
                    matches = controller.sourceRequestState.getValue() == null;
                } else {
                    BitmapLookupTransformation transformation = (BitmapLookupTransformation) controller.sourceRequestState.getValue();
                    PageKey key;
                    if (transformation != null) {
                        long keyValue = transformation.filter.startTime;
                        key = new PageKey(keyValue);
                    } else {
                        key = null;
                    }

                    long startTime = collection.startTime;
                    if (key != null) {
                        matches = PageKey.areEqual(key.value, startTime);
                    } else {
                        matches = false;
                    }
                }

                return matches ? true : false;
            case 3:
                Density viewData = (Density) arg;
                viewData.getClass();
                // The packed point holds x as float bits in the high 32 bits and y in the low 32.
                // Both are rounded to ints and then repacked.
                int x = Math.round(Float.intBitsToFloat((int) (((PackedPoint) controller.layoutHost.pointState.getValue()).getPacked() >> 32)));
                int y = Math.round(Float.intBitsToFloat((int) (((PackedPoint) controller.layoutHost.pointState.getValue()).getPacked() & 0xffffffffL)));
                // Masking y keeps a negative value from filling the high half. For example, x 3.6
                // and y -1.2 become 4 and -1, which pack to 0x00000004FFFFFFFF.
                long position = ((long) x << 32) | (long) y & 4294967295L;

                return PositionValue.box(position);
            case 4:
                LayoutCoordinates point = (LayoutCoordinates) arg;
                point.getClass();
                controller.layoutHost.parentCoordinatesState.setValue(point);
                return unit;
            case 5:
                PackedPoint packedPoint = (PackedPoint) arg;
                controller.layoutHost.pointSink.push(packedPoint);
                return unit;
            case 6:
                float dragX = ((Float) arg).floatValue();
                controller.dragXState.setFloatValue(dragX);
                return unit;
            default:
                // Every opcode above 6 lands here: it stores the block as the pending request and
                // raises isVipCheckedState.
                Function1 transformBlock = (Function1) arg;
                transformBlock.getClass();
                controller.pendingRequest = transformBlock;
                controller.isVipCheckedState.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
