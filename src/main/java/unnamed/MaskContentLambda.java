/*
 * Composes the mask panel's slider row inside an AnimatedVisibility block. It reads the selected
 * label and the slider value from the held states, remembers a no-op factory and two callbacks in
 * the composer's slots, and passes them with a background and height modifier to
 * MaskPanel.MaskEraserButton. The composer matches remembered slots by position, so the order of
 * rememberedValue and changedInstance calls must stay the same on each recomposition.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The mask panel's animated content (MaskPanel.Content shows it while a mask is on): the mask's
 * slider row.
 */
public final class MaskContentLambda implements Function3 {
    /**
     * Held as Object and cast back in invoke: first the MaskEditorView, second the selected
     * label's State, third the slider value, fourth the visibility state.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public MaskContentLambda(MaskEditorView maskEditorView, State selectedLabel, MutableFloatState value, MutableState visible) {
        this.first = maskEditorView;
        this.second = selectedLabel;
        this.third = value;
        this.fourth = visible;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier baseModifier = Modifier.Companion;
        Object emptyMarker = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) obj;
                ComposerImpl composerImpl = (ComposerImpl) ((Composer) obj2);
                int intValue = ((Integer) obj3).intValue();
                scope.getClass();
                // When the masked changed flags equal 16, the composer may skip the body, and
                // skipToGroupEnd keeps the previous output; flags of 0 or 17 always run it.
                if (!composerImpl.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composerImpl.skipToGroupEnd();
                    return unit;
                }
                MaskEditorView maskEditorView = (MaskEditorView) this.first;
                // The label state holds a boxed number, unboxed here to an int for the button.
                int currentValue = ((Number) ((State) this.second).getValue()).intValue();
                Object factoryValue = composerImpl.rememberedValue();
                if (factoryValue == emptyMarker) {
                    // This factory is built once with no keys; it does nothing (ObjectFactory2 kind 9's
                    // `return unit`).
                    factoryValue = (Function0<Unit>) () -> Unit.INSTANCE;
                    composerImpl.updateRememberedValue(factoryValue);
                }
                Function0 factory = (Function0) factoryValue;
                boolean viewChanged = composerImpl.changedInstance(maskEditorView);
                Object contentValue = composerImpl.rememberedValue();
                // Both this lambda and the change callback are keyed only on maskEditorView. A new
                // third or fourth alone keeps the old lambdas.
                if (viewChanged || contentValue == emptyMarker) {
                    contentValue = new MaskSliderChange(maskEditorView, (MutableFloatState) this.third, (MutableState) this.fourth);
                    composerImpl.updateRememberedValue(contentValue);
                }
                Function3 content = (Function3) contentValue;
                // sliderState is rebuilt whenever a new MaskSliderChange was made above, so it
                // always wraps the current content callback.
                boolean contentChanged = composerImpl.changedInstance(content);
                Object sliderValue = composerImpl.rememberedValue();
                if (contentChanged || sliderValue == emptyMarker) {
                    sliderValue = new MaskSliderState(content);
                    composerImpl.updateRememberedValue(sliderValue);
                }
                MaskSliderState sliderState = (MaskSliderState) sliderValue;
                Modifier sliderModifier = SizeModifiers.height(BackgroundModifier.background(baseModifier, ColorKt.Color(2583691263L), RectangleShapeKt.getRectangleShape()), 50.0f);
                float floatValue = ((MutableFloatState) this.third).getFloatValue();
                // Each changedInstance call compares against its own slot, so the view is checked
                // again for this third remembered value; dropping the check would shift the slots
                // that follow.
                boolean viewChangedAgain = composerImpl.changedInstance(maskEditorView);
                Object changeValue = composerImpl.rememberedValue();
                if (viewChangedAgain || changeValue == emptyMarker) {
                    // The visibility state comes before the slider value here, the reverse of
                    // MaskSliderChange's order.
                    changeValue = new IconButtonAction(maskEditorView, (MutableState) this.fourth, (MutableFloatState) this.third, (byte) 29);
                    composerImpl.updateRememberedValue(changeValue);
                }
                // The slider value is read on each composition and passed directly, while the
                // callbacks keep the states they were built with.
                MaskPanel.MaskEraserButton(maskEditorView, currentValue, factory, sliderState, sliderModifier, floatValue, (Function1) changeValue, composerImpl, 24968);
                return unit;
    }
}
