/*
 * Performs one of three drawing steps chosen by mode, reading both animated values at call time
 * and returning Unit. Modes 0 and 1 draw an outlined circle in the stored color on a DrawSurface.
 * When the dimension value is above zero, they also draw a second circle sized by it. Any other
 * mode passes both values, read as numbers, and a fixed transform origin to a layer scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StrokeDrawAction implements Function1 {
  public final byte mode;
  public final AnimatedValue2 colorState;
  public final AnimatedValue2 offsetState;

  public StrokeDrawAction(AnimatedValue2 colorState,
      AnimatedValue2 offsetState, byte mode) {
    this.mode = mode;
    this.colorState = colorState;
    this.offsetState = offsetState;
  }

  @Override
  public final Object invoke(Object obj) {
    byte b = this.mode;
    Unit unit = Unit.INSTANCE;
    AnimatedValue2 value = offsetState;
    AnimatedValue2 value2 = colorState;
    switch (b) {
      case 0:
        DrawSurface canvasDrawing = (DrawSurface) obj;
        // The radius is half of iconSize minus half the 2dp stroke, so the stroke's outer edge
        // lies on the icon bounds; e.g. if dpToPx doubles, iconSize 24 gives 24 - 2 = 22.
        float dp2px = canvasDrawing.dpToPx(2.0f);
        DrawSurface.drawCircleDefaults(canvasDrawing,
            PackedColor.unbox(value2.getValue()),
            canvasDrawing.dpToPx(ShapePaths.iconSize / 2.0f) - (dp2px / 2.0f), 0L, 0.0f,
            new BrushStyle(dp2px, 0.0f, 0, 0, null, 30), 108);
        if (DimensionValue.compare(((DimensionValue) value.getValue()).value, 0.0f) > 0) {
          DrawSurface.drawCircleDefaults(canvasDrawing,
              PackedColor.unbox(value2.getValue()),
              canvasDrawing.dpToPx(
                  ((DimensionValue) value.getValue()).value) - (dp2px / 2.0f), 0L, 0.0f,
              EmptyMarker3.INSTANCE, 108);
        }
        return unit;
      case 1:
        DrawSurface canvasDrawing2 = (DrawSurface) obj;
        canvasDrawing2.getClass();
        // Here the radius is the x of the packed centre (its high 32 bits), halved, minus half the
        // 1dp stroke.
        float dp2px2 = canvasDrawing2.dpToPx(1.0f);
        DrawSurface.drawCircleDefaults(canvasDrawing2,
            PackedColor.unbox(value2.getValue()),
            (Float.intBitsToFloat((int) (canvasDrawing2.getCenter() >> 32)) / 2.0f) - (dp2px2 / 2.0f),
            0L, 0.0f, new BrushStyle(dp2px2, 0.0f, 0, 0, null, 30), 108);
        if (DimensionValue.compare(((DimensionValue) value.getValue()).value, 0.0f) > 0) {
          DrawSurface.drawCircleDefaults(canvasDrawing2,
              PackedColor.unbox(value2.getValue()),
              canvasDrawing2.dpToPx(
                  ((DimensionValue) value.getValue()).value) - (dp2px2 / 2.0f), 0L, 0.0f,
              EmptyMarker3.INSTANCE, 108);
        }
        return unit;
      default:
        j8d layerScope = (j8d) obj;
        layerScope.getClass();
        layerScope.b(((Number) value2.getValue()).floatValue());
        layerScope.i(((Number) value.getValue()).floatValue());
        // The origin is packed from (1.0, 0.5).
        layerScope.q(TransformOrigins.pack(1.0f, 0.5f));
        return unit;
    }
  }
}
