/*
 * Combines a Compose label, shown while a remembered boolean is true, with planar math on packed
 * Offsets for multi-pointer gestures and a few small factories. The gesture helpers consider only
 * pointers that are both pressed and valid. averageSelectedOffset gives their centroid and
 * averageSelectedDistance their mean distance from it. averageRotation gives a radius-weighted
 * mean of each pointer's angle change about the previous and current centroids, using
 * packedAngleDegrees.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import com.zalnero.removal.R;

import java.util.Collection;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;

public abstract class CutoutGeometry {
   public static final void showAiCutout(Modifier modifier, Function0 function0, Composer composer, int changed) {
      modifier.getClass();
      function0.getClass();
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(449548590);
      // Dirty bits are 4 or 2 for whether modifier changed and 32 or 16 for function0, merged with
      // the caller's flags.
      int dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed | (composerImpl.changedInstance(function0) ? 32 : 16);

      // Mask 19 covers bits 0, 1 and 4. The result equals 18 only when both arguments are
      // unchanged and bit 0 is clear, the one case where the body may be skipped.
      if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
         Boolean initial = Boolean.FALSE;
         Object remembered = composerImpl.rememberedValue();
         // A ComposeLambda8 is built only when the remembered slot holds e03.a, then stored so
         // recompositions reuse it.
         if (remembered == e03.a) {
            remembered = new ComposeLambda8(2, null, (byte)0);
            composerImpl.updateRememberedValue(remembered);
         }

         // The state starts as FALSE; the label is composed only while it reads true.
         if ((Boolean)GraphicsUtilsKt.rememberValue(composerImpl, (Function2)remembered, initial).getValue()) {
            composerImpl.startReplaceGroup(794225262);
            String text = StringResources_androidKt.stringResource(R.string.one_ai_cutout, composerImpl, 0);
            long fontSize = ComposeUtils8.packInt(10);
            TextComposables.text(text, PaddingModifiers.paddingSymmetric(OffsetModifiers.background(PurchaseComponentsKt.applySemanticsModifier(modifier, false, null, null, null, function0, 15), 4.0F, 2.0F, ColorUtils2.color(251658240), PackedColor.White, ShapeKt.RectangleShape, 64), 10.0F, 6.0F), ColorKt.Color(4279179050L), null, fontSize, b96.e, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597824, 0, 262056);
            composerImpl.endReplaceGroup();
         } else {
            composerImpl.startReplaceGroup(794636756);
            composerImpl.endReplaceGroup();
         }
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // Lets the scope re-run this function with the same arguments and changed flags.
         scope.updateScope(new ComposeLambda9(modifier, function0, changed, (byte)0));
      }
   }

   public static final float packedAngleDegrees(long offset) {
      // The packed long holds x as float bits in the high 32 bits and y in the low 32.
      float x = Float.intBitsToFloat((int)(offset >> 32));
      float y = Float.intBitsToFloat((int)(offset & 4294967295L));
      float angle;
      if (x == 0.0F && y == 0.0F) {
         angle = 0.0F;
      } else {
         // atan2 takes x first, so (0, 1) gives 0 degrees and (1, 0) gives -90; the zero vector is
         // pinned to 0.
         angle = -(float)Math.atan2((double)x, (double)y) * 180.0F / (float)Math.PI;
      }

      return angle;
   }

   public static final HttpBodyWriter wrapSink(l9e sink) {
      // getClass rejects a null sink before wrapping.
      sink.getClass();
      return new HttpBodyWriter(sink);
   }

   public static final SourceBodyWriter wrapSource(Source5 source) {
      source.getClass();
      return new SourceBodyWriter(source);
   }

   public static final long averageSelectedOffset(TouchEventSnapshot touchEvent, boolean useCurrent) {
      int count = 0;
      List pointers = touchEvent.pointers;
      int total = ((Collection)pointers).size();
      long offsetSum = 0L;
      for (int sumIndex = 0; sumIndex < total; ++sumIndex) {
         DragEvent dragState = (DragEvent)pointers.get(sumIndex);
         // Only pointers both pressed and valid count; useCurrent picks position or
         // previousPosition.
         if (dragState.pressed && dragState.valid) {
            offsetSum = OffsetMath.addOffsets(offsetSum, useCurrent ? dragState.position : dragState.previousPosition);
            ++count;
         }
      }

      if (count == 0) {
         // packed value of an unspecified offset
         return 9205357640488583168L;
      }

      // For two pointers at (0, 0) and (10, 20), the sum (10, 20) divided by 2 gives (5, 10).
      return OffsetMath.divideOffset(offsetSum, count);
   }

   public static final float averageSelectedDistance(TouchEventSnapshot touchEvent, boolean useCurrent) {
      long averageOffset = averageSelectedOffset(touchEvent, useCurrent);
      float sumDistance = 0.0F;
      // No counted pointer means an unspecified centroid, so 0 is returned and the later division
      // never sees count 0.
      if (OffsetMath.isOffsetEqual(averageOffset, 9205357640488583168L)) {
         return 0.0F;
      }

      List pointers = touchEvent.pointers;
      int total = ((Collection)pointers).size();
      int count = 0;
      for (int sumIndex = 0; sumIndex < total; ++sumIndex) {
         DragEvent dragState = (DragEvent)pointers.get(sumIndex);
         if (dragState.pressed && dragState.valid) {
            sumDistance = OffsetMath.offsetLength(OffsetMath.subtractOffsets(useCurrent ? dragState.position : dragState.previousPosition, averageOffset)) + sumDistance;
            ++count;
         }
      }

      // Pointers at (0, 0) and (10, 0) have centroid (5, 0) and distances 5 and 5, giving 5.
      return sumDistance / count;
   }

   public static final float averageRotation(TouchEventSnapshot touchEvent) {
      List pointers = touchEvent.pointers;
      int count = ((Collection)pointers).size();
      int sumIndex = 0;

      for (int index = 0; index < count; ++index) {
         DragEvent pointer = (DragEvent)pointers.get(index);
         int value = 1;
         if (!pointer.valid || !pointer.pressed) {
            value = 0;
         }
         sumIndex += value;
      }

      // Rotation needs at least two counted pointers; with fewer, the result is 0.
      if (sumIndex >= 2) {
         long currentCentroid = averageSelectedOffset(touchEvent, true);
         long previousCentroid = averageSelectedOffset(touchEvent, false);
         int totalCount = ((Collection)pointers).size();
         float weightSum = 0.0F;
         float weightedSum = 0.0F;

         for (int index = 0; index < totalCount; ++index) {
            DragEvent dragState = (DragEvent)pointers.get(index);
            if (dragState.pressed && dragState.valid) {
               long current = dragState.position;
               long previous = OffsetMath.subtractOffsets(dragState.previousPosition, previousCentroid);
               current = OffsetMath.subtractOffsets(current, currentCentroid);
               float fromAngle = packedAngleDegrees(previous);
               float angleDiff = packedAngleDegrees(current) - fromAngle;
               // The weight is half the length of the sum of the current and previous relative
               // vectors, so pointers far from the centroid dominate.
               float radius = OffsetMath.offsetLength(OffsetMath.addOffsets(current, previous)) / 2.0F;
               float adjustedAngle;
               // Wraps the change into -180..180 so that crossing the 180-degree boundary is not
               // read as a near full turn: 350 becomes -10.
               if (angleDiff > 180.0F) {
                  adjustedAngle = angleDiff - 360.0F;
               } else if (angleDiff < -180.0F) {
                  adjustedAngle = angleDiff + 360.0F;
               } else {
                  adjustedAngle = angleDiff;
               }

               weightedSum += adjustedAngle * radius;
               weightSum += radius;
            }
         }

         // If all weights are zero, for example every pointer sitting on the centroid, the result
         // is also 0.
         if (weightSum != 0.0F) {
            return weightedSum / weightSum;
         }
      }

      return 0.0F;
   }

   public static ServiceInstance createService(ServiceKey request) {
      // ServicePair comes from the shared ServiceLocator. Its primary creates the service for this
      // request, which is then wrapped together with the secondary and the request.
      ServicePair pair = (ServicePair) ServiceLocator.getInstance().get(ServicePair.class);
      pair.getClass();
      return new ServiceInstance((Service) pair.primary.create(request), pair.secondary, request);
   }
}
