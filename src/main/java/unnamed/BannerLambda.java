/*
 * Composes one rotate row of the crop options list, as a lazy grid item or as a lazy list item
 * depending on kind. Both branches read the controller's title, icon and reset flag on every
 * composition. Each keeps one remembered click action keyed to the controller and passes
 * everything to CropScreens.ListItem with a height of 65.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

/**
 * The crop list's turn button (the controller's rotateAction): kind 0 the grid's item, default the
 * row's. SwitchFunction3 22 names it OptionsItemContent; DispatchLambda9 11 names it.
 */
public final class BannerLambda implements Function3 {
    public final byte kind;
    public final CropController viewModel;
    public final Context context;

    public BannerLambda(CropController cropViewModel, Context context, byte b) {
        this.kind = b;
        this.viewModel = cropViewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        Modifier emptyModifier = Modifier.Companion;
        switch (this.kind) {
            case 0: {
                LazyGridItemScope contentScope = (LazyGridItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                contentScope.getClass();
                // shouldCompose is false only when bit 1 of the mask is clear and bit 16 is set. A
                // mask of 16 gives false, while 0 or 17 give true.
                boolean shouldCompose = (intValue & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, intValue & 1)) {
                    // The grid cell fills the width and wraps its content before the fixed 65
                    // height is applied.
                    Modifier modifier = SizeModifiers.height(SizeModifiers.wrapContentHeight(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f)), 65.0f);
                    String label = this.viewModel.rotateAction.getTitle(this.context);
                    int iconRes = this.viewModel.rotateAction.icon;
                    boolean canReset = this.viewModel.getCanReset();
                    boolean changed = composerImpl.changed(this.viewModel);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // The ToggleAction2 is rebuilt only when the controller instance changes or
                    // the slot is still empty, so the click lambda keeps its identity across
                    // recompositions.
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ToggleAction2(this.viewModel, (byte) 1);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    CropScreens.ListItem(iconRes, 6, composerImpl, (Function0) rememberedValue, modifier, label, canReset);
                } else {
                    // skipToGroupEnd keeps the composer's slot position aligned when the body does
                    // not run.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                LazyItemScope scopeHost = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue2 = (Integer) changedArg;
                scopeHost.getClass();
                boolean shouldCompose2 = (intValue2 & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose2, intValue2 & 1)) {
                    // The list row sets only the 65 height, and it passes kind 0 to ToggleAction2
                    // where the grid passes 1.
                    Modifier modifier2 = SizeModifiers.height(emptyModifier, 65.0f);
                    String label2 = this.viewModel.rotateAction.getTitle(this.context);
                    int iconRes2 = this.viewModel.rotateAction.icon;
                    boolean canReset2 = this.viewModel.getCanReset();
                    boolean changed2 = composerImpl.changed(this.viewModel);
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new ToggleAction2(this.viewModel, (byte) 0);
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    CropScreens.ListItem(iconRes2, 6, composerImpl, (Function0) rememberedValue2, modifier2, label2, canReset2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
