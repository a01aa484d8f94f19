package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A tap on one of EditorComposablesKt.HslColorPicker's swatches: hands the swatch's index and
 * colour resource id to the picker's callback.
 */
public final class SwatchClickAction implements Function0 {
    public final Function2 onPick;
    public final int index;
    public final int colorRes;

    public SwatchClickAction(Function2 onPick, int index, int colorRes, byte kind) {
        this.onPick = onPick;
        this.index = index;
        this.colorRes = colorRes;
    }

    @Override
    public final Object invoke() {
        this.onPick.invoke(this.index, this.colorRes);
        return Unit.INSTANCE;
    }
}
