package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.zalnero.removal.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * The first tab of the mask panel's class row (MaskListContent kind 6): the favourites. Selected
 * as index -1 (the class tabs hold 0 and up); a tap shows the collected masks, which the view model
 * keeps under the collection overlayer's tag.
 */
public final class MaskHeaderContent implements Function3 {
    public final Function0 selectedIndex;
    public final Function1 onSelected;
    public final MaskSearchViewModel viewModel;

    public MaskHeaderContent(Function0 selectedIndex, Function1 onSelected, MaskSearchViewModel viewModel, CoroutineScope scope,
            LazyListState listState) {
        this.selectedIndex = selectedIndex;
        this.onSelected = onSelected;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object itemScope, Object composer, Object changed) {
        String title = StringResources_androidKt.stringResource(R.string.mask_collection, (Composer) composer, 0);
        boolean selected = ((Number) selectedIndex.invoke()).intValue() == -1;
        MaskPanelParts.TabTitle(title, selected, () -> {
            onSelected.invoke(-1);
            MaskSearchViewModel.updateQuery(viewModel, viewModel.getSearchState().tag);
            return Unit.INSTANCE;
        }, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
