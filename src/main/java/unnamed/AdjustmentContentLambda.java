package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

import com.zalnero.removal.R;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The title slot of the adjust tool's intensity card (IntensityCardContent, its one
 * caller): the card's title row, the tool's name. The card hands it the
 * same state as its body; the row reads none of it.
 */
public final class AdjustmentContentLambda implements Function4 {
    public final Function0 intensityProvider;
    public final Lazy presets;
    public final AdjustGuideState guideState;
    public final AdjustFragment controller;
    public final Function1 onIntensityChange;
    public final ImageAdjustments adjustments;
    public final Function0 pageProvider;

    public AdjustmentContentLambda(Function0 intensityProvider, Lazy presets, AdjustGuideState guideState, AdjustFragment controller, Function1 onIntensityChange, ImageAdjustments adjustments, Function0 pageProvider) {
        this.intensityProvider = intensityProvider;
        this.presets = presets;
        this.guideState = guideState;
        this.controller = controller;
        this.onIntensityChange = onIntensityChange;
        this.adjustments = adjustments;
        this.pageProvider = pageProvider;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The row reads nothing of the card's state, so it runs whenever the card asks.
        if (composerImpl.shouldExecute(true, ((Integer) changed) & 1)) {
            String title = StringResources_androidKt.stringResource(R.string.imagefix_main_adjust, composerImpl, 0);
            Modifier padding = PaddingModifiers.padding(Modifier.Companion, 16.0f, 12.0f, 16.0f, 8.0f, 0);
            TextComposables.text(title, padding, ColorUtils2.fromArgb(0xFF222222), null, TextUnitKt.getSp(16), null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24576, 0, 262120);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
