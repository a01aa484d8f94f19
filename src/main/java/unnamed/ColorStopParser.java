/*
 * One object implements several small interfaces. The final `kind` code picks its behavior, and
 * the mutable `value` serves as an event id, list index, resource id, random seed or color-stop
 * count, depending on the method called. Listener dispatch and toString branch on `kind`, and the
 * other methods read `value`. parseColorStops reads a flat run of numbers into color stops, plus
 * optional opacity stops. It merges both position lists and computes an ARGB color for each merged
 * position. parseColorStops and nextRandom write back into `value`, so an instance carries state
 * from one call to the next.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class ColorStopParser implements ListenerAction, MetricMapper, ValueParser, ResourceLookup, ElementSelector, ValueSource {
   /**
    * A shared instance with kind 0 and value 0. `value` is mutable, so any nextRandom or
    * parseColorStops call on this instance changes it for every other user.
    */
   public static final ColorStopParser DEFAULT = new ColorStopParser(0, (byte)0);
   /**
    * Fixed at construction. dispatch treats 14, 19 and 21 specially and toString treats 10
    * specially; all other codes take the default branches.
    */
   public final byte kind;
   /**
    * Its meaning depends on the method. parseColorStops reads -1 as "count the stops from the
    * input".
    */
   public int value;

   /**
    * Kind 3. It only checks that ordinalType is non-null, then keeps the id.
    */
   public ColorStopParser(int id, OrdinalType ordinalType) {
      this.kind = 3;
      Objects.requireNonNull(ordinalType);
      this.value = id;
   }

   /**
    * Kind 22. Only the view id is kept; the requester and both indexers are ignored. dispatch
    * sends this kind to onDefaultEvent.
    */
   public ColorStopParser(EventRequester requester, int viewId, ListIndexer listOwner, ListIndexer indexer) {
      this.kind = 22;
      this.value = viewId;
   }

   public ColorStopParser(EventRequester requester, int viewId) {
      this.kind = 21;
      this.value = viewId;
   }

   /**
    * Kind 19, which dispatch routes to onTimedEvent. The time argument is not stored.
    */
   public ColorStopParser(EventRequester requester, int viewId, long time) {
      this.kind = 19;
      this.value = viewId;
   }

   /**
    * Kind 16. Only the source's value is copied, not its kind.
    */
   public ColorStopParser(ColorStopParser player) {
      this.kind = 16;
      this.value = player.value;
   }

   public ColorStopParser(int value, byte kind) {
      this.kind = kind;
      this.value = value;
   }

   /**
    * value stays 0.
    */
   public ColorStopParser(byte kind) {
      this.kind = kind;
   }

   /**
    * Casts the listener to the interface that matches kind, so a listener of the wrong type throws
    * ClassCastException. Kind 14 calls PlaybackEventListener.onEventX; any kind other than 14, 19
    * or 21 goes to onDefaultEvent.
    */
   @Override
   public void dispatch(Object listener) {
      switch (this.kind) {
         case 14:
            ((PlaybackEventListener)listener).onEventX(this.value);
            break;
         case 19:
            ((ViewEventListener)listener).onTimedEvent(this.value);
            break;
         case 21:
            ((ViewEventListener)listener).onEvent(this.value);
            break;
         default:
            ((ViewEventListener)listener).onDefaultEvent(this.value);
      }
   }

   /**
    * Returns null for a null record. Otherwise it builds a new record that keeps the metric type,
    * durations and capability ids, with 6 as the second argument and value as the event id. The
    * device-info list is copied into a new ArrayList (empty when the source list is null), so
    * changes to the new list do not reach the source record.
    */
   @Override
   public MetricRecord withValue(MetricRecord aggregator) {
      int eventId = this.value;
      if (aggregator == null) {
         return null;
      } else {
         int metricType = aggregator.metricType;
         long bufferDurationValue = aggregator.bufferDuration;
         long timeSinceStartupValue = aggregator.timeSinceStartup;
         ArrayList capabilityIds = aggregator.capabilityIds();
         List deviceInfoMetricList = aggregator.deviceInfoMetrics;
         ArrayList newDeviceInfoMetricList;
         if (deviceInfoMetricList != null) {
            newDeviceInfoMetricList = new ArrayList<>(deviceInfoMetricList);
         } else {
            newDeviceInfoMetricList = new ArrayList<>();
         }

         return MetricRecord.create(metricType, 6, eventId, bufferDurationValue, timeSinceStartupValue, capabilityIds, newDeviceInfoMetricList);
      }
   }

   /**
    * Maps value to a level: 2 gives 10, 5 gives 11, 22 gives 1 << 30, 23 gives 15, 29 gives 12, 42
    * gives 16, and any other value gives 0.
    */
   public int typeToLevel() {
      switch (this.value) {
         case 2:
            return 10;
         case 5:
            return 11;
         case 22:
            return 1073741824;
         case 23:
            return 15;
         case 29:
            return 12;
         case 42:
            return 16;
         default:
            return 0;
      }
   }

   /**
    * Uses the same table as typeToLevel, so 23 also gives 15 here and an unlisted value gives 0.
    */
   public int typeToSize() {
      int size;
      switch (this.value) {
         case 2:
            size = 10;
            return size;
         case 5:
            size = 11;
            return size;
         case 22:
            size = 1073741824;
            return size;
         case 23:
            size = 15;
            return size;
         case 29:
            size = 12;
            return size;
         case 42:
            size = 16;
            return size;
         default:
            size = 0;
            return size;
      }
   }

   /**
    * Returns 0 whatever the context, package name or flag.
    */
   @Override
   public int getResourceId(Context context, String packageName, boolean optVal) {
      return 0;
   }

   /**
    * Returns value without looking at the context or name.
    */
   @Override
   public int getResourceIdOrZero(Context context, String name) {
      return this.value;
   }

   // Advances the stored seed and mixes its bits into a double.
   public double nextRandom() {
      // The int addition wraps on overflow, and storing the sum back gives each call a new seed.
      int seed = this.value + 1831565813;
      this.value = seed;
      // Shift, xor and multiply steps scramble the seed; `| 1` and `| 0x3d` make both multipliers
      // odd.
      int mixed = (seed >>> 15 ^ seed) * (seed | 1);
      int mixed2 = mixed ^ (mixed >>> 7 ^ mixed) * (mixed | 0x3d) + mixed;
      int result = mixed2 ^ mixed2 >>> 14;
      // Moves bit 31 of the result down to bit 30 and passes the low 31 bits separately, so
      // combine receives two non-negative ints.
      return CircleSolver.combine(result >>> 31 << 30, 2.0, 0x7fffffff & result, 4.294967296E09);
   }

   @Override
   public Object parseColorStops(TokenReader reader, float defaultPosition) throws ImageLoadException {
      ArrayList<Float> tmpVals = new ArrayList<>();
      boolean isArray;
      // When peek returns 1, the numbers are read inside an array, which is opened here and closed
      // after reading.
      if (reader.peek() == 1) {
         isArray = true;
      } else {
         isArray = false;
      }

      if (isArray) {
         reader.beginArray();
      }

      while (reader.hasNext()) {
         tmpVals.add((float)reader.nextDouble());
      }

      // Four numbers that start with 1.0 become a two-stop gradient of a single color. For
      // example, [1, r, g, b] turns into [0, r, g, b, 1, r, g, b], and value is set to 2,
      // replacing any preset count.
      if (tmpVals.size() == 4 && tmpVals.get(0) == 1.0F) {
         tmpVals.set(0, 0.0F);
         tmpVals.add(1.0F);
         tmpVals.add(tmpVals.get(1));
         tmpVals.add(tmpVals.get(2));
         tmpVals.add(tmpVals.get(3));
         this.value = 2;
      }

      if (isArray) {
         reader.endArray();
      }

      // -1 means the stop count comes from the input, so 8 numbers give 2 stops. The count is
      // stored back, so later calls on this instance use 2 instead of recounting.
      int colorPoints = this.value;
      if (colorPoints == -1) {
         colorPoints = tmpVals.size() / 4;
         this.value = colorPoints;
      }

      float[] positions = new float[colorPoints];
      int[] colors = new int[colorPoints];
      int curR = 0;
      int curG = 0;

      // Each color stop is four values: position, red, green, blue.
      for (int index = 0; index < this.value * 4; ++index) {
         int stop = index / 4;
         double component = tmpVals.get(index);
         int channel = index % 4;
         if (channel != 0) {
            if (channel != 1) {
               if (channel != 2) {
                  if (channel == 3) {
                     colors[stop] = Color.argb(255, curR, curG, (int)(component * 255.0));
                  }
               } else {
                  curG = (int)(component * 255.0);
               }
            } else {
               curR = (int)(component * 255.0);
            }
         } else if (stop > 0 && positions[stop - 1] >= (float)component) {
            positions[stop] = (float)component + 0.01F;
         } else {
            positions[stop] = (float)component;
         }
      }

      GradientStops gradient = new GradientStops(positions, colors);
      int colorValuesEnd = this.value * 4;
      // If no numbers follow the color stops, the opaque gradient is returned unchanged.
      if (tmpVals.size() <= colorValuesEnd) {
         return gradient;
      } else {
         // Remaining values are pairs of opacity position and opacity.
         int alphaStops = (tmpVals.size() - colorValuesEnd) / 2;
         float[] alphaPositions = new float[alphaStops];
         float[] alphas = new float[alphaStops];
         int stop = 0;

         for (int valueIndex = colorValuesEnd; valueIndex < tmpVals.size(); ++valueIndex) {
            // colorValuesEnd is a multiple of 4, so even indexes hold positions and odd indexes
            // hold opacities. stop advances after each pair.
            if (valueIndex % 2 == 0) {
               alphaPositions[stop] = tmpVals.get(valueIndex);
            } else {
               alphas[stop] = tmpVals.get(valueIndex);
               ++stop;
            }
         }

         float[] mergedPositions = gradient.positions;
         // With no color stops, the opacity positions become the merged list.
         if (mergedPositions.length == 0) {
            mergedPositions = alphaPositions;
         } else if (alphaStops != 0) {
            // Merge color and opacity stop positions in order, dropping duplicates.
            int newSize = mergedPositions.length + alphaStops;
            float[] newStops = new float[newSize];
            int numDeduped = 0;
            int rgbIndex = 0;
            int alphaIndex = 0;

            // A two-pointer merge of two ascending lists. A side that has run out yields NaN, and
            // every comparison with NaN is false, so the other side is taken. Example: color [0,
            // 1] and opacity [0, 0.5, 1] give 0, 0.5 and 1 with two duplicates, then two NaN slots
            // that the copy below trims off.
            for (int mergeIdx = 0; mergeIdx < newSize; ++mergeIdx) {
               float alphaStop = Float.NaN;
               float rgbStop;
               if (rgbIndex < mergedPositions.length) {
                  rgbStop = mergedPositions[rgbIndex];
               } else {
                  rgbStop = Float.NaN;
               }

               if (alphaIndex < alphaStops) {
                  alphaStop = alphaPositions[alphaIndex];
               }

               if (!Float.isNaN(alphaStop) && !(rgbStop < alphaStop)) {
                  if (!Float.isNaN(rgbStop) && !(alphaStop < rgbStop)) {
                     newStops[mergeIdx] = rgbStop;
                     ++rgbIndex;
                     ++alphaIndex;
                     ++numDeduped;
                  } else {
                     newStops[mergeIdx] = alphaStop;
                     ++alphaIndex;
                  }
               } else {
                  newStops[mergeIdx] = rgbStop;
                  ++rgbIndex;
               }
            }

            if (numDeduped == 0) {
               mergedPositions = newStops;
            } else {
               mergedPositions = Arrays.copyOf(newStops, newSize - numDeduped);
            }
         }

         int[] mergedColors = new int[mergedPositions.length];

         for (int r = 0; r < mergedPositions.length; ++r) {
            float stopPosition = mergedPositions[r];
            // binarySearch assumes both arrays are sorted ascending and returns a negative value
            // on a miss.
            int colorIndex = Arrays.binarySearch(positions, stopPosition);
            int opacityIndex = Arrays.binarySearch(alphaPositions, stopPosition);
            // A position that is a color stop, and matches no opacity stop other than the first,
            // keeps that stop's RGB and takes its opacity from the opacity stops.
            if (colorIndex >= 0 && opacityIndex <= 0) {
               int currentColor = colors[colorIndex];
               int argb;
               opacity: {
                  // With fewer than two opacity stops, or at or before the first opacity position,
                  // the first opacity is used.
                  if (alphaStops >= 2 && !(stopPosition <= alphaPositions[0])) {
                     for (int i = 1; i < alphaStops; ++i) {
                        float alphaPosition = alphaPositions[i];
                        // Stops at the first opacity position at or after this position, or at the
                        // last one. Past the last stop, that stop's opacity is used; between two
                        // stops the opacity is interpolated by (position - previous) / (next -
                        // previous). Example: position 0.25 between stops at 0 and 1 gives a
                        // fraction of 0.25.
                        if (alphaPosition < stopPosition && i != alphaStops - 1) {
                           continue;
                        }

                        float alpha;
                        if (alphaPosition <= stopPosition) {
                           alpha = alphas[i];
                        } else {
                           float previous = alphaPositions[i - 1];
                           alpha = Interpolation.lerp(alphas[i - 1], alphas[i], (stopPosition - previous) / (alphaPosition - previous));
                        }

                        argb = Color.argb((int)(alpha * 255.0F), Color.red(currentColor), Color.green(currentColor), Color.blue(currentColor));
                        break opacity;
                     }

                     // The loop always exits through its break by i = alphaStops - 1 at the
                     // latest, so this log and null return are not reached.
                     LogUtils.error("Unreachable code.");
                     return null;
                  }

                  argb = Color.argb((int)(alphas[0] * 255.0F), Color.red(currentColor), Color.green(currentColor), Color.blue(currentColor));
               }
               mergedColors[r] = argb;
            } else {
               // A miss becomes its insertion point, the index of the first larger opacity
               // position. For example, 0.3 among [0, 0.5] reads alphas[1].
               if (opacityIndex < 0) {
                  opacityIndex = -(opacityIndex + 1);
               }

               float alpha = alphas[opacityIndex];
               int argb;
               color: {
                  // With one color stop, or at the first color position, colors[0] is used as
                  // built, so its alpha stays 255 and the opacity is not applied.
                  if (colorPoints >= 2 && stopPosition != positions[0]) {
                     for (int i = 1; i < colorPoints; ++i) {
                        float colorPosition = positions[i];
                        // Stops at the first color position at or after this position, or at the
                        // last one. Past the last stop, that stop's color is used; otherwise
                        // colors[i - 1] and colors[i] are blended by the position's fraction
                        // between them. The opacity is then applied to the result.
                        if (colorPosition < stopPosition && i != colorPoints - 1) {
                           continue;
                        }

                        if (i == colorPoints - 1 && stopPosition >= colorPosition) {
                           argb = Color.argb((int)(alpha * 255.0F), Color.red(colors[i]), Color.green(colors[i]), Color.blue(colors[i]));
                           break color;
                        }

                        float previous = positions[i - 1];
                        int blended = ArrayHelper.blendColors((stopPosition - previous) / (colorPosition - previous), colors[i - 1], colors[i]);
                        argb = Color.argb((int)(alpha * 255.0F), Color.red(blended), Color.green(blended), Color.blue(blended));
                        break color;
                     }

                     // As above, the loop always breaks by its last index, so this line is not
                     // reached.
                     LogUtils.error("Unreachable code.");
                     return null;
                  }

                  argb = colors[0];
               }
               mergedColors[r] = argb;
            }
         }

         return new GradientStops(mergedPositions, mergedColors);
      }
   }

   @Override
   public Object getElement(Object colorStops, ImageLayer3 position) {
      // value is the index into the list; the position argument is not used.
      int index = this.value;
      return ((ElementList)colorStops).items.get(index);
   }

   @Override
   public String toString() {
      // Only kind 10 prints value as decimal text; every other kind uses Object's default.
      switch (this.kind) {
         case 10:
            return String.valueOf(this.value);
         default:
            return super.toString();
      }
   }
}
