/*
 * Toolbar controller for the image-fix editor that keeps an undo/redo stack and mirrors its state
 * into the toolbar flags. pushUndo records an entry, choosing or creating a key for the bitmap,
 * then recomputes the undo, redo, clip and redo-empty states. Undo and redo launch an UndoRedoStep
 * coroutine on the immediate main dispatcher, but only after scope has been assigned. setEditing
 * drives the editor's clip overlay through a main-thread handler.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.ralbenex.codeutils.SleepUtils;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ImageFixTopController extends BaseTopController implements BaseSource {
   /**
    * The constructor leaves this null, and undo and redo do nothing until it is set.
    */
   public CoroutineScope scope;
   public final ImageExpandController history;
   public final LazyValue stackState;
   public final ImageFixFragment dialogController;
   public final ImageFixContent editor;
   public final boolean undoEnabled;

   public ImageFixTopController(ImageFixContent imageFixContent, ImageFixFragment imageFixFragment, boolean z) {
      this.editor = imageFixContent;
      this.dialogController = imageFixFragment;
      this.undoEnabled = z;
      this.history = new ImageExpandController();
      this.stackState = new LazyValue(UndoStack::new, null);
   }

   public final UndoStack getStackState() {
      return (UndoStack) this.stackState.getValue();
   }

   @Override
   public final boolean canShowLoading() {
      return false;
   }

   public final boolean hasRedoEntries() {
      return !this.getStackState().redoEntries.isEmpty();
   }

   /**
    * When key is null, a key is made. A bitmap that is non-null and not the editor's manipulated
    * content is written to the "if_cache" disk cache under a key built from the current time and
    * "if-undo-". Otherwise the editor saves a snapshot and its key is used. A caller-supplied key
    * is stored as is.
    */
   public final void pushUndo(Bitmap bitmap, String key, boolean crop) {
      if (key == null) {
         if (bitmap != null && bitmap != this.editor.getManipulatedContent()) {
            key = StringUtil.concatObject(System.currentTimeMillis(), "if-undo-");
            DiskCache.of("if_cache").put(key, bitmap);
            byte level = LogUtils.settings().level;
            byte mode = LogUtils.settings().mode;
            if (LogUtils.settings().enabled) {
               // Apply the captured log settings while logging, then restore the previous ones if nobody changed them meanwhile.
               byte previousLevel;
               byte previousMode;
               synchronized (LogUtils.settings()) {
                  previousLevel = LogUtils.settings().level;
                  previousMode = LogUtils.settings().mode;
               }
               LogUtils.settings().level = level;
               LogUtils.settings().mode = mode;
               try {
                  LogUtils.debugWithTag("ImageFixTopController", "pushUndo newKey: " + key + ", bitmap:", bitmap);
               } catch (Throwable e) {
                  synchronized (LogUtils.settings()) {
                     if (LogUtils.settings().level == level && LogUtils.settings().mode == mode) {
                        LogUtils.settings().level = previousLevel;
                        LogUtils.settings().mode = previousMode;
                     }
                  }
                  throw e;
               }
               synchronized (LogUtils.settings()) {
                  if (LogUtils.settings().level == level && LogUtils.settings().mode == mode) {
                     LogUtils.settings().level = previousLevel;
                     LogUtils.settings().mode = previousMode;
                  }
               }
            }
         } else {
            key = this.editor.saveSnapshot();
         }
      }

      // A crop entry also records the editor's tempName. hasClipContent later checks for this
      // CropTransition type at the top of the undo entries.
      if (crop) {
         this.getStackState().push(new CropTransition(key, this.editor.tempName));
      } else {
         this.getStackState().push(new SnapshotEntry(key));
      }

      // Every flag is recomputed after the push, because the new top entry can change the clip
      // answer as well as undo and redo.
      this.setUndoEnabled(this.hasUndoEntries());
      this.setRedoEnabled(this.hasRedoEntries());
      this.setClipEnabled(this.hasClipContent());

      this.updateRedoStackEmpty(this.isRedoStackEmpty());
   }

   @Override
   public final void onCleared() {
   }

   @Override
   public final boolean supportsHistory() {
      return true;
   }

   @Override
   public final boolean hasUndoEntries() {
      return !this.getStackState().undoEntries.isEmpty();
   }

   @Override
   public final void showExitDialog(boolean z) {
      // Nothing is shown while exitEnabled holds false.
      if ((Boolean) exitEnabled.getValue()) {
         if (z) {
            // When z is true, SleepUtils.sleep pauses 100 ms on the calling thread before the
            // dialog is built.
            SleepUtils.sleep(100L);
         }

         // Confirming the exit dialog runs a ControllerCallback bound to this controller.
         ControllerCallback callback = new ControllerCallback(this);
         ConfirmDialog dialog = this.dialogController.getExitDialog();
         dialog.setOnConfirm(callback);
         dialog.show();
      }

   }

   @Override
   public final void undo() {
      // Byte 0 selects the undo branch of UndoRedoStep, and redo passes 1.
      UndoRedoStep step = new UndoRedoStep(this, null, (byte) 0);
      CoroutineScope scope = this.scope;
      if (scope != null) {
         BuildersKt.launch(scope, Dispatchers.getMain().getImmediate(), CoroutineStart.DEFAULT, step);
      }

   }

   @Override
   public final void redo() {
      UndoRedoStep step = new UndoRedoStep(this, null, (byte) 1);
      CoroutineScope scope = this.scope;
      if (scope != null) {
         BuildersKt.launch(scope, Dispatchers.getMain().getImmediate(), CoroutineStart.DEFAULT, step);
      }
   }

   @Override
   public final boolean isRedoStackEmpty() {
      return !getStackState().canRedo();
   }

   private final Handler pressHandler = new Handler(Looper.getMainLooper());
   private final Runnable pressRunnable = () -> {
      ImageFixTopController.this.editor.showingClip = true;
      ImageFixTopController.this.editor.invalidateView();
   };

   @Override
   public final void setEditing(boolean editing) {
      // Any pending show is removed first. A true followed quickly by false therefore never shows
      // the overlay, and repeated true calls restart the 100 ms wait.
      pressHandler.removeCallbacks(pressRunnable);
      if (editing) {
         pressHandler.postDelayed(pressRunnable, 100L);
         return;
      }

      ImageFixContent editor = this.editor;
      // editing is false on this path, so the overlay is hidden at once without the delay.
      editor.showingClip = editing;
      editor.invalidateView();
   }

   @Override
   public final boolean hasClipContent() {
      // With clip content present, the answer is true only if the newest undo entry (peekFirst) is
      // not a CropTransition. Example: undo entries [CropTransition, SnapshotEntry] give false.
      // Without clip content, any undo entry gives true.
      if (editor.getClipContent() != null) {
         LogUtils.error("iftc", "isClipContentExist");
         return this.hasUndoEntries() && !(this.getStackState().undoEntries.peekFirst() instanceof CropTransition);
      } else {
         LogUtils.error("iftc", "isClipContent NOT Exist");
         return this.hasUndoEntries();
      }
   }
}
