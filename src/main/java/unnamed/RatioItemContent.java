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
        int i2 = 2;
        CoroutineScope scope = this.scope;
        Context context = this.context;
        BackgroundEditorState editorState = this.editorState;
        List items = this.items;
        LazyListState listState = this.listState;
                int intValue11 = ((Number) obj2).intValue();
                Composer composer6 = (Composer) obj3;
                int intValue12 = ((Number) obj4).intValue();
                if ((intValue12 & 6) == 0) {
                    intValue12 |= ((ComposerImpl) composer6).changed(obj) ? 4 : 2;
                }
                if ((intValue12 & 48) == 0) {
                    intValue12 |= ((ComposerImpl) composer6).changed(intValue11) ? 32 : 16;
                }
                if (!((ComposerImpl) composer6).shouldExecute((intValue12 & 147) != 146, intValue12 & 1)) {
                    ((ComposerImpl) composer6).skipToGroupEnd();
                } else {
                    BaseSource2 baseSource22 = (BaseSource2) items.get(intValue11);
                    ((ComposerImpl) composer6).startReplaceGroup(-543522358);
                    Modifier m2 = SizeModifiers.size(Modifier.Companion, 45.0f, 60.0f);
                    int c2 = baseSource22.getLabelRes();
                    String d3 = baseSource22.getLabel(context);
                    boolean e2 = Intrinsics.areEqual(editorState.getCurrentState(), baseSource22);
                    ComposerImpl composerImpl7 = (ComposerImpl) composer6;
                    boolean h3 = composerImpl7.changedInstance(editorState) | composerImpl7.changedInstance(baseSource22) | composerImpl7.changedInstance(scope) | composerImpl7.changed(listState);
                    if ((((intValue12 & 112) ^ 48) <= 32 || !composerImpl7.changed(intValue11)) && (intValue12 & 48) != 32) {
                        i2 = 0;
                    }
                    Object M5 = composerImpl7.rememberedValue();
                    if (h3 || i2 != 0 || M5 == emptyMarker) {
                        M5 = new RatioSelectAction(editorState, baseSource22, scope, listState, intValue11);
                        composerImpl7.updateRememberedValue(M5);
                    }
                    BackgroundPanel.BackgroundOption(m2, false, e2, null, c2, 0, null, d3, (Function0) M5, composer6, 6, 106);
                    ComposerImpl composerImpl8 = (ComposerImpl) composer6;
                    composerImpl8.endReplaceGroup();
                }
                return unit;
    }
}
