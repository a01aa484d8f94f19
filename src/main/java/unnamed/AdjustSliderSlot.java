/*
 * Composes one slot of the adjust panel: an optional 10dp spacer, the item list built by
 * EditorComposablesKt.TypedItemList, and an optional 6dp spacer. The enabled flag picks which
 * spacer appears. The captured values are stored at construction, and Compose later calls invoke
 * with the composer and its change flags. The list's two callbacks are wrapped in SliderDragSetter
 * instances that share the one MutableState and are remembered across recompositions.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The adjust panel's slider slot (ComposeLambdaWrapper2 kind 0): the slider rows of
 * EditorComposablesKt.TypedItemList, with a spacer above (landscape) or
 * below; a slider's drag start and end turn the panel's scroll off and on again.
 */
public final class AdjustSliderSlot implements Function2 {
    public final Function1 content;
    public final Function1 extra;
    public final boolean enabled;
    public final int flags;
    public final Object header;
    public final Object modifier;
    public final boolean reverse;
    public final Function2 action;
    public final Object state;

    public AdjustSliderSlot(boolean enabled, SliderSource itemListState, LazyValue lazy, int flags, boolean reverse, Function1 content, Function1 extra, Function2 action, MutableState state) {
        this.enabled = enabled;
        // The SliderSource is kept in the Object field modifier and the LazyValue in header.
        // invoke casts them back, so these fields must keep exactly those types.
        this.modifier = itemListState;
        this.header = lazy;
        this.flags = flags;
        this.reverse = reverse;
        this.content = content;
        this.extra = extra;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object state = this.state;
        Function2 action = this.action;
        Function1 extra = this.extra;
        Object header = this.header;
        Object modifier = this.modifier;
        SliderSource itemListState = (SliderSource) modifier;
        LazyValue lazy = (LazyValue) header;
        Function1 extraFunction = extra;
        Function2 binaryInvoker = action;
        MutableState mutableState = (MutableState) state;
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // When the low two bits of changed equal 2, no input changed, so shouldExecute
        // may let the whole body be skipped.
        boolean z = (changed & 3) != 2;
        int i2 = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(z, i2)) {
            Modifier emptyModifier = Modifier.Companion;
            boolean enabled = this.enabled;
            if (enabled) {
                // Each branch uses its own replace-group key, so when enabled flips the spacer is
                // inserted or removed as a separate group. Without this the slot table would not
                // line up with the previous composition.
                composerImpl.startReplaceGroup(-1603239842);
                SpacerKt.Spacer(SizeModifiers.height(emptyModifier, 10.0f), composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1603162001);
                composerImpl.endReplaceGroup();
            }
            Function1 content = this.content;
            boolean contentChanged = composerImpl.changed(content);
            Object rememberedContent = composerImpl.rememberedValue();
            // Composer.Companion.getEmpty() is the marker for a slot that has nothing remembered
            // yet, as on first composition.
            Object appInitializer3 = Composer.Companion.getEmpty();
            // The setter is rebuilt only when content is a new instance or nothing is remembered.
            // With the same content lambda as last time, the earlier SliderDragSetter (kind 0) is
            // reused.
            if (contentChanged || rememberedContent == appInitializer3) {
                rememberedContent = new SliderDragSetter(content, mutableState, (byte) 0);
                composerImpl.updateRememberedValue(rememberedContent);
            }
            Function1 contentSetter = (Function1) rememberedContent;
            boolean extraChanged = composerImpl.changed(extraFunction);
            // Remembered values are read in call order. The extra setter must always come after
            // the content setter, or each would read the other's slot.
            Object rememberedExtra = composerImpl.rememberedValue();
            if (extraChanged || rememberedExtra == appInitializer3) {
                rememberedExtra = new SliderDragSetter(extraFunction, mutableState, (byte) 1);
                composerImpl.updateRememberedValue(rememberedExtra);
            }
            Function1 extraSetter = (Function1) rememberedExtra;
            // flags, reverse and action pass through unchanged, and 0 is given as the list's
            // changed flags.
            EditorComposablesKt.TypedItemList(itemListState, lazy, this.flags, this.reverse, contentSetter, extraSetter, binaryInvoker, composerImpl, 0);
            // This mirrors the top spacer, so exactly one of the two spacers is emitted for each
            // value of enabled.
            if (!enabled) {
                composerImpl.startReplaceGroup(-1602498849);
                SpacerKt.Spacer(SizeModifiers.height(emptyModifier, 6.0f), composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1602421969);
                composerImpl.endReplaceGroup();
            }
        } else {
            // Nothing changed, so the previously composed list and spacers are kept as they are.
            composerImpl.skipToGroupEnd();
        }
        return unit;
    }
}
