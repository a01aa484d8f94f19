/*
 * Composable lambda that, for a given cell index, lays out a full-size grid through
 * GridComposables.grid, passing half of the observed grid count and 2. Each grid cell is drawn by
 * a BoxCellContent built from the captured colors, index, size state, tint, content callback and
 * shape.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;

public final class BoxContentLambda implements Lambda4 {
   public final ObservableState sizeState;
   public final ColorHistoryState colors;
   public final long tint;
   public final ContentCallback content;
   public final IntStateHolder shape;

   public BoxContentLambda(ObservableState sizeState, ColorHistoryState colors, long tint, ContentCallback content, IntStateHolder shape) {
      this.sizeState = sizeState;
      this.colors = colors;
      this.tint = tint;
      this.content = content;
      this.shape = shape;
   }

   @Override
   public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      int index = (Integer) indexArg;
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // When the caller has not already reported whether index changed, the composer is asked: 32
      // marks it changed, 16 unchanged.
      if ((changed & 0x30) == 0) {
         changed |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
      }

      // Skipping is possible only when the masked bits equal 144; for example changed=16 gives
      // 16&0x91=16, so the body runs.
      boolean needsRun = (changed & 0x91) != 144;
      int forceFlag = changed & 1;
      ComposerImpl impl = (ComposerImpl) composer;
      if (impl.shouldExecute(needsRun, forceFlag)) {
         ObservableState sizeState = this.sizeState;
         // Integer division, so an odd count such as 7 yields 3.
         int halfCount = ((GridSize) sizeState.getValue()).count / 2;
         Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
         ComposableBlock block = ComposableBlocks.create(1883508512, new BoxCellContent(this.colors, index, sizeState, this.tint, this.content, this.shape), impl);
         TwoAxisArrangement arrangement;
         GridComposables.grid(modifier, arrangement = Arrangements.sharedArrangement, arrangement, null, halfCount, 2, block, impl, 1769910, 8);
      } else {
         impl.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
