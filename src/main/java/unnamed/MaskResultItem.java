package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

/**
 * One card of the mask grid (MaskListContent kind 7): the mask at the item's index, marked while
 * it is the editor's current mask.
 */
public final class MaskResultItem implements Function4 {
    public final Function0 selectedIndex;
    public final MaskSearchViewModel viewModel;
    public final MaskEditorView editor;
    public final CoroutineScope scope;
    public final Function1 onItemClick;

    public MaskResultItem(Function0 selectedIndex, MaskSearchViewModel viewModel, MaskEditorView editor, CoroutineScope scope,
            Function1 onSelected, Function1 onItemClick, byte kind) {
        this.selectedIndex = selectedIndex;
        this.viewModel = viewModel;
        this.editor = editor;
        this.scope = scope;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        MaskPanel.ContextIconItem(((Number) selectedIndex.invoke()).intValue(), ((Number) index).intValue(), viewModel,
                editor.getPendingMask(), scope, (Function1) bean -> {
                    // A tap loads the mask into the editor, then opens the slider row.
                    editor.applyMaskResult((MaskMaterialDrawBean) bean);
                    return onItemClick.invoke(Boolean.TRUE);
                }, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
