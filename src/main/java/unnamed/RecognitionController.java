/*
 * Detects a tap-like gesture on two input paths that share the state string. Snapshot events keep
 * their candidate in lockedCandidate, and pointer events keep theirs in pendingCandidate. On the
 * Main pass, a fresh press is consumed and held. A later event either completes recognition or,
 * when another consumer takes a change or the pointer strays beyond slop, drops the candidate. On
 * the Final pass, any change consumed by someone else drops it too. The state moves from idle to
 * waiting to recognized, and recognized falls back to idle at the end of the same event's Final
 * pass.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.foundation.lazy.layout.IntervalList;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.modifier.ModifierLocalManager;

public class RecognitionController extends Owner2 {
   public PointerInputChange pendingCandidate;
   public RenderSnapshot lockedCandidate;

   @Override
   public final void onSnapshotEvent(IntervalList pointerEvent, PointerEventPass pass) {
      ArrayList changes = (ArrayList)pointerEvent.changes;
      this.ensureAttached();
      // The tracker is created once, lazily, and only while tracking is enabled.
      if (this.trackingEnabled && this.trackerNode == null) {
         StaticValueProvider newDetector = new StaticValueProvider(this);
         this.attachTracker(newDetector);
         this.trackerNode = newDetector;
      }

      if (pass == PointerEventPass.Main) {
         // With no candidate, only the first new press is taken, and the remaining changes in this
         // event are not examined.
         if (this.lockedCandidate == null) {
            int i = 0;

            for (int count = changes.size(); i < count; i++) {
               if (SnapshotChecks.isNewPress((RenderSnapshot)changes.get(i))) {
                  RenderSnapshot candidate = (RenderSnapshot)changes.get(i);
                  // Consuming the press marks it as taken for the other handlers in this pass.
                  candidate.consumed = true;
                  this.lockedCandidate = candidate;
                  // The state and callbacks change only when tracking is enabled, but the
                  // candidate is held either way.
                  if (this.trackingEnabled) {
                     this.state = "waiting";
                     this.onCandidateWaiting(candidate);
                  }

                  return;
               }
            }
         }
         else {
            int i = 0;

            for (int count = changes.size(); i < count; i++) {
               RenderSnapshot candidatex = (RenderSnapshot)changes.get(i);
               // A change counts as interrupted if it was consumed, is no longer pressed, or was
               // canceled.
               boolean interrupted = candidatex.consumed || !candidatex.pressed || candidatex.canceled;
               if (interrupted) {
                  float touchSlop = ((ImeActions)LocalsKt.currentValueOf(this, ImeConstants.viewConfigurationLocal)).getTouchSlop();
                  int j = 0;

                  for (int otherCount = changes.size(); j < otherCount; j++) {
                     RenderSnapshot otherCandidate = (RenderSnapshot)changes.get(j);
                     RenderSnapshot lockedCandidate = this.lockedCandidate;
                     lockedCandidate.getClass();
                     // For example, with a touch slop of 8, a change offset by (6,8) from the
                     // locked position lies 10 away and drops the candidate.
                     boolean exceeded = Math.abs(PackedPoint.getDistance(PackedPoint.minus(otherCandidate.position, lockedCandidate.position))) > touchSlop;
                     if (otherCandidate.consumed || exceeded) {
                        this.clearCandidate(true);
                        break;
                     }
                  }

                  // If the interruption was neither a consumption nor a stray beyond slop, the
                  // candidate is kept and the event ends here.
                  return;
               }
            }

            // This point is reached only when every change is pressed, unconsumed and not
            // canceled. It needs at least one change, or get(0) throws.
            RenderSnapshot candidatex = (RenderSnapshot)changes.get(0);
            candidatex.consumed = true;
            if (this.trackingEnabled) {
               this.state = "recognized";
               RenderSnapshot lockedCandidate = this.lockedCandidate;
               lockedCandidate.getClass();
               this.onRecognized(lockedCandidate.position, true);
               this.finishRecognition();
            }

            // The candidate is released after recognition whether or not tracking is enabled.
            this.lockedCandidate = null;
         }
      }
      else if (pass == PointerEventPass.Final) {
         if (this.lockedCandidate != null) {
            int i = 0;

            for (int count = changes.size(); i < count; i++) {
               RenderSnapshot candidate = (RenderSnapshot)changes.get(i);
               // The comparison is by identity, because the candidate itself was consumed by this
               // controller and must not cancel itself.
               if (candidate.consumed && candidate != this.lockedCandidate) {
                  this.clearCandidate(true);
                  break;
               }
            }
         }

         // The recognized state lasts only until the Final pass of the event that produced it.
         if (ObjectChecks.areEqual(this.state, "recognized")) {
            this.state = "idle";
         }
      }
   }

   @Override
   public final void onSnapshotCancel() {
      this.clearCandidate(true);
   }

   @Override
   public final void onPointerEvent(PointerEvent pointerEvent, PointerEventPass pass, long bounds) {
      super.onPointerEvent(pointerEvent, pass, bounds);
      if (pass == PointerEventPass.Main) {
         if (this.pendingCandidate != null) {
            int i = 0;
            List pointers = pointerEvent.pointers;

            for (int count = pointers.size(); i < count; i++) {
               PointerInputChange change0 = (PointerInputChange)pointers.get(i);
               // While any pointer is still down, the tap is not complete. Consumption or leaving
               // the bounds plus slop cancels it; otherwise it keeps waiting.
               if (!AudioFrameUtil.isReleased(change0)) {
                  long slop = this.computeSlop(bounds);
                  int j = 0;

                  for (int otherCount = pointers.size(); j < otherCount; j++) {
                     PointerInputChange change = (PointerInputChange)pointers.get(j);
                     if (change.isConsumed() || AudioFrameUtil.isOutOfBounds(change, bounds, slop)) {
                        this.clearCandidate(false);
                        break;
                     }
                  }

                  return;
               }
            }

            // Once every pointer is released, the tap completes, and the reported position is
            // where the held press began.
            PointerInputChange first = (PointerInputChange)pointers.get(0);
            first.consume();
            if (this.trackingEnabled) {
               this.state = "recognized";
               first = this.pendingCandidate;
               first.getClass();
               this.onRecognized(first.position, false);
               this.finishRecognition();
            }

            this.pendingCandidate = null;
         }
         else if (StateFlowUpdater.isPressStart(pointerEvent, true)) {
            PointerInputChange candidate = (PointerInputChange)pointerEvent.pointers.get(0);
            candidate.consume();
            this.pendingCandidate = candidate;
            if (this.trackingEnabled) {
               this.state = "waiting";
               this.onChangeWaiting(candidate);
            }
         }
      }
      else if (pass == PointerEventPass.Final) {
         if (this.pendingCandidate != null) {
            List changes = pointerEvent.pointers;
            int i = 0;

            for (int count = changes.size(); i < count; i++) {
               PointerInputChange candidate = (PointerInputChange)changes.get(i);
               if (candidate.isConsumed() && candidate != this.pendingCandidate) {
                  this.clearCandidate(false);
                  break;
               }
            }
         }

         if (ObjectChecks.areEqual(this.state, "recognized")) {
            this.state = "idle";
         }
      }
   }

   @Override
   public final void onPointerCancel() {
      ModifierLocalManager manager = this.manager;
      if (manager != null) {
         // A pending event is released through the manager before being dropped. Without a
         // manager, it is dropped without posting.
         Placeholder2 consumer = this.pendingEvent;
         if (consumer != null) {
            manager.post(new EventRelease(consumer));
         }
      }

      this.pendingEvent = null;
      this.clearCandidate(false);
   }

   /**
    * true resets the snapshot path and false resets the pointer path, and onCleared receives the
    * same flag.
    */
   public final void clearCandidate(boolean pointerId) {
      if (pointerId) {
         this.lockedCandidate = null;
      }
      else {
         this.pendingCandidate = null;
      }

      this.onCleared(pointerId);
      this.state = "idle";
   }

   public RecognitionController(
      ModifierLocalManager onPointerEvent,
      Provider4 keyboardActions,
      boolean exact,
      boolean canBeCanceled,
      String consumePointerInInitialPass,
      ModifierShape icon,
      NullaryFunction indication
   ) {
      super(onPointerEvent, keyboardActions, exact, canBeCanceled, consumePointerInInitialPass, icon, indication);
   }
}
