/*
 * Computes a display rectangle as the container size, packed into one long, minus the window
 * insets, and notifies listeners when the rectangle changes. updateDisplayRect accumulates request
 * flags and computes nothing until flags 1 and 4 have both been seen; after that, every call
 * recomputes. The listeners in lock are copied into lockedSet under a lock on lock, and the copy
 * is notified after that lock is released.
 */
package unnamed;

import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterSet;
import androidx.collection.ScatterSetKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class ContainerSizeHelper {
 public long packedSize = 0L;
 public WindowInsets insets = WindowInsetsKt.WindowInsets(0, 0, 0, 0);
 public Density density = new DensityDelegate6(1.0F, 1.0F);
 public LayoutDirection layoutDirection;
 public ImageSpanAlignment lastRect;
 public int requestFlags;
 public int pendingFlags;
 public boolean ready;
 public final MutableScatterSet lockedSet;
 public final MutableScatterSet lock;

 public ContainerSizeHelper() {
  LayoutDirection layoutDirection = LayoutDirection.Ltr;
  this.layoutDirection = layoutDirection;
  this.lastRect = ImageSpanAlignment.EMPTY;

  ScatterSet set = ScatterSetKt.emptyScatterSet();
  this.lockedSet = ScatterSetKt.mutableScatterSetOf();
  this.lock = ScatterSetKt.mutableScatterSetOf();
 }

 public final void updateDisplayRect(int requestFlags) {
  // pendingFlags collects the flags since the last computation and is passed to listeners;
  // requestFlags keeps every flag ever requested, for the readiness check.
  this.pendingFlags |= requestFlags;
  this.requestFlags |= requestFlags;

  // Calculation starts only once flags 1 and 4 have both been requested
  if (!this.ready) {
   if ((this.requestFlags & 5) != 5) {
    return;
   }
   // Once set, ready never goes back to false, so later calls skip the flag test.
   this.ready = true;
   LogUtils.debugWithTag("ContainerSizeHelper", "allowCalculateDisplayRect: first request parameters ready");
  }
  Density density = this.density;
  int pendingFlags = this.pendingFlags;

  int maxWidthWithDirection = this.insets.getLeft(density, this.layoutDirection);
  int maxWidth = this.insets.getTop(density);
  // The high 32 bits of packedSize hold the width, so right is the width minus the right inset;
  // for example, width 1080 with a right inset of 40 gives 1040.
  int i = (int) ((this.packedSize >> 32) - (long) this.insets.getRight(density, this.layoutDirection));
  // The low 32 bits hold the height, so bottom is the height minus the bottom inset.
  int j = (int) ((this.packedSize & 4294967295L) - (long) this.insets.getBottom(density));
  ImageSpanAlignment displayRect = new ImageSpanAlignment(maxWidthWithDirection, maxWidth, i, j);

  if (displayRect.isEmpty()) {
   // Every empty result becomes the one EMPTY value, so two differently shaped empty rectangles
   // compare equal and trigger no notification.
   displayRect = ImageSpanAlignment.EMPTY;
  }

  ImageSpanAlignment oldRect = this.lastRect;
  if (!oldRect.equals(displayRect)) {
   this.lastRect = displayRect;
   MutableScatterSet set;
   synchronized (this.lock) {
    set = this.lockedSet;
    set.clear();
    set.addAll(lock);
   }

   // Notify every listener in the snapshot; a metadata byte below 0x80 marks an occupied slot
   Object[] values = set.elements;
   long[] metadata = set.metadata;
   int lastIndex = metadata.length - 2;
   if (lastIndex >= 0) {
    int index = 0;

    while (true) {
     long gi = metadata[index];
     // Skips a group of eight control bytes when every byte has its high bit set, meaning no slot
     // in the group is occupied.
     if ((~(gi << 7) & gi & -9187201950435737472L) != -9187201950435737472L) {
      // Groups before lastIndex scan 8 slots; at lastIndex, ~0 >>> 31 is 1, giving 7 slots, after
      // which the break below ends the scan.
      int slotCount = 8 - (~(index - lastIndex) >>> 31);
      int slot = 0;

      long gi2;
      while (slot < slotCount) {
       gi2 = gi & 255L;
       if (gi2 < 128L) {
        int index2 = (index << 3) + slot;
        Object face = values[index2];
        ((DisplayRectListener) (face)).onDisplayRectChanged(pendingFlags, oldRect, displayRect);
       }

       gi >>= 8;
       ++slot;
      }

      if (slotCount != 8) {
       break;
      }
     }

     if (index == lastIndex) {
      break;
     }

     ++index;
    }
   }
  }
  // Cleared even when the rectangle did not change, so the flags reported to listeners never carry
  // over from an earlier call.
  this.pendingFlags = 0;
 }
}
