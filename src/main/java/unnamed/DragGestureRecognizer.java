/*
 * Tracks one drag gesture as a small state machine and turns pointer samples into smoothed move
 * and stop events for its owner. Each state object (idle, waiting, down, recognized) is created
 * once and reused, and currentState points at the active one. onDragMove and onDragStop average
 * the last three positions, optionally lock the result to one axis, feed the velocity tracker and
 * dispatch to the owner. Moves also average the last three deltas. Points are packed into a long,
 * with x as float bits in the high 32 bits and y in the low 32.
 */
package unnamed;

public final class DragGestureRecognizer implements BaseOrientation {
   public final DragOwner owner;
   public BaseTimedState currentState;
   public ModifierState idleState;
   public ElapsedState recognizedState;
   public TimedState2 waitingState;
   public RenderJobState downState;
   public AdRunner pointerState;
   public TypedHolder2 velocityTracker;
   public final BufferPool positionHistory;
   public final BufferPool timeHistory;

   public DragGestureRecognizer(DragOwner owner) {
      this.owner = owner;
      // Both histories are three-slot rings; once a ring is full, cursor is the next slot to
      // overwrite.
      BufferPool originalPositionHistory = new BufferPool((byte) 2, false);
      ActiveParamSet positionHistoryStore = new ActiveParamSet();
      originalPositionHistory.store = positionHistoryStore;
      this.positionHistory = originalPositionHistory;
      BufferPool originalTimeHistory = new BufferPool((byte) 7, false);
      LongList historyTimeStore = new LongList();
      originalTimeHistory.store = historyTimeStore;
      this.timeHistory = originalTimeHistory;
   }

   /**
    * When bit 4 of defaultsMask is set, the caller omitted millisSinceLastTap and it falls back to
    * 0.
    */
   public static void beginTracking(DragGestureRecognizer recognizer, MotionSample down, long uptimeMillis,
         long millisSinceLastTap, int defaultsMask) {
      if ((defaultsMask & 4) != 0) {
         millisSinceLastTap = 0L;
      }
      DragOwner owner = recognizer.owner;
      RenderJobState state = recognizer.downState;
      // The down state is allocated once and then reused across gestures; the fields set here are
      // overwritten just below.
      if (state == null) {
         state = new RenderJobState();
         state.event = null;
         state.timeMillis = Long.MAX_VALUE;
         state.consumed = false;
         recognizer.downState = state;
      }

      state.event = down;
      state.timeMillis = uptimeMillis;
      AdRunner pointer = recognizer.pointerState;
      Orientation2 orientation = owner.orientation;
      // A new AdRunner starts from its own defaults, so millisSinceLastTap is applied only to a
      // pointer state that is reused.
      if (pointer == null) {
         recognizer.pointerState = new AdRunner(orientation);
      } else {
         pointer.orientation = orientation;
         pointer.elapsedMillis = millisSinceLastTap;
      }

      state.consumed = false;
      recognizer.currentState = state;
   }

   @Override
   public final Orientation2 getOrientation() {
      return this.owner.orientation;
   }

   @Override
   public final String getStateName() {
      BaseTimedState state = this.currentState;
      // A ModifierState reports idle unless it is waiting. Down and waiting states report waiting,
      // ElapsedState reports recognized, and anything else, null included, reports idle.
      if (state instanceof ModifierState) {
         if (!((ModifierState) state).waiting) {
            return "idle";
         }
      } else if (!(state instanceof RenderJobState) && !(state instanceof TimedState2)) {
         if (state instanceof ElapsedState) {
            return "recognized";
         }
         return "idle";
      }
      return "waiting";
   }

   /**
    * Reuses a single ModifierState, resetting status to NotInitialized and clearing active and
    * waiting before it becomes current.
    */
   public final void resetToIdle() {
      ModifierState state = this.idleState;
      TriState status = TriState.NotInitialized;
      if (state == null) {
         state = new ModifierState();
         state.status = status;
         state.active = false;
         state.waiting = false;
         this.idleState = state;
      }

      state.status = status;
      state.active = false;
      state.waiting = false;
      this.currentState = state;
   }

   /**
    * Stores the event and time in the reused waiting state and restarts the pointer's elapsed time
    * at 0.
    */
   public final void enterWaitingState(MotionSample event, long timeMillis, AdRunner pointer) {
      TimedState2 state = this.waitingState;
      if (state == null) {
         state = new TimedState2();
         state.event = null;
         state.timeMillis = Long.MAX_VALUE;
         this.waitingState = state;
      }

      state.event = event;
      state.timeMillis = timeMillis;
      pointer.elapsedMillis = 0L;
      this.currentState = state;
   }

   public final void onDragMove(MotionSample event, AxisMotion axisMotion, long delta) {
      long position = event.position;
      DragOwner owner = this.owner;
      Orientation2 orientation = owner.orientation;
      orientation.getClass();
      VelocityConfig config = DragConstants.velocityConfig;
      // Only moves whose delta exceeds 2.0 along the owner's orientation are handled. Vertical
      // reads y from the low bits; other orientations read x from the high bits. Example: delta
      // (1.5, 3) passes when vertical but not when horizontal.
      if (Math.abs(Float.intBitsToFloat((int) (orientation == Orientation2.Vertical ? delta & 0xffffffffL : delta >> 32))) > 2.0F) {
         // Created on first use here or in onDragStop, so requireVelocityTracker never returns null.
         if (this.velocityTracker == null) {
            this.velocityTracker = new TypedHolder2((byte) 13);
         }

         TypedHolder2 tracker = this.requireVelocityTracker();
         Orientation2 trackedOrientation = owner.orientation;
         BufferPool positions = this.positionHistory;
         ActiveParamSet store = (ActiveParamSet) positions.store;
         float x = Float.intBitsToFloat((int) (position >> 32));
         float y = Float.intBitsToFloat((int) (position & 0xffffffffL));
         // A start sample resets the ring so that a new gesture does not average in old positions.
         if (DragMath.isStart(event)) {
            positions.cursor = 0;
            store.clear();
         }

         // Average the last three positions to smooth the pointer movement.
         if (!DragMath.isEnd(event) && !DragMath.isStart(event)) {
            // Once three samples are stored, the slot at cursor is replaced; below three, samples
            // are appended.
            if (store.size == 3) {
               store.set(positions.cursor++, event);
            } else {
               store.add(event);
            }

            // Wraps the cursor so that it cycles 0, 1, 2.
            if (positions.cursor == 3) {
               positions.cursor = 0;
            }

            Object[] samples = store.items;
            int sampleCount = store.size;
            float sumX = 0.0F;
            for (int k = 0; k < sampleCount; k++) {
               sumX += Float.intBitsToFloat((int) (((MotionSample) samples[k]).position >> 32));
            }

            // Example: stored x values 10, 12 and 14 give x = 12. Start and end samples skip the
            // averaging and keep their raw position.
            x = sumX / sampleCount;
            float sumY = 0.0F;
            for (int k = 0; k < sampleCount; k++) {
               sumY += Float.intBitsToFloat((int) (((MotionSample) samples[k]).position & 0xffffffffL));
            }

            y = sumY / store.size;
         }

         long smoothed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
         // Axis 1 keeps x and axis 2 keeps y. The kept value moves onto the orientation's axis and
         // the other coordinate becomes 0. Any other axis value, or a null orientation, leaves the
         // point unchanged. Example: horizontal orientation, axis 2 and point (5, 9) give (9, 0).
         axisLock: {
            if (trackedOrientation != null) {
               int axis = axisMotion.axis;
               float axisValue;
               if (axis == 1) {
                  axisValue = Float.intBitsToFloat((int) (smoothed >> 32));
               } else {
                  if (axis != 2) {
                     break axisLock;
                  }

                  axisValue = Float.intBitsToFloat((int) (smoothed & 0xffffffffL));
               }

               if (trackedOrientation == Orientation2.Horizontal) {
                  smoothed = (long) Float.floatToRawIntBits(axisValue) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
               } else {
                  smoothed = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(axisValue) & 0xffffffffL;
               }
            }
         }

         ((SplitSessionStore) tracker.content).addSample(event.uptimeMillis, smoothed);
         // Deltas use the same three-slot ring, and their average is the drag amount dispatched
         // below. Example: deltas (2, 0), (4, 0) and (6, 3) average to (4, 1).
         BufferPool deltas = this.timeHistory;
         LongList deltaStore = (LongList) deltas.store;
         if (deltaStore.size == 3) {
            deltaStore.set(deltas.cursor++, delta);
         } else {
            deltaStore.add(delta);
         }

         if (deltas.cursor == 3) {
            deltas.cursor = 0;
         }

         long[] values = deltaStore.content;
         int deltaCount = deltaStore.size;
         float deltaSumX = 0.0F;
         for (int k = 0; k < deltaCount; k++) {
            deltaSumX += Float.intBitsToFloat((int) (values[k] >> 32));
         }

         float averageX = deltaSumX / deltaCount;
         float deltaSumY = 0.0F;
         for (int k = 0; k < deltaCount; k++) {
            deltaSumY = Float.intBitsToFloat((int) (values[k] & 0xffffffffL)) + deltaSumY;
         }

         float averageY = deltaSumY / deltaStore.size;
         long averaged = (long) Float.floatToRawIntBits(averageX) << 32 | Float.floatToRawIntBits(averageY) & 0xffffffffL;
         owner.dispatch(new TimedFlagEvent(averaged, true));
      }
   }

   /**
    * Unlike onDragMove, this runs for every stop with no threshold. It smooths and tracks the
    * final position in the same way, then dispatches the stop offset only if the owner's event
    * filter accepts it.
    */
   public final void onDragStop(MotionSample event, MotionSample referenceEvent, AxisMotion axisMotion, long delta) {
      if (this.velocityTracker == null) {
         this.velocityTracker = new TypedHolder2((byte) 13);
      }

      TypedHolder2 tracker = this.requireVelocityTracker();
      DragOwner owner = this.owner;
      Orientation2 orientation = owner.orientation;
      BufferPool positions = this.positionHistory;
      ActiveParamSet store = (ActiveParamSet) positions.store;
      float x = Float.intBitsToFloat((int) (event.position >> 32));
      float y = Float.intBitsToFloat((int) (event.position & 0xffffffffL));
      if (DragMath.isStart(event)) {
         positions.cursor = 0;
         store.clear();
      }

      if (!DragMath.isEnd(event) && !DragMath.isStart(event)) {
         if (store.size == 3) {
            store.set(positions.cursor++, event);
         } else {
            store.add(event);
         }

         if (positions.cursor == 3) {
            positions.cursor = 0;
         }

         Object[] samples = store.items;
         int sampleCount = store.size;
         float sumX = 0.0F;
         for (int k = 0; k < sampleCount; k++) {
            sumX += Float.intBitsToFloat((int) (((MotionSample) samples[k]).position >> 32));
         }

         x = sumX / sampleCount;
         float sumY = 0.0F;
         for (int k = 0; k < sampleCount; k++) {
            sumY += Float.intBitsToFloat((int) (((MotionSample) samples[k]).position & 0xffffffffL));
         }

         y = sumY / store.size;
      }

      long smoothed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
      axisLock: {
         if (orientation != null) {
            int axis = axisMotion.axis;
            float axisValue;
            if (axis == 1) {
               axisValue = Float.intBitsToFloat((int) (smoothed >> 32));
            } else {
               if (axis != 2) {
                  break axisLock;
               }

               axisValue = Float.intBitsToFloat((int) (smoothed & 0xffffffffL));
            }

            if (orientation == Orientation2.Horizontal) {
               smoothed = (long) Float.floatToRawIntBits(axisValue) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            } else {
               smoothed = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(axisValue) & 0xffffffffL;
            }
         }
      }

      ((SplitSessionStore) tracker.content).addSample(event.uptimeMillis, smoothed);
      // The stop offset combines an orientation-adjusted offset of referenceEvent with delta.
      long offset = DistanceUtil.combine(DragMath.adjustedOffset(referenceEvent, owner.orientation, axisMotion), delta);
      if ((Boolean) owner.eventFilter.invoke(new Acceptor(1))) {
         owner.dispatch(new DurationValue(offset));
      }

      // Emptying the delta ring after a stop keeps the next drag from averaging in this gesture's
      // deltas; the position ring is emptied only by a start sample.
      BufferPool deltas = this.timeHistory;
      deltas.cursor = 0;
      ((LongList) deltas.store).size = 0;
   }

   /**
    * Returns the tracker, or logs an error and returns null if it was never created; both drag
    * handlers create it before calling this.
    */
   public final TypedHolder2 requireVelocityTracker() {
      TypedHolder2 tracker = this.velocityTracker;
      if (tracker != null) {
         return tracker;
      } else {
         LogUtils5.error("Velocity Tracker not initialized.");
         return null;
      }
   }
}
