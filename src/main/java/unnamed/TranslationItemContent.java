/*
 * Renders one tab of a row of mask translations. Each call reads the translation at the given
 * index from the mask and draws its title through MaskPanelParts.TabTitle, marked selected when
 * the selectedIndex supplier returns that index. A tap reports the index and then updates the view
 * model's query.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.ralbenex.newphotofix.bean.MaskBean;
import com.ralbenex.newphotofix.bean.MaskTranslateBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * One class tab of the mask panel's row (MaskListContent kind 6): the translation's title; a tap
 * selects its index and asks the view model for that class's masks. MaskPanel's scroll effect
 * follows the selected index.
 */
public final class TranslationItemContent implements Function4 {
    /**
     * Invoked on each render, so the selected mark follows the current value.
     */
    public final Function0 selectedIndex;
    public final MaskBean mask;
    public final Function1 onSelected;
    public final MaskSearchViewModel viewModel;

    public TranslationItemContent(Function0 selectedIndex, MaskBean mask, MaskEditorView editor, Function1 onSelected,
            MaskSearchViewModel viewModel, kotlinx.coroutines.CoroutineScope scope, androidx.compose.foundation.lazy.LazyListState listState) {
        this.selectedIndex = selectedIndex;
        this.mask = mask;
        this.onSelected = onSelected;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object itemScope, Object indexValue, Object composer, Object changed) {
        int index = ((Number) indexValue).intValue();
        // index must lie within the mask's translation list.
        MaskTranslateBean translation = (MaskTranslateBean) mask.getTranslations().get(index);
        String title = translation.getTranslate();
        boolean selected = ((Number) selectedIndex.invoke()).intValue() == index;
        // A null title is drawn as an empty string.
        MaskPanelParts.TabTitle(title == null ? "" : title, selected, () -> {
            onSelected.invoke(index);
            // Runs after onSelected; a null key becomes an empty query.
            MaskSearchViewModel.updateQuery(viewModel, translation.getKey() == null ? "" : translation.getKey());
            return Unit.INSTANCE;
        }, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
