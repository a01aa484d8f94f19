/*
 * Renders one of two status views for an ImageGeneratorViewModel and a factory function, casting
 * the first argument to the Composer passed along.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Variant 0 shows network status and any other variant shows generator status. Both pass the fixed
 * RecomposeScopeImplKt.updateChangedFlags(9) rather than the incoming changed value.
 */
public final class TwoArgDispatcher implements Function2 {

    public final byte variant;
    public final ImageGeneratorViewModel viewModel;
    public final Function0 factory;

    public TwoArgDispatcher(ImageGeneratorViewModel viewModel, Function0 factory, int flags, byte variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.factory = factory;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.variant) {
            case 0:
                AiStatusKt.ShowNetworkStatus(this.viewModel, this.factory, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            default:
                GeneratorStatusViews.ShowGeneratorStatus(this.viewModel, this.factory, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
        }
    }
}
