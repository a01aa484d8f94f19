package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.ralbenex.newphotofix.bean.MaskBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

/**
 * The mask panel's two lazy-list builders: kind 6 fills the class tab row, kind 7 the mask grid.
 */
public final class MaskListContent implements Function1 {
    public final byte kind;
    public final Object primary;
    public final Object secondary;
    public final Object fourth;
    public final Object tertiary;
    public final Object extra;
    public final Object fifth;

    public MaskListContent(Object primary, Object secondary, Object tertiary, Object extra, Object fourth, Object fifth, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.extra = extra;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Kind 6 stores the scope in tertiary and the callback in fourth, the reverse of kind 3,
     * because case 6 reads them that way.
     */
    public MaskListContent(
            MaskSearchViewModel maskSearchViewModel,
            Function0 factory2,
            Function1 function1,
            CoroutineScope coroutineScope4,
            LazyListState albumSelectionState,
            MaskEditorView maskEditorView) {
        this.kind = (byte) 6;
        this.primary = maskSearchViewModel;
        this.secondary = factory2;
        this.fourth = function1;
        this.tertiary = coroutineScope4;
        this.extra = albumSelectionState;
        this.fifth = maskEditorView;
    }

    @Override
    public final Object invoke(Object obj) {
            switch (this.kind) {
                case 6: {
                    MaskSearchViewModel maskSearchViewModel = (MaskSearchViewModel) this.primary;
                    Function0 factory2 = (Function0) this.secondary;
                    Function1 onSelected = (Function1) this.fourth;
                    CoroutineScope scope = (CoroutineScope) this.tertiary;
                    LazyListState listState = (LazyListState) this.extra;
                    MaskEditorView maskEditorView = (MaskEditorView) this.fifth;
                    LazyListScope listBuilder = (LazyListScope) obj;
                    listBuilder.getClass();
                    MaskHeaderContent headerContent = new MaskHeaderContent(factory2, onSelected, maskSearchViewModel, scope, listState);
                    listBuilder.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(699209157, true, headerContent));
                    // The header is always added; translation items only when a mask is current,
                    // one per translation.
                    MaskBean mask = (MaskBean) maskSearchViewModel.maskBeanState.getValue();
                    if (mask != null) {
                        int size = mask.getTranslations().size();
                        TranslationItemContent translationContent = new TranslationItemContent(factory2, mask, maskEditorView, onSelected, maskSearchViewModel, scope, listState);
                        listBuilder.items(size, null, index -> null, (Function4) ComposableLambdaKt.composableLambdaInstance(-1425776473, true, translationContent));
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    MaskSearchViewModel maskSearchViewModel = (MaskSearchViewModel) this.primary;
                    Function0 factory2 = (Function0) this.secondary;
                    MaskEditorView maskEditorView = (MaskEditorView) this.tertiary;
                    CoroutineScope scope = (CoroutineScope) this.extra;
                    Function1 onSelected = (Function1) this.fourth;
                    Function1 onItemClick = (Function1) this.fifth;
                    LazyGridScope addItems = (LazyGridScope) obj;
                    addItems.getClass();
                    // The item count is taken from selectList when the builder runs.
                    int size2 = maskSearchViewModel.selectedMasks.size();
                    Function1<Integer, Object> searchMaskKey = index -> ((MaskMaterialDrawBean) maskSearchViewModel.selectedMasks.get(index)).key + "#" + index;
                    MaskResultItem resultItem = new MaskResultItem(factory2, maskSearchViewModel, maskEditorView, scope, onSelected, onItemClick, (byte) 0);
                    addItems.items(size2, searchMaskKey, null, index -> null, (Function4) ComposableLambdaKt.composableLambdaInstance(-169594747, true, resultItem));
                    return Unit.INSTANCE;
                }
            }
    }
}
