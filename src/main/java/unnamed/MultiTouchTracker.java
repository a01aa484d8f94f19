/*
 * Turns pointer events into pan, rotate and scale callbacks for up to two tracked pointers.
 * selectedId and previousId hold the ids of the first and second tracked pointer, with
 * Long.MIN_VALUE meaning none. hasSelection is a Compose state that each re-pick sets to whether
 * either id is held. onTransform is the entry point. With one pointer it re-picks the first
 * pointer and reports a translation; with more it keeps or re-picks both pointers and reports the
 * centroid shift, the angle change and the distance ratio. Pointers count only if unconsumed and,
 * when pointerMapper is set, inside its hit area; every pointer in the event is consumed at the
 * end.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import java.util.List;
import androidx.compose.runtime.MutableState;

public final class MultiTouchTracker {

   /**
    * Long.MIN_VALUE is the no-pointer value for both ids.
    */
   public long selectedId = Long.MIN_VALUE;
   public long previousId = Long.MIN_VALUE;

   /**
    * With structural equality, writing the value it already holds is not seen as a change by
    * Compose readers.
    */
   public final MutableState hasSelection = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
   public TransformListener listener;
   /**
    * When null, every unconsumed pointer counts as a hit in findHit.
    */
   public DeferredAdapter pointerMapper;

   public MultiTouchTracker() {
   }

   /**
    * Linear scan for the first unconsumed pointer with the id; a consumed pointer with that id
    * counts as absent and null is returned.
    */
   public static DragEvent findById(TouchEventSnapshot event, long id) {
      List pointers = event.pointers;
      int size = pointers.size();
      int index = 0;

      Object found;
      while(true) {
         if (index >= size) {
            found = null;
            break;
         }

         Object item = pointers.get(index);
         DragEvent pointer = (DragEvent)item;
         if (pointer.id == id && !pointer.isConsumed()) {
            found = item;
            break;
         }

         ++index;
      }

      return (DragEvent)found;
   }

   public final DragEvent selectItem(TouchEventSnapshot event, boolean ignorePrevious) {
      // With ignorePrevious the excluded id is Long.MIN_VALUE; otherwise the second pointer's id
      // is excluded so the two picks stay distinct.
      long tmpSelectedId = ignorePrevious ? Long.MIN_VALUE : previousId;

      DragEvent findEvent;
      // No first pointer yet: take the first hit, and leave the state untouched if there is none.
      if (selectedId == Long.MIN_VALUE) {
         findEvent = findHit(event, tmpSelectedId);
         if(findEvent == null){
            return findEvent;
         }

         selectedId = findEvent.id;
         boolean active = true;
         if (selectedId == Long.MIN_VALUE && previousId == Long.MIN_VALUE) {
            active = false;
         }
         hasSelection.setValue(active);
      } else {
         // Keeps the current first pointer while it is still present and unconsumed; otherwise it
         // re-picks one and resets selectedId to Long.MIN_VALUE when no hit is found.
         findEvent = findById(event, selectedId);
         if (findEvent == null) {
            findEvent = findHit(event, tmpSelectedId);
            selectedId = findEvent != null ? findEvent.id : Long.MIN_VALUE;
            boolean active = true;
            if (selectedId == Long.MIN_VALUE && previousId == Long.MIN_VALUE) {
               active = false;
            }
            hasSelection.setValue(active);
         }
      }

      return findEvent;
   }

   /** Returns the first unconsumed pointer other than excludedId that lies inside the hit area. */
   public final DragEvent findHit(TouchEventSnapshot event, long excludedId) {
      List pointers = event.pointers;
      int size = pointers.size();
      int index = 0;

      Object found;
      while(true) {
         if (index >= size) {
            found = null;
            break;
         }

         Object item = pointers.get(index);
         DragEvent pointer = (DragEvent)item;
         if (pointer.id != excludedId && !pointer.isConsumed()) {
            long position = pointer.position;
            DeferredAdapter mapper = pointerMapper;
            boolean inside = true;
            if (mapper != null) {
               ShapeContents contents = (ShapeContents)mapper.value;
               // Position packs x in the high 32 bits and y in the low 32 bits as float bit
               // patterns; the mask keeps the low 32 bits.
               float x = Float.intBitsToFloat((int)(position >> 32));
               float y = Float.intBitsToFloat((int)(position & 4294967295L));
               inside = contents.hitArea.contains(x, y);
            }

            if (inside) {
               found = item;
               break;
            }
         }

         ++index;
      }

      return (DragEvent)found;
   }

   public final void onTransform(TouchEventSnapshot event) {
      List pointers = event.pointers;
      if (pointers.size() == 1) {
         // Single pointer: forget the second pointer and re-pick the first without excluding
         // anything.
         previousId = Long.MIN_VALUE;
         // Set from selectedId before the re-pick; selectItem updates it again only when it
         // re-picks.
         hasSelection.setValue(selectedId != Long.MIN_VALUE);
         DragEvent selected = selectItem(event, true);
         if (selected != null) {
            // The returned value is packed like a position and is split into x and y for the
            // translation.
            long offset = AudioFrameUtil.getPlaybackPosition(selected, false);
            float x = Float.intBitsToFloat((int)(offset >> 32));
            float y = Float.intBitsToFloat((int)(offset & 4294967295L));
            TransformListener current = listener;
            if (current != null) {
               current.onTranslate(x, y);
            }
         }
      } else {
         // Several pointers: keep or re-pick the first pointer, excluding the current second one.
         DragEvent first = selectItem(event, false);
         if (first != null) {
            long firstPosition = first.position;
            long firstPrevious = first.previousPosition;
            long firstId = selectedId;
            long secondId = previousId;
            DragEvent second;
            // No second pointer yet: take a hit other than the first pointer.
            if (secondId == Long.MIN_VALUE) {
               second = findHit(event, firstId);
               if (second != null) {
                  previousId = second.id;
                  boolean active = true;
                  if (selectedId == Long.MIN_VALUE && previousId == Long.MIN_VALUE) {
                     active = false;
                  }
                  hasSelection.setValue(active);
               }
            } else {
               // Keep the existing second pointer while it is still present; otherwise re-pick it,
               // storing Long.MIN_VALUE when none is found.
               second = findById(event, secondId);
               if (second == null) {
                  second = findHit(event, firstId);
                  previousId = second != null ? second.id : Long.MIN_VALUE;
                  boolean active = true;
                  if (selectedId == Long.MIN_VALUE && previousId == Long.MIN_VALUE) {
                     active = false;
                  }
                  hasSelection.setValue(active);
               }
            }

            // Only one usable pointer: fall back to a plain translation, as in the single-pointer
            // case.
            if (second == null) {
               long offset = AudioFrameUtil.getPlaybackPosition(first, false);
               float x = Float.intBitsToFloat((int)(offset >> 32));
               float y = Float.intBitsToFloat((int)(offset & 4294967295L));
               TransformListener current = listener;
               if (current != null) {
                  current.onTranslate(x, y);
               }
            } else {
               // two pointers: pan by the centroid shift, then rotate and scale around the new centroid
               long secondPosition = second.position;
               long secondPrevious = second.previousPosition;
               float prevX1 = Float.intBitsToFloat((int)(firstPrevious >> 32));
               float prevY1 = Float.intBitsToFloat((int)(firstPrevious & 4294967295L));
               float curX1 = Float.intBitsToFloat((int)(firstPosition >> 32));
               float curY1 = Float.intBitsToFloat((int)(firstPosition & 4294967295L));
               float prevX2 = Float.intBitsToFloat((int)(secondPrevious >> 32));
               float prevY2 = Float.intBitsToFloat((int)(secondPrevious & 4294967295L));
               float curX2 = Float.intBitsToFloat((int)(secondPosition >> 32));
               float curY2 = Float.intBitsToFloat((int)(secondPosition & 4294967295L));
               // Example: the first pointer moves from (0,0) to (2,0) and the second from (10,0)
               // to (12,0). The centroid moves from (5,0) to (7,0), so the pan is (2,0).
               float centerX = (curX1 + curX2) / 2.0F;
               float centerY = (curY1 + curY2) / 2.0F;
               float panX = centerX - (prevX1 + prevX2) / 2.0F;
               float panY = centerY - (prevY1 + prevY2) / 2.0F;
               TransformListener panListener = listener;
               if (panListener != null) {
                  panListener.onTranslate(panX, panY);
               }

               // Angle of the vector from the first to the second pointer, before and after the
               // move.
               double prevDy = prevY2 - prevY1;
               double prevDx = prevX2 - prevX1;
               float prevAngle = (float)Math.atan2(prevDy, prevDx);
               double curDy = curY2 - curY1;
               double curDx = curX2 - curX1;
               // The angle change in degrees is wrapped into [-180, 180]. For example, 170° before
               // and -170° after gives -340, which becomes 20.
               float rotation = (float)Math.toDegrees(Float.valueOf((float)Math.atan2(curDy, curDx) - prevAngle).doubleValue());
               if (rotation > 180.0F) {
                  rotation -= 360.0F;
               } else if (rotation < -180.0F) {
                  rotation += 360.0F;
               }
               TransformListener rotateListener = listener;
               if (rotateListener != null) {
                  rotateListener.onRotate(rotation, centerX, centerY);
               }

               // Scale is the new distance over the old one; 10 to 15 gives 1.5. A zero previous
               // distance skips scaling, which avoids division by zero.
               float prevDistance = (float)Math.hypot(prevDy, prevDx);
               if (prevDistance != 0.0F) {
                  float scale = (float)Math.hypot(curDy, curDx) / prevDistance;
                  TransformListener scaleListener = listener;
                  if (scaleListener != null) {
                     scaleListener.onScale(scale, centerX, centerY);
                  }
               }
            }
         }
      }

      // Marks every pointer in the event consumed, including ones that are not tracked.
      int count = pointers.size();
      for(int i = 0; i < count; ++i) {
         ((DragEvent)pointers.get(i)).consume();
      }

   }
}
