/*
 * Maps anchor keys to float positions and answers lookups over them. It finds the anchor nearest a
 * position, optionally only among anchors on one side, plus the smallest position and the position
 * of a given key. Each search walks the map in its iteration order and replaces the pick only on a
 * strictly smaller distance, so among equal distances the earlier entry wins. Equality, hash code
 * and string form all derive from the wrapped map.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapDraggableAnchors {
   public final Map anchors;

   public MapDraggableAnchors(Map anchors) {
      this.anchors = anchors;
   }

   /**
    * An empty map gives null, and a single entry is returned without computing any distance.
    * Example: anchors {A=0, B=100} at position 40 give A, since 40 is less than 60.
    */
   public final Object closestAnchor(float position) {
      Iterator iterator = this.anchors.entrySet().iterator();
      Object closest;
      if (!iterator.hasNext()) {
         closest = null;
      } else {
         closest = iterator.next();
         if (iterator.hasNext()) {
            float minDistance = Math.abs(position - ((Number) ((Map.Entry) closest).getValue()).floatValue());
            do {
               Object candidate = iterator.next();
               float distance = Math.abs(position - ((Number) ((Map.Entry) candidate).getValue()).floatValue());
               // Float.compare treats NaN as greater than every number, so a NaN distance cannot
               // replace a finite one.
               if (Float.compare(minDistance, distance) > 0) {
                  closest = candidate;
                  minDistance = distance;
               }
            } while (iterator.hasNext());
         }
      }
      Map.Entry entry = (Map.Entry) closest;
      if (entry != null) {
         return entry.getKey();
      }
      return null;
   }

   /**
    * searchUpwards counts only anchors at or above position; otherwise only anchors at or below it
    * count. Example: {A=0, B=100} at 40 searching upwards gives B (distance 60), because A's -40
    * becomes infinity. If every anchor lies on the other side, all distances are infinite and the
    * first entry is kept. A single entry is returned regardless of side.
    */
   public final Object closestAnchor(float position, boolean searchUpwards) {
      Iterator iterator = this.anchors.entrySet().iterator();
      Object closest;
      if (!iterator.hasNext()) {
         closest = null;
      } else {
         closest = iterator.next();
         if (iterator.hasNext()) {
            float value = ((Number) ((Map.Entry) closest).getValue()).floatValue();
            float minDistance;
            if (searchUpwards) {
               minDistance = value - position;
            } else {
               minDistance = position - value;
            }
            // Anchors lying in the opposite direction never win
            if (minDistance < 0.0F) {
               minDistance = Float.POSITIVE_INFINITY;
            }
            do {
               Object candidate = iterator.next();
               float candidateValue = ((Number) ((Map.Entry) candidate).getValue()).floatValue();
               float distance;
               if (searchUpwards) {
                  distance = candidateValue - position;
               } else {
                  distance = position - candidateValue;
               }
               if (distance < 0.0F) {
                  distance = Float.POSITIVE_INFINITY;
               }
               if (Float.compare(minDistance, distance) > 0) {
                  closest = candidate;
                  minDistance = distance;
               }
            } while (iterator.hasNext());
         }
      }
      Map.Entry entry = (Map.Entry) closest;
      if (entry != null) {
         return entry.getKey();
      }
      return null;
   }

   /**
    * An empty map gives NaN instead of throwing. Example: values {5, -2, 9} give -2.
    */
   public final float minPosition() {
      Iterator iterator = this.anchors.values().iterator();
      Float min;
      if (!iterator.hasNext()) {
         min = null;
      } else {
         float value = ((Number) iterator.next()).floatValue();
         while (iterator.hasNext()) {
            value = Math.min(value, ((Number) iterator.next()).floatValue());
         }
         min = value;
      }
      return min != null ? min : Float.NaN;
   }

   public final float positionOf(Object anchor) {
      // A key with no position gives NaN.
      Float value = (Float) this.anchors.get(anchor);
      return value != null ? value : Float.NaN;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MapDraggableAnchors)) {
         return false;
      } else {
         return this.anchors.equals(((MapDraggableAnchors) other).anchors);
      }
   }

   @Override
   public final int hashCode() {
      return this.anchors.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "MapDraggableAnchors(" + this.anchors + ")";
   }
}
