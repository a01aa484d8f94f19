/*
 * Keeps the export-size choice in Compose snapshot state, with each size packed into a long: width
 * in the high 32 bits, height in the low 32 bits. rebuildOptions turns an ImageExportRequest into
 * preset, maximum and custom options, then picks a starting selection. For requests from neither
 * "Definition" nor "Puzzle" it also fills a list of ratio-specific sizes. applyCustomSize either
 * applies a custom size at once or parks it in pendingSize until applyPendingSize runs. saveState
 * and onRestore store the selection as one index that runs across sizeOptions and then
 * specificSizes, and store the custom size on its own; withConfig copies the chosen size into
 * ExportSettings.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.util.Size;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.ralbenex.exporter.fragment.export.request.ImageExportRequest;
import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import kotlinx.coroutines.CoroutineScope;

public final class ExportSizeParameter extends OutputWriter {
   public final Schema title;
   public final PresetSizeOption defaultOption;
   /**
    * Current selection. It starts as defaultOption, a preset with packed size 0, and
    * rebuildOptions falls back to it when no option qualifies.
    */
   public final MutableState selectedOption;
   /**
    * updateAd sets this to true when a CustomSizeOption is chosen; nothing in this class sets it
    * back to false.
    */
   public final MutableState customSelected;
   /**
    * Custom size waiting for applyPendingSize; a packed value of 0 means nothing is pending.
    */
   public final MutableState pendingSize;
   public final SnapshotStateList sizeOptions;
   /**
    * Ratio-specific choices built by rebuildOptions; in the saved index they come after every
    * entry of sizeOptions.
    */
   public final SnapshotStateList specificSizes;
   public final String keyName;

   public ExportSizeParameter(UnlockStrategy payload) {
      super(payload, (byte)7);
      this.sizeOptions = new SnapshotStateList<>();
      this.title = new Schema(R.string.save_size);
      this.defaultOption = new PresetSizeOption(0L);
      this.selectedOption = SnapshotStateKt.mutableStateOf(this.defaultOption, SnapshotStateKt.structuralEqualityPolicy());
      this.customSelected = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
      this.pendingSize = SnapshotStateKt.mutableStateOf(new SizeValue(0L), SnapshotStateKt.structuralEqualityPolicy());
      this.specificSizes = new SnapshotStateList<>();
      this.keyName = "sizeParameterState";
   }

   @Override
   public final Schema getSchema() {
      return this.title;
   }

   @Override
   public final LabelFormatter getRegistry() {
      // The label formatter follows whatever option is currently selected, so it changes with
      // every new selection.
      return this.getSelectedOption().labelFormatter;
   }

   @Override
   public final List getItems() {
      return this.sizeOptions;
   }

   public final AdTarget getSelectedOption() {
      return (AdTarget)this.selectedOption.getValue();
   }

   @Override
   public final AdTarget getTargetSlot() {
      return this.getSelectedOption();
   }

   @Override
   public final ExportCheck computeResult(UnlockStrategy item) {
      // rebuildOptions assigns primaryCheck on this parameter's payload, choosing an OverflowCheck
      // or a NoOpCheck by request source.
      return item.getPrimaryCheck();
   }

   @Override
   public final void loadAd(AdTarget item) {
      this.selectedOption.setValue(item);
   }

   @Override
   public final void updateAd(CoroutineScope callback, AdTarget option) {
      // getClass() on the argument throws NullPointerException if callback is null.
      callback.getClass();
      // A custom option only raises customSelected and is not passed to the superclass; every
      // other option goes through super.updateAd.
      if (option instanceof CustomSizeOption) {
         this.customSelected.setValue(Boolean.TRUE);
      } else {
         long size = ((SizeValue)option.entitlement).value;
         super.updateAd(callback, option);
      }
   }

   public final void applyPendingSize(CoroutineScope callback) {
      callback.getClass();
      // Runs only when a non-zero size is pending. The size is written into the custom option,
      // pendingSize is reset to 0 so it is consumed once, and the custom option is then sent to
      // super.updateAd.
      if (!SizeValue.equalsPacked(((SizeValue)this.pendingSize.getValue()).value, 0L)) {
         // Unpacks the long: a pending 1920x1080 is stored as (1920L << 32) | 1080, which gives
         // width 1920 from the high half and height 1080 from the low half.
         this.setCustomSize((int)(((SizeValue)this.pendingSize.getValue()).value >> 32), (int)(((SizeValue)this.pendingSize.getValue()).value & 4294967295L));
         this.pendingSize.setValue(new SizeValue(0L));
         CustomSizeOption customOption = this.findCustomOption();
         if (customOption != null) {
            super.updateAd(callback, customOption);
         }
      }
   }

   public final CustomSizeOption findCustomOption() {
      List sizeOptions = this.sizeOptions;
      // Walks from the end, so if several custom options exist the last one is returned; returns
      // null when there is none.
      ListIterator iterator = sizeOptions.listIterator(sizeOptions.size());
      while (iterator.hasPrevious()) {
         Object item = iterator.previous();
         if (item instanceof CustomSizeOption) {
            return (CustomSizeOption)item;
         }
      }
      return null;
   }

   @Override
   public final void onNoSavedState(ImageExportRequest payload) {
      this.rebuildOptions(payload);
   }

   @Override
   public final String getKey() {
      return this.keyName;
   }

   @Override
   public final void saveState(Bundle outState) {
      // Encodes the selection as its position in sizeOptions, or as sizeOptions.size() plus its
      // position in specificSizes, or as -1. For example, with 3 options and the selection at
      // specificSizes[1], the index is 4.
      SnapshotStateList sizeOptions = this.sizeOptions;
      Iterator iterator = sizeOptions.iterator();
      int specificIndex = 0;
      int index = 0;

      while(true) {
         if (!iterator.hasNext()) {
            index = -1;
            break;
         }

         // Intrinsics.areEqual compares with equals() and tolerates nulls.
         if (Intrinsics.areEqual((SizeOption)iterator.next(), this.getSelectedOption())) {
            break;
         }

         ++index;
      }

      if (index == -1) {
         Iterator specificIterator = this.specificSizes.iterator();

         while(true) {
            if (!specificIterator.hasNext()) {
               index = -1;
               break;
            }

            if (Intrinsics.areEqual((TimedEvent2)specificIterator.next(), this.getSelectedOption())) {
               index = specificIndex;
               break;
            }

            ++specificIndex;
         }

         if (index != -1) {
            // Offsets the index past sizeOptions so that onRestore can tell which of the two lists
            // it refers to.
            index += sizeOptions.size();
         }
      }

      outState.putInt("size_index", index);
      // The custom size is saved as an android.util.Size so that a restored custom option keeps
      // the dimensions the user entered.
      CustomSizeOption option = this.findCustomOption();
      if (option != null) {
         long size = ((SizeValue)option.entitlement).value;
         outState.putSize("custom_size_value", new Size((int)(size >> 32), (int)(size & 4294967295L)));
      }

   }

   @Override
   public final void onRestore(ImageExportRequest payload, Bundle inState) {
      // Rebuilds the lists first so the saved index points into fresh lists. The saved custom size
      // is then written in, replacing the custom option in place, before the index is applied.
      this.rebuildOptions(payload);
      Size customSize = inState.getSize("custom_size_value");
      if (customSize != null) {
         this.setCustomSize(customSize.getWidth(), customSize.getHeight());
      }

      int index = inState.getInt("size_index", -1);
      MutableState selection = this.selectedOption;
      // An index of -1 or one outside both ranges leaves the selection that rebuildOptions chose.
      if (index >= 0 && index < this.sizeOptions.size()) {
         selection.setValue(this.sizeOptions.get(index));
      } else if (index >= this.sizeOptions.size() && index < this.sizeOptions.size() + this.specificSizes.size()) {
         selection.setValue(this.specificSizes.get(index - this.sizeOptions.size()));
      }

   }

   @Override
   public final void applyState(Bundle bundle) {
   }

   public final void rebuildOptions(ImageExportRequest request) {
      boolean baseline = Intrinsics.areEqual(request.getFrom(), "Puzzle");
      // Puzzle requests allow sides up to 2048; all other sources are limited to 1280.
      int maxSize = baseline ? 2048 : 1280;
      Context context = ReflectionTypes.getApplication();
      long ordinarySize = request.getOrdinarySize_YbymL2g();
      long hdSize = request.getHdSize_YbymL2g();
      boolean useDefault = !Intrinsics.areEqual(request.getFrom(), "Definition") && !Intrinsics.areEqual(request.getFrom(), "Puzzle");
      boolean definition = Intrinsics.areEqual(request.getFrom(), "Definition");
      UnlockStrategy payload = (UnlockStrategy)this.payload;
      // Definition requests get a NoOpCheck; all others get an OverflowCheck bound to maxSize.
      if (!definition) {
         payload.primaryCheck = payload.createCheck(new OverflowCheck(maxSize, payload));
      } else {
         payload.primaryCheck = new NoOpCheck();
      }

      SnapshotStateList sizeOptions = this.sizeOptions;
      sizeOptions.clear();
      // A LinkedHashSet drops SizeValues that are equal while keeping the order in which they were
      // inserted, ordinary sizes first.
      LinkedHashSet allSizes = new LinkedHashSet<>();
      ListExt.addAll(allSizes, computeSizes(maxSize, ordinarySize));
      ListExt.addAll(allSizes, computeSizes(maxSize, hdSize));
      ArrayList validSizes = new ArrayList<>();
      Iterator iterator = allSizes.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         long value = ((SizeValue)item).value;
         // Keeps only sizes with positive width and height, which drops the zero placeholder that
         // computeSizes returns for an empty size.
         if ((int)(value >> 32) > 0 && (int)(value & 4294967295L) > 0) {
            validSizes.add(item);
         }
      }

      List sortedSizes = CollectionsKt.sortedWith(validSizes, new SortComparator2((byte)23));
      // The first sorted size always becomes a preset. A second preset labelled save_size_max is
      // added only when the last sorted size exceeds maxSize on either side, and it carries a
      // LimitMarker unless the source is Definition.
      if (!sortedSizes.isEmpty()) {
         long smallest = ((SizeValue)CollectionsKt.first(sortedSizes)).value;
         sizeOptions.add(new PresetSizeOption(smallest));
         if (sortedSizes.size() >= 2) {
            long largest = ((SizeValue)CollectionsKt.last(sortedSizes)).value;
            if ((int)(largest >> 32) > maxSize || (int)(largest & 4294967295L) > maxSize) {
               Schema label = new Schema(R.string.save_size_max);
               LimitMarker marker = !definition ? new LimitMarker() : null;
               sizeOptions.add(new PresetSizeOption(label, largest, marker));
            }
         }
      }

      // The custom option is seeded with the last sorted size; with no valid sizes, no custom
      // option is added.
      SizeValue customSize = (SizeValue)CollectionsKt.lastOrNull(sortedSizes);
      if (customSize != null) {
         sizeOptions.add(new CustomSizeOption(customSize.value));
      }

      // Sorts a copy, so sizeOptions keeps its insertion order. Scanning from the end, the loop
      // stops at the first option that is neither custom nor accepted by isLoadable, and that
      // option becomes the selection.
      List sortedOptions = CollectionsKt.sortedWith(sizeOptions, new SortComparator2((byte)24));
      ListIterator optionIterator = sortedOptions.listIterator(sortedOptions.size());
      Object found;
      SizeOption option;
      do {
         if (!optionIterator.hasPrevious()) {
            found = null;
            break;
         }

         found = optionIterator.previous();
         option = (SizeOption)found;
      } while (option instanceof CustomSizeOption || this.isLoadable(option));

      SizeOption selected = (SizeOption)found;
      // If no option qualifies, the selection falls back to defaultOption.
      this.selectedOption.setValue(selected == null ? this.defaultOption : selected);
      if (useDefault) {
         SnapshotStateList specificSizes = this.specificSizes;
         specificSizes.clear();
         // width / height ratio of the selected size, scaled by 1000
         int scaleRatio = Math.round((float)(int)(((SizeValue)this.getSelectedOption().entitlement).value >> 32) / (int)(((SizeValue)this.getSelectedOption().entitlement).value & 4294967295L) * 1000.0F);
         String[] ratioSizes;
         if (scaleRatio == 1000) {
            ratioSizes = context.getResources().getStringArray(R.array.ratio11);
         } else if (scaleRatio == Math.round(1777.7778F)) {
            ratioSizes = context.getResources().getStringArray(R.array.ratio169);
         } else if (scaleRatio == Math.round(800.0F)) {
            ratioSizes = new String[]{context.getResources().getString(R.string.radio_1080_1350)};
         } else if (scaleRatio == Math.round(562.5F)) {
            ratioSizes = new String[]{context.getResources().getString(R.string.radio_1080_1920)};
         } else if (scaleRatio == Math.round(1908.1272F)) {
            ratioSizes = new String[]{context.getResources().getString(R.string.radio_1080_566)};
         } else if (scaleRatio == Math.round(1910.828F)) {
            ratioSizes = new String[]{context.getResources().getString(R.string.radio_1200_628)};
         } else if (scaleRatio == Math.round(1987.1796F)) {
            ratioSizes = new String[]{context.getResources().getString(R.string.radio_1240_624)};
         } else if (scaleRatio == Math.round(642.20184F)) {
            ratioSizes = new String[]{context.getResources().getString(R.string.radio_420_654)};
         } else if (scaleRatio == Math.round(666.6667F)) {
            ratioSizes = new String[]{context.getResources().getString(R.string.radio_500_750)};
         } else if (scaleRatio == Math.round(666.6667F)) {
            ratioSizes = new String[]{context.getResources().getString(R.string.radio_1000_1500)};
         } else if (scaleRatio == Math.round(2421.875F)) {
            ratioSizes = new String[]{context.getResources().getString(R.string.radio_1240_512)};
         } else if (scaleRatio == Math.round(3000.0F)) {
            ratioSizes = new String[]{context.getResources().getString(R.string.radio_1500_500)};
         } else if (scaleRatio == Math.round(1882.3529F)) {
            ratioSizes = new String[]{context.getResources().getString(R.string.radio_640_340)};
         } else if (scaleRatio == Math.round(1779.1667F)) {
            ratioSizes = new String[]{context.getResources().getString(R.string.radio_854_480)};
         } else {
            ratioSizes = null;
         }

         // Each string is parsed with Size.parseSize; a parse failure is captured as a
         // FailureResult and then treated as null, so that entry is skipped.
         if (ratioSizes != null) {
            ArrayList<Size> parsedSizes = new ArrayList<>();
            for (String text : ratioSizes) {
               Object parsed;
               try {
                  parsed = Size.parseSize(text);
               } catch (Throwable e) {
                  parsed = new FailureResult(e);
               }

               if (parsed instanceof FailureResult) {
                  parsed = null;
               }

               Size size = (Size)parsed;
               if (size != null) {
                  parsedSizes.add(size);
               }
            }

            for (Size size : parsedSizes) {
               long packed = (long)size.getWidth() << 32 | size.getHeight() & 4294967295L;
               boolean larger = !(size.getWidth() < maxSize) || !(size.getHeight() < maxSize);
               Schema label = new Schema(R.string.save_specific);
               LimitMarker marker = larger ? new LimitMarker() : null;
               specificSizes.add(new TimedEvent2(label, packed, marker));
            }
         }
      }
   }

   // Sizes are packed as width in the high 32 bits and height in the low 32 bits.
   public static SizeValue[] computeSizes(int maxSize, long initialSize) {
      // A maxSize of 0 or above 8000 returns the input unchanged. A zero size returns a single
      // zero value, and a size under maxSize on both sides returns just itself. Otherwise it
      // returns a copy scaled so its longer side equals maxSize, followed by the original.
      if (maxSize != 0) {
         if (maxSize <= 8000) {
            if (SizeValue.equalsPacked(initialSize, 0L)) {
               return new SizeValue[]{new SizeValue(0L)};
            }

            int width = (int)(initialSize >> 32);
            if (width < maxSize && (int)(initialSize & 4294967295L) < maxSize) {
               return new SizeValue[]{new SizeValue(initialSize)};
            } else {
               int height = (int)(initialSize & 4294967295L);
               if (width < height) {
                  // Portrait case: 1000x3000 with a maxSize of 1280 gives 1000 × 1280 / 3000 = 426
                  // by integer division, so the scaled size is 426x1280.
                  int mw = width * maxSize / height;
                  // Clamps to at least 1 so that an extreme aspect ratio never produces a zero
                  // side.
                  int mh = mw >= 1 ? mw : 1;
                  return new SizeValue[]{new SizeValue((long)mh << 32 | maxSize & 4294967295L), new SizeValue(height & 4294967295L | (long)width << 32)};
               } else {
                  // Landscape or square case: 4000x3000 with a maxSize of 1280 gives 3000 × 1280 /
                  // 4000 = 960, so the result is 1280x960 plus the original 4000x3000.
                  int nh = height * maxSize / width;
                  int mh = nh >= 1 ? nh : 1;
                  return new SizeValue[]{new SizeValue((long)maxSize << 32 | mh & 4294967295L), new SizeValue(height & 4294967295L | (long)width << 32)};
               }
            }
         } else {
            return new SizeValue[]{new SizeValue(initialSize)};
         }
      } else {
         return new SizeValue[]{new SizeValue(initialSize)};
      }
   }

   public final void applyCustomSize(CoroutineScope callback, long size) {
      callback.getClass();
      int width = (int)(size >> 32);
      // Sizes with a non-positive width or height are ignored entirely.
      if (width > 0) {
         int height = (int)(size & 4294967295L);
         if (height > 0) {
            // Collects every non-custom option so the custom size is compared only against
            // presets.
            ArrayList presetOptions = new ArrayList<>();
            Iterator iterator = this.sizeOptions.iterator();

            while(iterator.hasNext()) {
               Object item = iterator.next();
               if (!(item instanceof CustomSizeOption)) {
                  presetOptions.add(item);
               }
            }

            // pick the preset option with the largest area
            Iterator presetIterator = presetOptions.iterator();
            Object largest;
            if (!presetIterator.hasNext()) {
               largest = null;
            } else {
               largest = presetIterator.next();
               if (presetIterator.hasNext()) {
                  long largestValue = ((SizeValue)((SizeOption)largest).entitlement).value;
                  int maxArea = (int)(largestValue >> 32) * (int)(largestValue & 4294967295L);

                  do {
                     Object item = presetIterator.next();
                     long itemValue = ((SizeValue)((SizeOption)item).entitlement).value;
                     int area = (int)(itemValue >> 32) * (int)(itemValue & 4294967295L);
                     if (maxArea < area) {
                        maxArea = area;
                        largest = item;
                     }
                  } while(presetIterator.hasNext());
               }
            }

            AdTarget maxSlot = (SizeOption)largest;
            // With no presets the limit width is 0, so any positive width is parked in
            // pendingSize.
            long maxValue = maxSlot != null ? ((SizeValue)maxSlot.entitlement).value : 0L;
            // A width wider than the largest-area preset is deferred to applyPendingSize rather
            // than applied; otherwise the custom option is updated and selected at once.
            if (width > (int)(maxValue >> 32)) {
               this.pendingSize.setValue(new SizeValue(size));
            } else {
               this.setCustomSize(width, height);
               CustomSizeOption option = this.findCustomOption();
               if (option != null) {
                  super.updateAd(callback, option);
               }

            }
         }
      }
   }

   public final void setCustomSize(int width, int height) {
      // Searches from the end for the last custom option, the same one findCustomOption returns.
      ListIterator iterator = this.sizeOptions.listIterator(this.sizeOptions.size());
      int customIndex = -1;

      while(iterator.hasPrevious()) {
         int previousIndex = iterator.previousIndex();
         if (iterator.previous() instanceof CustomSizeOption) {
            customIndex = previousIndex;
            break;
         }
      }

      if (customIndex != -1) {
         CustomSizeOption customItem = (CustomSizeOption)this.sizeOptions.get(customIndex);
         long current = ((SizeValue)customItem.entitlement).value;
         // Leaves the list untouched when the custom option already has this size.
         if ((int)(current >> 32) == width && (int)(current & 4294967295L) == height) {
            return;
         }

         this.sizeOptions.set(customIndex, new CustomSizeOption((long)width << 32 | height & 4294967295L));
      } else {
         // With no custom option present, a new one is appended at the end of the list.
         this.sizeOptions.add(new CustomSizeOption((long)width << 32 | (long)height & 4294967295L));
      }

   }

   @Override
   public final ExportSettings withConfig(ExportSettings settings, AdTarget selected) {
      settings.getClass();
      selected.getClass();
      boolean customSelected = selected instanceof CustomSizeOption;
      long size = ((SizeValue)selected.entitlement).value;
      // Returns a copy only when the width, height or custom flag differ; otherwise the same
      // settings instance comes back unchanged.
      if ((int)(size >> 32) != settings.width || (int)(size & 4294967295L) != settings.height || customSelected != settings.customSize) {
         settings = ExportSettings.copy(settings, null, 0, (int)(size >> 32), (int)(size & 4294967295L), false, customSelected, false, 83);
      }

      return settings;
   }
}
