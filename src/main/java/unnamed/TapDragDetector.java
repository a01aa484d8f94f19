/*
 * Turns a stream of MotionEvents into tap and drag callbacks on a TapDragListener. After a down
 * the gesture stays undecided until the tracked pointer moves 20 or more from the down point or
 * the timeout passes; then a drag starts, or, if the listener asks to delay it, the latest point
 * is held and replayed once it stops delaying. While dragging, moves, up, cancel and extra
 * pointers move, end or cancel the drag. A tap is reported on up only when no drag started, no
 * second pointer appeared and the pointer is still tracked. Every event must reach onTouchEvent in
 * order, and each down resets all state.
 */
package unnamed;

import android.graphics.PointF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public final class TapDragDetector {
   /**
    * Computed on first use by getDoubleTapTimeout and kept for this detector's lifetime; the
    * undecided phase compares the time since downTime with it.
    */
   public final LazyValue doubleTapTimeout$delegate;
   public boolean dragging;
   public long downTime;
   public TapDragListener listener;
   /**
    * Set by startDrag and cleared only by reset, so once any drag has started in a gesture the
    * final up reports no tap and later moves skip the delay check.
    */
   public boolean longPressed;
   /**
    * True from a down until the gesture is decided; while true, movement is tested against the
    * timeout and slop instead of being sent as drag moves.
    */
   public boolean pendingTap;
   public final Pipeline pointHistory;
   /**
    * Compared directly with the distance between event coordinates, with no density scaling.
    */
   public final float touchSlop;
   /**
    * -1 means no pointer is tracked; onTouchEvent then returns before any callback until the next
    * down.
    */
   public int activePointerId;
   public final PointF downPoint;
   /**
    * Cleared when a second pointer shows up during the undecided phase, which rules out a tap for
    * the rest of the gesture.
    */
   public boolean tapCandidate;
   public final PointF lastPoint;

   public TapDragDetector(TapDragListener listener) {
      super();
      this.listener = listener;
      this.pendingTap = true;
      this.activePointerId = -1;
      this.downPoint = new PointF();
      this.tapCandidate = true;
      this.lastPoint = new PointF();
      this.pointHistory = new Pipeline((byte)2);
      this.doubleTapTimeout$delegate = new LazyValue(() -> TapDragDetector.getDoubleTapTimeout(), null);
      this.touchSlop = 20.0F;
   }

   /**
    * Cancels rather than ends the drag: the listener gets onDragCancelled, not onDragEnd, and
    * tracking stops until the next down.
    */
   public final void resetDrag() {
      this.lastPoint.set(0.0F, 0.0F);
      this.dragging = false;
      this.activePointerId = -1;
      TapDragListener listener = this.listener;
      if(listener != null) {
         listener.onDragCancelled();
      }

   }

   /**
    * Marks the gesture as a drag for good through longPressed, which blocks the tap on up and lets
    * later moves start a drag without asking shouldDelayDrag.
    */
   public final void startDrag(MotionEvent event, float x, float y) {
      this.lastPoint.set(x, y);
      this.longPressed = true;
      this.dragging = true;
      TapDragListener listener = this.listener;
      if(listener != null) {
         listener.onDragStart(event, x, y);
      }

   }

   /**
    * The action codes are MotionEvent's masked actions: 0 down, 1 up, 2 move, 3 cancel, 5 pointer
    * down, 6 pointer up. Returns true when one pointer is down or a drag is running, so a
    * multi-pointer event outside a drag is left to the caller.
    */
   public final boolean onTouchEvent(MotionEvent event, boolean allowMultiTouch) {
      int actionMasked = event.getActionMasked();
      boolean singlePointer;
      if(event.getPointerCount() == 1) {
         singlePointer = true;
      } else {
         singlePointer = false;
      }

      PointF downPoint = this.downPoint;
      if(actionMasked == 0) {
         this.reset();
         this.activePointerId = event.getPointerId(event.getActionIndex());
         this.downTime = event.getDownTime();
         downPoint.set(event.getX(), event.getY());
      } else if(this.pendingTap && actionMasked == 6) {
         // A pointer went up before the gesture was decided: restart from the active pointer or stop tracking
         int pointerId = this.activePointerId;
         if(pointerId >= 0) {
            if(allowMultiTouch) {
               int pointerIndex = event.findPointerIndex(pointerId);
               if(pointerIndex >= 0) {
                  this.downTime = event.getEventTime();
                  downPoint.set(event.getX(pointerIndex), event.getY(pointerIndex));
               } else {
                  this.activePointerId = -1;
               }
            } else {
               this.activePointerId = -1;
            }
         }
      }

      int pointerId = this.activePointerId;
      if(pointerId < 0) {
         return singlePointer;
      }

      PointF lastPoint = this.lastPoint;
      if(this.pendingTap) {
         // With a 200 ms timeout: down at (100,100), a move at 50 ms to (110,110) is about 14.1
         // away, under 20, so the gesture stays undecided; the same move at 250 ms, or any move of
         // 20 or more, decides it as a drag. A finger held still past the timeout thus becomes a
         // drag on its next move.
         if(singlePointer && event.getAction() != MotionEvent.ACTION_UP) {
            int pointerIndex = event.findPointerIndex(this.activePointerId);
            // Stays a tap while inside the timeout and the touch slop
            if(pointerIndex < 0 || event.getEventTime() - this.downTime < (long)((Number)this.doubleTapTimeout$delegate.getValue()).intValue()
                  && !((float)Math.hypot(event.getX(pointerIndex) - downPoint.x, event.getY(pointerIndex) - downPoint.y) >= this.touchSlop)) {
               float x = event.getX();
               float y = event.getY();
               TapDragListener listener = this.listener;
               if(listener != null) {
                  listener.onUnhandledTouch(event, x, y);
               }
            } else {
               this.pendingTap = false;
               boolean dragStarted;
               if(event.findPointerIndex(this.activePointerId) < 0) {
                  this.activePointerId = -1;
                  dragStarted = false;
               } else {
                  float x = downPoint.x;
                  float y = downPoint.y;
                  TapDragListener listener = this.listener;
                  boolean deferred;
                  if(listener != null) {
                     deferred = listener.shouldDelayDrag(x, y);
                  } else {
                     deferred = false;
                  }

                  // Without a delay the drag starts at the down point, not the current one, and
                  // the block below then moves it to the current position, so the listener sees
                  // the distance covered while undecided.
                  if(!deferred) {
                     this.startDrag(event, downPoint.x, downPoint.y);
                     dragStarted = true;
                  } else {
                     dragStarted = this.handleMove(event, true);
                  }
               }

               if(dragStarted) {
                  int movedIndex = event.findPointerIndex(this.activePointerId);
                  if(movedIndex >= 0) {
                     event.getEventTime();
                     float x = event.getX(movedIndex);
                     float y = event.getY(movedIndex);
                     lastPoint.set(x, y);
                     TapDragListener listener = this.listener;
                     if(listener != null) {
                        listener.onDragMove(event, x, y);
                     }
                  } else {
                     this.activePointerId = -1;
                  }
               } else {
                  float x = event.getX();
                  float y = event.getY();
                  TapDragListener listener = this.listener;
                  if(listener != null) {
                     listener.onUnhandledTouch(event, x, y);
                  }
               }
            }
         } else if(!singlePointer) {
            // A second pointer during the undecided phase rules out a tap but leaves the gesture
            // undecided.
            this.tapCandidate = false;
         }
      } else if(this.dragging) {
         switch(actionMasked) {
         case 1:
            if(!this.endPointer(event)) {
               this.resetDrag();
            }
            break;
         case 2: {
            int pointerIndex = event.findPointerIndex(pointerId);
            if(pointerIndex >= 0) {
               event.getEventTime();
               float x = event.getX(pointerIndex);
               float y = event.getY(pointerIndex);
               lastPoint.set(x, y);
               TapDragListener listener = this.listener;
               if(listener != null) {
                  listener.onDragMove(event, x, y);
               }
            } else {
               this.activePointerId = -1;
               this.resetDrag();
            }
            break;
         }
         case 3:
            this.resetDrag();
            break;
         // With multi-touch allowed a second finger ends the drag; without it the extra pointer is
         // ignored and the drag goes on.
         case 5:
            if(allowMultiTouch && !this.endPointer(event)) {
               this.resetDrag();
            }
            break;
         case 6:
            // Only in single-touch mode, and only when the lifted pointer is the tracked one, does
            // this end the drag and drop tracking; other lifted pointers change nothing.
            if(!allowMultiTouch && event.getPointerId(event.getActionIndex()) == this.activePointerId) {
               if(!this.endPointer(event)) {
                  this.resetDrag();
               } else {
                  this.activePointerId = -1;
               }
            }
            break;
         default:
            break;
         }
      } else if(singlePointer && actionMasked == 2 && !this.handleMove(event, !this.longPressed)) {
         float x = event.getX();
         float y = event.getY();
         TapDragListener listener = this.listener;
         if(listener != null) {
            listener.onUnhandledTouch(event, x, y);
         }
      }

      // The tap uses the up event's own position, not the down point.
      if(!this.longPressed && actionMasked == 1 && this.tapCandidate) {
         float x = event.getX();
         float y = event.getY();
         TapDragListener listener = this.listener;
         if(listener != null) {
            listener.onTap(x, y);
         }
      }

      return singlePointer || this.dragging;
   }

   /**
    * Also empties the point ring by zeroing head and tail; the PointF objects in its slots stay
    * for reuse.
    */
   public final void reset() {
      this.pendingTap = true;
      this.dragging = false;
      this.activePointerId = -1;
      this.longPressed = false;
      this.downTime = 0L;
      this.downPoint.set(0.0F, 0.0F);
      this.lastPoint.set(0.0F, 0.0F);
      this.tapCandidate = true;
      Pipeline pointHistory = this.pointHistory;
      pointHistory.head = 0;
      pointHistory.tail = 0;
   }

   /**
    * Returns true once this call has started or moved a drag, false when the point was only held
    * or the pointer is gone. With checkDeferred false it starts a drag at the current point
    * without consulting the listener.
    */
   public final boolean handleMove(MotionEvent event, boolean checkDeferred) {
      event.getEventTime();
      int pointerIndex = event.findPointerIndex(this.activePointerId);
      if(pointerIndex < 0) {
         this.activePointerId = -1;
         return false;
      }

      float x = event.getX(pointerIndex);
      float y = event.getY(pointerIndex);
      Pipeline pointHistory = this.pointHistory;
      if(checkDeferred) {
         TapDragListener listener = this.listener;
         boolean deferred;
         if(listener != null) {
            deferred = listener.shouldDelayDrag(x, y);
         } else {
            deferred = false;
         }

         if(deferred) {
            // Remember the point in the two-slot ring buffer, dropping the oldest one when full
            int head = pointHistory.head;
            int tail = pointHistory.tail;
            // Trace: an empty ring (head 0, tail 0) stores at slot 0, giving tail 1; the next
            // point sees one held, moves head to 1 and stores at slot 1 with tail back to 0, so
            // only the newest delayed point survives.
            if((head - tail + 2) % 2 == 1) {
               pointHistory.head = (head + 1) % 2;
            }
            pointHistory.tail = (tail + 1) % 2;
            PointF[] items = (PointF[])pointHistory.items;
            PointF point = items[tail];
            if(point == null) {
               items[tail] = new PointF(x, y);
               return false;
            }
            point.set(x, y);
            return false;
         }
      }

      // Reached once the listener stops delaying: the held point starts the drag and the current
      // one moves it, so the drag begins where the finger was while it waited.
      if(checkDeferred) {
         int head = pointHistory.head;
         int tail = pointHistory.tail;
         if(head != tail) {
            PointF lastPoint = this.lastPoint;
            boolean firstPoint;
            if(head == tail) {
               firstPoint = true;
            } else {
               firstPoint = true;
               // Replay the remembered points: the first starts the drag, the rest move it
               for(; head != pointHistory.tail; head++, head %= 2) {
                  PointF point = ((PointF[])pointHistory.items)[head];
                  if(point != null && firstPoint) {
                     event.getEventTime();
                     this.startDrag(event, point.x, point.y);
                     firstPoint = false;
                  } else if(point != null) {
                     event.getEventTime();
                     float pointX = point.x;
                     float pointY = point.y;
                     lastPoint.set(pointX, pointY);
                     TapDragListener listener = this.listener;
                     if(listener != null) {
                        listener.onDragMove(event, pointX, pointY);
                     }
                  }
               }
            }

            if(firstPoint) {
               event.getEventTime();
               this.startDrag(event, event.getX(pointerIndex), event.getY(pointerIndex));
               return true;
            }

            event.getEventTime();
            float currentX = event.getX(pointerIndex);
            float currentY = event.getY(pointerIndex);
            lastPoint.set(currentX, currentY);
            TapDragListener listener = this.listener;
            if(listener != null) {
               listener.onDragMove(event, currentX, currentY);
            }
            return true;
         }
      }

      event.getEventTime();
      this.startDrag(event, event.getX(pointerIndex), event.getY(pointerIndex));
      return true;
   }

   /**
    * Returns false, and stops tracking, when the tracked pointer is missing from the event, so
    * callers can cancel instead of ending.
    */
   public final boolean endPointer(MotionEvent event) {
      int pointerIndex = event.findPointerIndex(this.activePointerId);
      if(pointerIndex >= 0) {
         event.getEventTime();
         float x = event.getX(pointerIndex);
         float y = event.getY(pointerIndex);
         this.lastPoint.set(x, y);
         TapDragListener listener = this.listener;
         if(listener != null) {
            listener.onDragEnd(event, x, y);
         }

         this.dragging = false;
         return true;
      } else {
         this.activePointerId = -1;
         return false;
      }
   }

   /**
    * The static ViewConfiguration.getMultiPressTimeout exists only from API 31, so older devices
    * use a fixed 200 ms.
    */
   public static final int getDoubleTapTimeout() {
      int timeout;
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
         timeout = ViewConfiguration.getMultiPressTimeout();
      } else {
         timeout = 200;
      }

      return timeout;
   }
}
