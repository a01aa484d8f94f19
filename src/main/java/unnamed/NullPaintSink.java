/*
 * A PaintSink that does no work: every void method is empty, getCaptureConfig returns null, and
 * each Future2 method hands back a fixed result, namely ScheduledTaskBase.EMPTY for the ratio,
 * fraction and enabled setters, a false BooleanBox from start, an empty list from submit and 0
 * from setIndex.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public final class NullPaintSink implements PaintSink {

   @Override
   public final void applyTo(CaptureConfigBuilder captureConfigBuilder) {
   }

   @Override
   public final void reset() {
   }

   @Override
   public final Future2 setRatio(float f) {
      return ScheduledTaskBase.EMPTY;
   }

   @Override
   public final void addCaptureConfig(CaptureConfig captureConfig) {
   }

   @Override
   public final Future2 setFraction(float f) {
      return ScheduledTaskBase.EMPTY;
   }

   @Override
   public final void setMode(int i) {
   }

   @Override
   public final Future2 start(ProgramCache programCache) {
      // start reports false rather than success.
      return ImmediateFutures.of(new BooleanBox(false));
   }

   @Override
   public final Future2 setEnabled(boolean z) {
      return ScheduledTaskBase.EMPTY;
   }

   @Override
   public final CaptureConfig getCaptureConfig() {
      return null;
   }

   @Override
   public final Future2 submit(ArrayList arrayList, int i, int i2) {
      return ImmediateFutures.of(Collections.EMPTY_LIST);
   }

   @Override
   public final Future2 setIndex(int i) {
      return ImmediateFutures.of(0);
   }

   @Override
   public final void clear() {
   }
}
