/*
 * Captures one touch event's classification, button state, meta state and an action type code.
 * These come from the source's current MotionEvent when there is one; otherwise the type comes
 * from the pointer list's change flags. All fields except actionType are set once, in the
 * constructor.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;

import java.util.List;

public final class TouchEventSnapshot {
   /**
    * Not final, unlike the other captured values.
    */
   public int actionType;
   public final int buttonState;
   public final int classification;
   public final int metaState;
   public final List pointers;
   public final MotionEventSource source;

   public TouchEventSnapshot(List pointers, MotionEventSource source) {
      this.pointers = pointers;
      this.source = source;
      int sdk = Build.VERSION.SDK_INT;
      int type = 0;
      MotionEvent event;
      // getClassification exists from API 29; older devices and a missing event both give 0.
      if (sdk >= 29 && (event = this.currentEvent()) != null) {
         this.classification = event.getClassification();
      } else {
         this.classification = 0;
      }

      // Each currentEvent call re-reads the source, so every read sees whatever event the source
      // holds at that moment.
      MotionEvent buttonEvent = this.currentEvent();
      this.buttonState = buttonEvent != null ? buttonEvent.getButtonState() : 0;
      MotionEvent metaEvent = this.currentEvent();
      this.metaState = metaEvent != null ? metaEvent.getMetaState() : 0;
      MotionEvent actionEvent = this.currentEvent();
      if (actionEvent != null) {
         // classification 3 is a two-finger swipe, 5 a pinch (API 34+)
         boolean twoFingerSwipe = sdk >= 34 && actionEvent.getClassification() == 3;
         boolean pinch = sdk >= 34 && actionEvent.getClassification() == 5;
         // Maps masked actions to codes: DOWN 1, UP 2, MOVE and HOVER_MOVE 3, POINTER_DOWN 1,
         // POINTER_UP 2, SCROLL 6, HOVER_ENTER 4, HOVER_EXIT 5. A two-finger swipe turns starts,
         // moves and ends into 10, 11 and 12, and any other action, such as CANCEL, stays 0.
         switch (actionEvent.getActionMasked()) {
            case 0:
               if (twoFingerSwipe) {
                  type = 10;
               } else if (pinch && !pinch) {
                  type = 7;
               } else {
                  type = 1;
               }
               break;
            case 1:
               if (twoFingerSwipe) {
                  type = 12;
               } else if (pinch && !pinch) {
                  type = 9;
               } else {
                  type = 2;
               }
               break;
            // A move during a pinch on API 34 gives 8.
            case 2:
            case 7:
               if (twoFingerSwipe) {
                  type = 11;
               } else if (pinch) {
                  type = 8;
               } else {
                  type = 3;
               }
               break;
            // A second finger landing during a pinch on API 34 gives 7.
            case 5:
               if (twoFingerSwipe) {
                  type = 10;
               } else if (pinch) {
                  type = 7;
               } else if (pinch) {
                  type = 8;
               } else {
                  type = 1;
               }
               break;
            // A finger lifting during a pinch on API 34 gives 9.
            case 6:
               if (twoFingerSwipe) {
                  type = 12;
               } else if (pinch) {
                  type = 9;
               } else if (pinch) {
                  type = 8;
               } else {
                  type = 2;
               }
               break;
            case 8:
               type = 6;
               break;
            case 9:
               type = 4;
               break;
            case 10:
               type = 5;
               break;
            default:
               break;
         }
      } else {
         // With no event the default is 3, a move. The scan runs in list order and stops at the
         // first pointer that changed to up (2) or to down (1); for example, [moved, up] gives 2
         // and an empty list gives 3.
         int size = this.pointers.size();
         type = 3;

         for (int index = 0; index < size; index++) {
            DragEvent pointer = (DragEvent)this.pointers.get(index);
            if (AudioFrameUtil.changedToUp(pointer)) {
               type = 2;
               break;
            }

            if (AudioFrameUtil.changedToDown(pointer)) {
               type = 1;
               break;
            }
         }
      }

      this.actionType = type;
   }

   /**
    * Returns null when there is no source; otherwise casts the second half of the source's
    * eventPair to MotionEvent.
    */
   public final MotionEvent currentEvent() {
      MotionEventSource source = this.source;
      if (source != null) {
         return (MotionEvent)((ValuePair)source.eventPair).second;
      }

      return null;
   }
}
