/*
 * Restart callback for a composable. It keeps every argument of one StickerUi.SectionLayout call
 * and, when invoked with a Composer, calls SectionLayout again with the same arguments and freshly
 * computed changed flags. The fields are passed in constructor order whatever their names say, so
 * that order must match SectionLayout's parameters.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class PipelineInvoker implements Function2 {
    public final Modifier $label;
    public final int $$changed;
    public final SliderState4 $modifier;
    public final ScrollState2 $state;
    public final AlbumSelectionState $box;
    public final SectionContent $view;
    public final Function1 $condition;
    public final Function1 $onRenderRequest;
    public final Function2 $startRestartGroup;
    public final TypedItem5 $transform;

    public PipelineInvoker(Modifier modifier2, int i, SliderState4 sliderState4, ScrollState2 scrollState2, AlbumSelectionState albumSelectionState, SectionContent sectionContent, Function1 function1, Function1 function12, Function2 binaryInvoker, TypedItem5 typedItem5, int i2) {
        this.$label = modifier2;
        this.$$changed = i;
        this.$modifier = sliderState4;
        this.$state = scrollState2;
        this.$box = albumSelectionState;
        this.$view = sectionContent;
        this.$condition = function1;
        this.$onRenderRequest = function12;
        this.$startRestartGroup = binaryInvoker;
        this.$transform = typedItem5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags are computed from a fixed constant on every restart, separately from
        // the stored $$changed value, which is passed as an ordinary argument.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1073745921);
        StickerUi.SectionLayout(this.$label, this.$$changed, this.$modifier, this.$state, this.$box, this.$view, this.$condition, this.$onRenderRequest, this.$startRestartGroup, this.$transform, composer, changed);
        return Unit.INSTANCE;
    }
}
