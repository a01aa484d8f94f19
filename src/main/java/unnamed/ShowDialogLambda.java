/*
 * One composable lambda class with two modes chosen by its constructor. Mode 0 renders a search
 * function grid and mode 1 a color pen icon. The shared Object fields hold different types in each
 * mode and are cast back in invoke. Each branch skips when the composer allows it. Otherwise it
 * remembers a click handler keyed on the three captured objects, so the handler instance changes
 * only when one of them changes, and then calls the composable.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.ralbenex.commont.base.activity.BaseActivity;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class ShowDialogLambda implements ComposableLambda {
    public final byte mode;
    public final float scale;
    public final Object primary;
    public final Object viewModel;
    public final Object host;

    /**
     * Mode 0 holds search data, a throttler and an activity for the grid branch.
     */
    public ShowDialogLambda(SearchResultData primary, float scale, Throttler viewModel, BaseActivity host) {
        mode = 0;
        this.primary = primary;
        this.scale = scale;
        this.viewModel = viewModel;
        this.host = host;
    }

    /**
     * Mode 1 holds a coroutine scope, a color picker and a color state for the icon branch.
     */
    public ShowDialogLambda(float scale, CoroutineScope primary, ScreenColorPicker viewModel, WhitenColorState host) {
        mode = 1;
        this.scale = scale;
        this.primary = primary;
        this.viewModel = viewModel;
        this.host = host;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        // Marks a slot with nothing remembered yet, so the first composition always creates the
        // handler.
        Object emptyMarker = Composer.Companion.getEmpty();
        Object host = this.host;
        Object viewModel = this.viewModel;
        Object primary = this.primary;
        switch (mode) {
            case 0:
                SearchResultData searchData = (SearchResultData) primary;
                Throttler throttler = (Throttler) viewModel;
                BaseActivity activity = (BaseActivity) host;
                ComposeScope gridScope = (ComposeScope) scopeArg;
                Composer gridComposer = (Composer) composerArg;
                int gridChanged = ((Integer) changedArg).intValue();
                gridScope.getClass();
                // It skips only when bit 4 is set and bit 0 is clear, the same rule in both
                // branches.
                boolean gridShouldRender = (gridChanged & 17) != 16;
                int gridForce = gridChanged & 1;
                ComposerImpl gridImpl = (ComposerImpl) gridComposer;
                if (gridImpl.shouldExecute(gridShouldRender, gridForce)) {
                    SearchItemList items = searchData.items;
                    // Uses the non-short-circuit | so every changedInstance check runs and records
                    // its slot, even after one already reports a change.
                    boolean gridInvalid = gridImpl.changedInstance(throttler) | gridImpl.changedInstance(searchData) | gridImpl.changedInstance(activity);
                    Object onItemClick = gridImpl.rememberedValue();
                    if (gridInvalid || onItemClick == emptyMarker) {
                        onItemClick = new MultiActionHandler(throttler, searchData, activity, (byte) 13);
                        gridImpl.updateRememberedValue(onItemClick);
                    }
                   StyledTextRenderer.SearchFunctionGrid(Modifier.Companion, items, scale, (Function1) onItemClick, gridImpl, 70);
                } else {
                    gridImpl.skipToGroupEnd();
                }
                return unit;
            // Every mode other than 0 lands here, and only constructor mode 1 sets such a value.
            default:
                CoroutineScope coroutineScope = (CoroutineScope) primary;
                ScreenColorPicker picker = (ScreenColorPicker) viewModel;
                WhitenColorState colorState = (WhitenColorState) host;
                ComposeScope iconScope = (ComposeScope) scopeArg;
                Composer iconComposer = (Composer) composerArg;
                int iconChanged = ((Integer) changedArg).intValue();
                iconScope.getClass();
                boolean iconShouldRender = (iconChanged & 17) != 16;
                int iconForce = iconChanged & 1;
                ComposerImpl iconImpl = (ComposerImpl) iconComposer;
                if (iconImpl.shouldExecute(iconShouldRender, iconForce)) {
                    // As in the grid branch, all three checks run so their slots stay in step
                    // between compositions.
                    boolean iconInvalid = iconImpl.changedInstance(coroutineScope) | iconImpl.changedInstance(picker) | iconImpl.changedInstance(colorState);
                    Object onPick = iconImpl.rememberedValue();
                    if (iconInvalid || onPick == emptyMarker) {
                        onPick = new DispatchLambda(coroutineScope, picker, colorState, (byte) 24);
                        iconImpl.updateRememberedValue(onPick);
                    }
                    HairComposablesKt.pickColorPenIcon(scale, (Function0) onPick, iconImpl, 0);
                } else {
                    // Nothing relevant changed, so the composer skips the icon group.
                    iconImpl.skipToGroupEnd();
                }
                 return unit;
        }
    }
}
