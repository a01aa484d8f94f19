package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart of the pen panel's editor-only composables (PenToolsKt's three
 * calls): kind 0 ToolPanel, 1 UndoRedoRow, 2 UndoRedoButtons, each run again with the caller's changed
 * flags and the force bit, as DispatchFunction2 restarts the others.
 */
public final class DispatchInvoker2 implements Function2 {
    public final SkinToneEditor editor;
    public final int changed;
    public final byte kind;

    public DispatchInvoker2(SkinToneEditor editor, int changed, byte kind) {
        this.editor = editor;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        Composer c = (Composer) composer;
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 0:
                PenToolsKt.ToolPanel(this.editor, c, flags);
                break;
            case 1:
                PenToolsKt.UndoRedoRow(this.editor, c, flags);
                break;
            default:
                PenToolsKt.UndoRedoButtons(this.editor, c, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
