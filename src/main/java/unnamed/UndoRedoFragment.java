/*
 * Base for an editing screen with undo, redo and apply controls, backed by a SuspendingCollector
 * held in a lazy holder. registerObservers subscribes to the collector's two LiveData sources: the
 * secondary one goes to onRedoChange and the primary one to onUndoChange. dispose unsubscribes
 * them. Every action is dropped while isBusy reports true. undo and redo pause, then launch an
 * UndoRedoStepTask that runs as a coroutine.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.ralbenex.codeutils.SleepUtils;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.EmptyCoroutineContext;

public abstract class UndoRedoFragment extends BaseImageFixController implements BaseSource {
   public boolean editing;
   /**
    * getViewModel casts whatever this holder returns; the holder is built from
    * SuspendingCollector::new.
    */
   public final LazyValue viewModelLazy = new LazyValue(SuspendingCollector::new, null);

   @Override
   public boolean isModified() {
      return this.modified;
   }

   public final SuspendingCollector getViewModel() {
      return (SuspendingCollector)this.viewModelLazy.getValue();
   }

   @Override
   public void registerObservers() {
      MutableLiveData source = this.getViewModel().secondary();
      UndoRedoChangeHandler handler = new UndoRedoChangeHandler(1, this, UndoRedoFragment.class, "onRedoChange", "onRedoChange(Z)V", 0, (byte)0);
      // observeForever keeps the observer until dispose removes it, so the two calls
      // must be paired.
      source.observeForever(new LiveDataObserver(handler, (byte)6));
      source = this.getViewModel().primary();
      handler = new UndoRedoChangeHandler(1, this, UndoRedoFragment.class, "onUndoChange", "onUndoChange(Z)V", 0, (byte)1);
      source.observeForever(new LiveDataObserver(handler, (byte)6));
   }

   @Override
   public void dispose() {
      MutableLiveData source = this.getViewModel().secondary();
      UndoRedoChangeHandler handler = new UndoRedoChangeHandler(1, this, UndoRedoFragment.class, "onRedoChange", "onRedoChange(Z)V", 0, (byte)2);
      source.removeObserver(new LiveDataObserver(handler, (byte)6));
      source = this.getViewModel().primary();
      handler = new UndoRedoChangeHandler(1, this, UndoRedoFragment.class, "onUndoChange", "onUndoChange(Z)V", 0, (byte)3);
      source.removeObserver(new LiveDataObserver(handler, (byte)6));
   }

   @Override
   public boolean isApplyEnabled() {
      // Apply tracks hasPendingChanges, and setEditing recomputes it each time the flag changes.
      return this.hasPendingChanges();
   }

   public abstract void onUndoRedoChanged(boolean undoAvailable, boolean redoAvailable);

   @Override
   public void setEditing(boolean editing) {
      // While busy, the call is dropped and editing stays as it was. Turning editing on pauses
      // first; turning it off does not.
      if (!this.isBusy()) {
         if (editing) {
            SleepUtils.sleep(100L);
         }

         this.editing = editing;
         this.setApplyEnabled(this.isApplyEnabled());
         this.invalidate();
      }
   }

   @Override
   public final void resetHistory(boolean withDelay) {
      // Clears history and disables all four controls. The pause runs only when withDelay is true.
      if (!this.isBusy()) {
         if (withDelay) {
            SleepUtils.sleep(100L);
         }

         this.getViewModel().clearHistory();
         this.setUndoEnabled(false);
         this.setRedoEnabled(false);
         this.setApplyEnabled(false);
         this.setResetEnabled(false);
      }
   }

   @Override
   public final void undo() {
      if (!this.isBusy()) {
         // The pause happens on the caller before the launch. launch returns its Job without
         // waiting, so the step finishes after undo returns.
         SleepUtils.sleep(100L);
         // Undo and redo differ only in the flag passed to UndoRedoStepTask, and both run
         // in the lifecycle scope.
         BuildersKt.launch(this.withLock(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UndoRedoStepTask(this, false));
      }
   }

   @Override
   public final void redo() {
      if (!this.isBusy()) {
         SleepUtils.sleep(100L);
         BuildersKt.launch(this.withLock(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UndoRedoStepTask(this, true));
      }
   }
}
