/*
 * Composes one ratio option cell for a lazy list or grid. It reads the option at the given index
 * from items and marks it selected when it equals the editor state's current ratio. It then draws
 * the option through BackgroundPanel.BackgroundOption, 45 by 60 in size. The click handler is a
 * RatioSelectAction held in the composer's remembered slot, rebuilt only when an input it captures
 * changes.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * One cell of the background tool's ratio options (from ItemsContent case 5, the row's;
 * ComposeListItemContent case 5, the grid's, is the same cell and points here): the
 * option's icon and caption, shown selected while it is the state's current ratio; a tap selects
 * it (RatioSelectAction). The grid passes no scope and no list state.
 */
public final class RatioItemContent implements Function4 {
    public final List items;
    public final Context context;
    public final BackgroundEditorState editorState;
    /**
     * Either of scope and listState may be null; RatioSelectAction then only selects the option
     * and launches no scroll.
     */
    public final CoroutineScope scope;
    public final LazyListState listState;

    public RatioItemContent(List items, Context context, BackgroundEditorState editorState, CoroutineScope scope, LazyListState listState) {
        this.items = items;
        this.context = context;
        this.editorState = editorState;
        this.scope = scope;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Object emptyMarker = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        // set to 0 when the item index did not change since the last composition
        int indexChanged = 2;
        CoroutineScope scope = this.scope;
        Context context = this.context;
        BackgroundEditorState editorState = this.editorState;
        List items = this.items;
        LazyListState listState = this.listState;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int dirty = ((Number) obj4).intValue();
                // Bits under mask 6 describe the item scope argument: 4 when the composer reports
                // it changed, 2 when it is the same.
                if ((dirty & 6) == 0) {
                    dirty |= ((ComposerImpl) composer).changed(obj) ? 4 : 2;
                }
                // Bits under mask 48 do the same for the index: 32 when changed, 16 when the same.
                if ((dirty & 48) == 0) {
                    dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                }
                // Pattern 146 under mask 147 means both arguments were reported unchanged, so the
                // cell is skipped unless the composer forces execution through bit 1.
                if (!((ComposerImpl) composer).shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    BaseSource2 option = (BaseSource2) items.get(index);
                    ((ComposerImpl) composer).startReplaceGroup(-543522358);
                    Modifier modifier = SizeModifiers.size(Modifier.Companion, 45.0f, 60.0f);
                    int labelRes = option.getLabelRes();
                    String label = option.getLabel(context);
                    boolean selected = Intrinsics.areEqual(editorState.getCurrentState(), option);
                    ComposerImpl composerImpl7 = (ComposerImpl) composer;
                    boolean invalid = composerImpl7.changedInstance(editorState) | composerImpl7.changedInstance(option) | composerImpl7.changedInstance(scope) | composerImpl7.changed(listState);
                    // Example: with dirty & 112 equal to 16 (index unchanged), 16 ^ 48 is 32,
                    // which is at most 32, and 16 is not 32, so indexChanged becomes 0. With dirty
                    // & 48 equal to 32, it stays 2.
                    if ((((dirty & 112) ^ 48) <= 32 || !composerImpl7.changed(index)) && (dirty & 48) != 32) {
                        indexChanged = 0;
                    }
                    Object onClick = composerImpl7.rememberedValue();
                    // The empty marker means no handler has been remembered yet, so the first
                    // composition always builds one.
                    if (invalid || indexChanged != 0 || onClick == emptyMarker) {
                        onClick = new RatioSelectAction(editorState, option, scope, listState, index);
                        composerImpl7.updateRememberedValue(onClick);
                    }
                    BackgroundPanel.BackgroundOption(modifier, false, selected, null, labelRes, 0, null, label, (Function0) onClick, composer, 6, 106);
                    ComposerImpl composerImpl8 = (ComposerImpl) composer;
                    // Closes the replace group opened before the cell is read; the skip branch
                    // never opens one.
                    composerImpl8.endReplaceGroup();
                }
                return unit;
    }
}
