/*
 * A single Function0 that runs one of many small actions chosen by dispatchId, casting the bound
 * receiver to the type that case needs. Most cases return Unit; case 11 returns loaded session
 * data, case 15 returns whether it handled the fling, and case 17 returns the canvas node's
 * polygons. The receiver must match the case's expected type, or the cast throws
 * ClassCastException. Ids with no case, such as 14 or 19 to 21, fall to the default, which centers
 * a ZoomableImageView just as case 18 does.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionBase;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.gestures.DefaultFlingBehavior;
import androidx.compose.runtime.MutableState;
import androidx.room.RoomDatabase;

public final class LambdaDispatcher6 extends FunctionBase implements Function0 {
   /**
    * Set once at construction; selects the branch that invoke runs.
    */
   public final byte dispatchId;

   public LambdaDispatcher6(int arity, Object receiver, Class owner, String name, String signature, int flags, byte dispatchId) {
      super(arity, receiver, owner, name, signature, flags);
      this.dispatchId = dispatchId;
   }

   @Override
   public final Object invoke() {
      byte id = this.dispatchId;
      // Stays false unless case 15 takes its branch; only that case returns it.
      boolean result = false;
      switch (id) {
         case 0: {
            BodyStateHolder holder = (BodyStateHolder)this.receiver;
            SelectionState selection = holder.selection;
            ReshapeParamOption option = holder.getSelectedBody();
            if (option != null) {
               byte param = option.param;
               // The chosen body's param becomes the current selection and progress is reset to
               // zero. A stored snapshot for that param is then passed on, but only when one
               // exists and callbacks are set.
               selection.current = selection.resolve(param);
               holder.adjustProgress(0.0F);
               ReshapeParamSnapshot snapshot = selection.snapshotOf(param);
               if (snapshot != null) {
                  StateCallback callbacks = holder.callbacks;
                  if (callbacks != null) {
                     callbacks.onSnapshot(snapshot);
                  }
               }
            }

            return Unit.INSTANCE;
         }
         case 1: {
            final RoomDatabase db = (RoomDatabase)this.receiver;
            RoomDatabase._access$onClosed(db);
            return Unit.INSTANCE;
         }
         case 2: {
            SearchScaffoldState searchState = (SearchScaffoldState)this.receiver;
            // Clears the query and sets the status to 0 before disposing the focus holder;
            // disposal is skipped when no holder is held.
            searchState.queryText.setValue("");
            searchState.searchStatus.setIntValue(0);
            FocusRequesterHolder disposable = searchState.disposable;
            if (disposable != null) {
               FocusRequesterHolder.dispose(disposable);
            }

            return Unit.INSTANCE;
         }
         case 3: {
            Presenter presenter = (Presenter)this.receiver;
            // Passes the text field's current snapshot text to the presenter as a String.
            presenter.onTextChanged(presenter.textState.getSnapshot().text.toString());
            return Unit.INSTANCE;
         }
         // Cases 4 and 5 do the same thing: switch the custom-size choice off.
         case 4: {
            SizePickerState picker = (SizePickerState)this.receiver;
            picker.customSelected.setValue(false);
            return Unit.INSTANCE;
         }
         case 5: {
            SizePickerState picker = (SizePickerState)this.receiver;
            picker.customSelected.setValue(false);
            return Unit.INSTANCE;
         }
         // Cases 6 and 7 both reset the pending size to a SizeValue of 0.
         case 6: {
            SizePickerState picker = (SizePickerState)this.receiver;
            picker.pendingSize.setValue(new SizeValue(0L));
            return Unit.INSTANCE;
         }
         case 7: {
            SizePickerState picker = (SizePickerState)this.receiver;
            picker.pendingSize.setValue(new SizeValue(0L));
            return Unit.INSTANCE;
         }
         case 8: {
            ConfirmableState confirmable = (ConfirmableState)this.receiver;
            confirmable.reset();
            return Unit.INSTANCE;
         }
         // Two-step confirm: a first call clears any pending result and arms the confirmation, and
         // a call while armed commits.
         case 9: {
            ConfirmableState confirmable = (ConfirmableState)this.receiver;
            MutableState awaitingConfirm = confirmable.awaitingConfirm;
            if ((Boolean)awaitingConfirm.getValue()) {
               confirmable.commit();
            } else {
               confirmable.pendingResult = null;
               awaitingConfirm.setValue(true);
            }

            return Unit.INSTANCE;
         }
         case 10: {
            ConfirmableState confirmable = (ConfirmableState)this.receiver;
            confirmable.commit();
            return Unit.INSTANCE;
         }
         case 11: {
            SessionStore store = (SessionStore)this.receiver;
            return (SessionData)store.load();
         }
         case 12: {
            ConfirmableState confirmable = (ConfirmableState)this.receiver;
            // Runs the stored pending action at most once. The slot is cleared before the action
            // is invoked, so a re-entrant call finds it empty.
            PrefProperty continuation = confirmable.continuation;
            Function0 pending = (Function0)continuation.extraState;
            if (pending != null) {
               continuation.extraState = null;
               pending.invoke();
            }

            return Unit.INSTANCE;
         }
         case 13: {
            ActionNode node = (ActionNode)this.receiver;
            node.performAction();
            return Unit.INSTANCE;
         }
         case 15: {
            DefaultFlingBehavior behavior = (DefaultFlingBehavior)this.receiver;
            FlingableState flingState = behavior.state;
            // The fling is handled only while the animation runs or the value sits at the lower
            // bound. In that case the state is enabled, the behavior stopped and a coroutine
            // launched in its scope, and true is returned. Otherwise nothing changes and false is
            // returned.
            if (flingState.animation.isRunning() || flingState.value.getFloatValue() == flingState.bounds.start) {
               flingState.enabled = true;
               behavior.stop();
               BuildersKt.launch(behavior.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineBlockDispatcher(behavior, null, (byte)13));
               result = true;
            }

            return result;
         }
         case 16: {
            ShapeOutlineState outlineState = (ShapeOutlineState)this.receiver;
            MutableState isFilled = outlineState.isFilled;
            // Toggles the filled flag, then copies the new value into the active outline's flow
            // unless that outline is disposed. The compareAndSet loop retries until its write
            // lands, so a concurrent change cannot slip in between. The outline is updated and
            // change listeners are notified in every case.
            isFilled.setValue(!(Boolean)isFilled.getValue());
            OutlineHelper helper = outlineState.activeOutline;
            if (helper != null) {
               Boolean value = (Boolean)isFilled.getValue();
               value.booleanValue();
               if (!helper.disposed) {
                  MutableStateFlow filledFlow = helper.filledFlow;
                  Object previous;
                  do {
                     Object current;
                     previous = current = filledFlow.getValue();
                     ((Boolean)current).getClass();
                  } while (!filledFlow.compareAndSet(previous, value));
               }
            }

            outlineState.updateOutline();
            outlineState.notifyChanged();
            return Unit.INSTANCE;
         }
         case 17: {
            MotionCanvasNode canvasNode = (MotionCanvasNode)this.receiver;
            return canvasNode.collectPolygons();
         }
         case 18: {
            ZoomableImageView imageView = (ZoomableImageView)this.receiver;
            imageView.centerImage();
            return Unit.INSTANCE;
         }
         case 22: {
            PopupDialog dialog = (PopupDialog)this.receiver;
            dialog.dismiss();
            return Unit.INSTANCE;
         }
         case 23: {
            UpdatePromptActions prompt = (UpdatePromptActions)this.receiver;
            prompt.getClass();
            // Tracks a home tap event under a fixed label, then runs the prompt's close callback.
            HomeEventTracker.HOME_TAP.track("更新弹窗&关闭按钮", null);
            prompt.onClose.invoke();
            return Unit.INSTANCE;
         }
         case 24: {
            BottomDialog dialog = (BottomDialog)this.receiver;
            dialog.dismiss();
            return Unit.INSTANCE;
         }
         case 25: {
            VirtualFragmentManager fragmentManager = (VirtualFragmentManager)this.receiver;
            fragmentManager.popCurrentRoute();
            return Unit.INSTANCE;
         }
         default: {
            ZoomableImageView imageView = (ZoomableImageView)this.receiver;
            imageView.centerImage();
            return Unit.INSTANCE;
         }
      }
   }
}
