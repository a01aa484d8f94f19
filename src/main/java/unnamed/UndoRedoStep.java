/*
 * Moves one entry between an ImageFixTopController's undo and redo deques, then redraws its editor
 * from the entry now at the head of the undo side. Kind 0 undoes and any other kind redoes. create
 * copies controller and kind into a new instance, and invoke runs its invokeSuspend straight
 * through, since the body never suspends. The bitmap comes from the "if_cache" disk cache by that
 * entry's key, or else from a mutable copy of the original, and the controller's button flags are
 * recomputed last.
 */
package unnamed;

import android.graphics.Bitmap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * One step through an ImageFixTopController's history, kind 0 back (undo) and 1 forward (redo):
 * the step moves to the other side, and the content shows the bitmap of the latest step left on
 * the undo side, or its original when none is left.
 */
public final class UndoRedoStep extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageFixTopController controller;
    public final byte kind;

    public UndoRedoStep(ImageFixTopController controller, Continuation continuation, byte kind) {
        super(2, continuation);
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UndoRedoStep(controller, continuation, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UndoRedoStep) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        UndoStack stack = controller.getStackState();
        if (kind == 0) {
            // An empty side ends the step with the editor, savedState and flags untouched.
            if (stack.undoEntries.isEmpty()) {
                return Unit.INSTANCE;
            }
            // push and pop both work at the deque head, so the newest entry moves and becomes the
            // newest on the other side.
            stack.redoEntries.push(stack.undoEntries.pop());
        } else {
            if (stack.redoEntries.isEmpty()) {
                return Unit.INSTANCE;
            }
            stack.undoEntries.push(stack.redoEntries.pop());
        }
        ImageFixContent editor = controller.editor;
        Object latest = stack.undoEntries.peekFirst();
        // Only CropTransition and SnapshotEntry carry a cache key. Any other head entry, an empty
        // undo side or a cache miss falls back to the original.
        String key = latest instanceof CropTransition ? ((CropTransition) latest).resultKey
                : latest instanceof SnapshotEntry ? ((SnapshotEntry) latest).key : null;
        Bitmap bitmap = key != null ? DiskCache.of("if_cache").get(key) : null;
        if (bitmap == null) {
            bitmap = editor.originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
            // key is cleared so the holder and savedState never name a bitmap that was not loaded.
            key = null;
        }
        Bitmap shown = editor.getManipulatedContent();
        // Undoing a crop from a shown 800x600 to a cached 1000x750 gives true.
        boolean sizeChanged = shown.getWidth() != bitmap.getWidth() || shown.getHeight() != bitmap.getHeight();
        editor.setManipulatedContent(bitmap, sizeChanged);
        editor.manipulatedHolder.setKey(key);
        stack.savedState = key;
        controller.setUndoEnabled(controller.hasUndoEntries());
        controller.setRedoEnabled(controller.hasRedoEntries());
        controller.setClipEnabled(controller.hasClipContent());
        controller.updateRedoStackEmpty(controller.isRedoStackEmpty());
        return Unit.INSTANCE;
    }
}
