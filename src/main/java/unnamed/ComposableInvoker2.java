/*
 * Wraps one call to Combiner.combine so the Compose runtime can run it again later. The
 * constructor stores every argument, and invoke, called with a Composer and an int it reads but
 * does not use, passes them back to combine with recomputed changed flags.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ComposableInvoker2 extends LambdaBase implements Function2 {
    public final Object content;
    public final Modifier modifier;
    public final Function1 onClick;
    public final LongTransform colors;
    public final String label;
    public final Function1 onValueChange;
    public final ComposableLambda textStyle;
    public final int changedFlags;
    public final byte kind;

    public ComposableInvoker2(Object contentValue, Modifier modifierValue, Function1 onClickValue, LongTransform colorsValue, String labelValue, Function1 onValueChangeValue, ComposableLambda textStyleValue, int changed, int kindValue) {
        // Arity 2 matches invoke's two parameters, the Composer and the changed int.
        super(2);
        this.content = contentValue;
        this.modifier = modifierValue;
        this.onClick = onClickValue;
        this.colors = colorsValue;
        this.label = labelValue;
        this.onValueChange = onValueChangeValue;
        this.textStyle = textStyleValue;
        this.changedFlags = changed;
        // The kind arrives as an int and is stored narrowed to a byte; only its low 8 bits reach
        // combine.
        this.kind = (byte)kindValue;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer)composerObj;
        ((Number)changedObj).intValue();
        // Sets bit 0 of the stored flags and passes them through the runtime's updateChangedFlags
        // before the replay, so the stored flags are not reused unchanged.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        byte kindValue = this.kind;
        Combiner.combine(content, modifier, onClick, colors, label, onValueChange, textStyle, composer, changed, kindValue);
        return Unit.INSTANCE;
    }
}
