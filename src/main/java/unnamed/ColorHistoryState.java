/*
 * Keeps the picker's colour history as two parallel lists: a SnapshotStateList for Compose and the
 * list inside the lazily loaded ColorParcelable. It also holds a grid size derived from the
 * container width. deleteColorAt removes an index from both lists, marks the history changed and
 * recomputes the grid. updateGridState depends on containerWidth being set first, since at 0 it
 * falls back to two columns.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.ralbenex.commont.widget.colorpicker.widget.ColorParcelable;
import com.tencent.mmkv.MMKV;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ColorHistoryState {
   public boolean changed;
   public final LazyValue colorParcelableState;
   public final SnapshotStateList colors;
   public final MutableState gridState;
   public float containerWidth;
   public final float itemSize;

   public ColorHistoryState() {
      // The parcelable is created lazily, on the first getColorParcelable call: the saved picker
      // colour list from the default MMKV store (ResourceFactory3's default arm).
      Function0 state = () -> {
         Object decoded;
         try {
             decoded = (ColorParcelable) MMKV.defaultMMKV().decodeParcelable("pickerColorList", ColorParcelable.class);
         } catch (Throwable e) {
             decoded = ResultKt.createFailure(e);
         }
         // A decode failure is treated like a missing entry, so the defaults below are used.
         if (decoded instanceof Result.Failure) {
             decoded = null;
         }
         ColorParcelable colorParcelable = (ColorParcelable) decoded;
         if (colorParcelable == null) {
             // With nothing stored, the history starts with three default colour ints.
             return new ColorParcelable(CollectionsKt.arrayListOf(new Integer[]{Integer.valueOf(-65536), Integer.valueOf(-16711936), Integer.valueOf(-16776961)}));
         }
         return colorParcelable;
      };

      this.colorParcelableState = new LazyValue(state, null);
      this.colors = new SnapshotStateList<>();
      // Starts at one row by one column until updateGridState runs.
      this.gridState = SnapshotStateKt.mutableStateOf(new GridSize(1, 1), SnapshotStateKt.structuralEqualityPolicy());
      this.containerWidth = 0.0F;
      this.itemSize = 28.0F;
   }

   public final void deleteColorAt(int index) {
      // An out-of-range index changes nothing, but the log step below still runs.
      if (index >= 0 && index < this.colors.size()) {
         this.colors.remove(index);
         // Both lists are indexed alike, so the same index is removed from each to keep them in
         // step.
         this.getColorParcelable().getColorList().remove(index);
         this.changed = true;
         this.updateGridState();
      }

      byte stateByte = LogUtils.getConfig().stateByte;
      byte levelByte = LogUtils.getConfig().levelByte;
      if (!LogUtils.getConfig().enabled) {
         return;
      }

      byte savedState;
      byte savedLevel;
      // The two config bytes are snapshotted under the config lock and used for the log call.
      // Afterwards, and on the error path too, they are restored unless another thread changed
      // them meanwhile.
      synchronized (LogUtils.getConfig()) {
         savedState = LogUtils.getConfig().stateByte;
         savedLevel = LogUtils.getConfig().levelByte;
      }

      LogUtils.getConfig().stateByte = stateByte;
      LogUtils.getConfig().levelByte = levelByte;

      try {
         LogUtils.debugWithTag("ColorHistoryState", "deleteColorAt: " + index + ", new size: " + this.colors.size(), this.getColorParcelable().getColorList().size());
      } catch (Throwable e) {
         // restore the earlier settings unless they were changed meanwhile
         synchronized (LogUtils.getConfig()) {
            if (LogUtils.getConfig().stateByte == stateByte && LogUtils.getConfig().levelByte == levelByte) {
               LogUtils.getConfig().stateByte = savedState;
               LogUtils.getConfig().levelByte = savedLevel;
            }
         }
         throw e;
      }

      synchronized (LogUtils.getConfig()) {
         if (LogUtils.getConfig().stateByte == stateByte && LogUtils.getConfig().levelByte == levelByte) {
            LogUtils.getConfig().stateByte = savedState;
            LogUtils.getConfig().levelByte = savedLevel;
         }
      }
   }

   public final ColorParcelable getColorParcelable() {
      return (ColorParcelable)this.colorParcelableState.getValue();
   }

   public final void updateGridState() {
      // Items of 28 plus a gap of 10 are fitted into width + 10, and the count is doubled. For
      // containerWidth 300, 310 / 38 = 8, giving 16 columns. At width 0 it gives max(1, 0) * 2 =
      // 2.
      int gridWidth = Math.max(1, (int)((this.containerWidth + 10.0F) / (this.itemSize + 10.0F))) * 2;
      // Rows are the ceiling of (colors + 1) / columns, at least 1; 20 colours over 16 columns
      // give (21 + 15) / 16 = 2.
      int rows = Math.max(1, (this.colors.size() + 1 + gridWidth - 1) / gridWidth);
      GridSize gridSize = new GridSize(rows, gridWidth);
      this.gridState.setValue(gridSize);
   }
}
