package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlin.jvm.internal.FunctionBase;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.gestures.DefaultFlingBehavior;
import androidx.compose.foundation.lazy.layout.IntervalList;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.room.RoomDatabase;

/**
 * One Function0 that switches on dispatchId. The receiver's type depends on the id, and any id not
 * listed behaves like 18.
 */
public final class LambdaDispatcher6 extends FunctionBase implements Function0 {
   public final byte dispatchId;

   public LambdaDispatcher6(int arity, Object receiver, Class owner, String name, String signature, int flags, byte dispatchId) {
      super(arity, receiver, owner, name, signature, flags);
      this.dispatchId = dispatchId;
   }

   @Override
   public final Object invoke() {
      byte id = this.dispatchId;
      boolean result = false;
      ToneCurveParameter newStyle = null;
      switch (id) {
         case 0: {
            BodyStateHolder holder = (BodyStateHolder)this.receiver;
            SelectionState selection = holder.selection;
            ReshapeParamOption option = holder.getSelectedBody();
            if (option != null) {
               byte param = option.param;
               // The selection is switched and progress reset to 0 before taking the snapshot. The
               // snapshot is forwarded only when both it and callbacks exist.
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
            // Clears the query text, resets the status to 0, and disposes the focus holder if one
            // is present.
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
            presenter.onTextChanged(presenter.textState.getSnapshot().text.toString());
            return Unit.INSTANCE;
         }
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
         case 9: {
            ConfirmableState confirmable = (ConfirmableState)this.receiver;
            MutableState awaitingConfirm = confirmable.awaitingConfirm;
            // Two-step confirm: the first call clears pendingResult and arms the confirm, and the
            // next call commits.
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
            PrefProperty continuation = confirmable.continuation;
            Function0 pending = (Function0)continuation.extraState;
            if (pending != null) {
               // Cleared before invoking, so the pending action runs at most once even if it
               // re-enters.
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
         case 14: {
            PhotoFixStickersFragment fragment = (PhotoFixStickersFragment)this.receiver;
            fragment.showLimitDialog();
            return Unit.INSTANCE;
         }
         case 15: {
            DefaultFlingBehavior behavior = (DefaultFlingBehavior)this.receiver;
            FlingableState flingState = behavior.state;
            // Returns Boolean true only when the animation is running or the value sits at
            // bounds.start. Every other case returns Unit or data.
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
            // Toggles the flag, then publishes it by retrying compareAndSet until it wins. A
            // disposed helper is skipped.
            isFilled.setValue(!(Boolean)isFilled.getValue());
            OutlineHelper helper = outlineState.activeOutline;
            if (helper != null) {
               Boolean value = (Boolean)isFilled.getValue();
               value.booleanValue();
               if (!helper.disposed) {
                  MutableFloatState filledFlow = helper.filledFlow;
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
         case 19: {
            ToneCurveController controller = (ToneCurveController)this.receiver;
            // Ignored while read-only or animating. Otherwise it applies a null style, selects
            // index 1, and switches to tab 1.
            if (!controller.isReadOnly() && !controller.isAnimating()) {
               ToneCurveManager styleManager = controller.manager;
               if (styleManager != null) {
                  styleManager.applyStyle(null, true);
               }

               ToneCurveManager indexManager = controller.manager;
               if (indexManager != null) {
                  indexManager.setSelectedIndex(1);
               }

               controller.tabIndex.setIntValue(1);
               ToneCurveManager mgr = controller.manager;
               // Resets the selected point to 0 only if it is not already 0. When the old style is
               // null, the style stays null.
               if (mgr != null && mgr.getSelectedLayer().selectedIndex != 0) {
                  mgr.getSelectedLayer().selectedIndex = 0;
                  ToneCurveParameter oldStyle = mgr.style;
                  if (oldStyle != null) {
                     CurveLayers layers = mgr.layers;
                     newStyle = ToneCurveParameter.copyWith(oldStyle, 0, ((CurveEditor)layers.masterCurve).selectedIndex, ((CurveEditor)layers.redCurve).selectedIndex, ((CurveEditor)layers.greenCurve).selectedIndex, ((CurveEditor)layers.blueCurve).selectedIndex, 31);
                  }

                  mgr.style = newStyle;
                  LogUtils logger = LogUtils.instance;
                  final byte mode = LogUtils.getConfig().mode;
                  // Captures the current mode and level so the restore check below can tell
                  // whether another caller changed them.
                  final byte level = LogUtils.getConfig().level;
                  if (LogUtils.getConfig().enabled) {
                     byte savedMode;
                     byte savedLevel;
                     synchronized (LogUtils.getConfig()) {
                        savedMode = LogUtils.getConfig().mode;
                        savedLevel = LogUtils.getConfig().level;
                     }

                     LogUtils.getConfig().mode = mode;
                     LogUtils.getConfig().level = level;

                     try {
                        LogUtils.debug("Selected point index changed: curveType=" + mgr.layers.curveType + ", newIndex=0", mgr.style);
                     } finally {
                        synchronized (LogUtils.getConfig()) {
                           if (LogUtils.getConfig().mode == mode && LogUtils.getConfig().level == level) {
                              LogUtils.getConfig().mode = savedMode;
                              LogUtils.getConfig().level = savedLevel;
                           }
                        }
                     }
                  }

                  mgr.notifyChanged();
               }
            }

            return Unit.INSTANCE;
         }
         case 20: {
            ToneCurveController controller = (ToneCurveController)this.receiver;
            boolean readOnly = controller.isReadOnly();
            MutableState showSaveHint = controller.showSaveHint;
            if (!readOnly) {
               // The save hint toggles only when the controller is not read-only.
               showSaveHint.setValue(!(Boolean)showSaveHint.getValue());
            }

            return Unit.INSTANCE;
         }
         case 21: {
            ToneCurveController controller = (ToneCurveController)this.receiver;
            ToneCurveManager mgr = controller.manager;
            if (mgr != null) {
               ToneCurveParameter oldStyle = mgr.getStyle();
               CurveEditor layer = mgr.getSelectedLayer();
               // Removes the selected point only while more than two remain, so a curve always
               // keeps at least two points.
               if (layer.selectedIndex != -1 && layer.state.size() > 2) {
                  layer.removePoint(layer.selectedIndex);
                  // The style is re-snapshotted after removal, and the listener receives both the
                  // old and the new style.
                  ToneCurveParameter updatedStyle = mgr.style = mgr.snapshot();
                  ToneCurveController listener = mgr.listener;
                  if (listener != null) {
                     listener.onParameterChanged(oldStyle, updatedStyle);
                  }

                  IntervalList gestureHandler = mgr.gestureHandler;
                  gestureHandler.channel = mgr.layers.curveType;
                  CancellableContinuation waiter = (CancellableContinuation)gestureHandler.waiter;
                  if (waiter != null) {
                     Change change = gestureHandler.pollChange();
                     if (change != null) {
                        // The waiter is cleared before it is resumed, so one change resumes it
                        // only once.
                        gestureHandler.waiter = null;
                        waiter.resumeWith(change);
                     }
                  }

                  mgr.notifyChanged();
               }
            }

            // Runs even when nothing was removed.
            controller.invalidate();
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
            // The tap is tracked before onClose runs.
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
