package unnamed;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Whether a mask card's bean is the one the panel holds as selected: the derived state of
 * MaskPanel.ContextIconItem.
 */
public final class MaskStateHolder implements Function0 {
    public final Object first;
    public final Object second;

    public MaskStateHolder(State selected, MaskMaterialDrawBean bean) {
        this.first = selected;
        this.second = bean;
    }

    @Override
    public final Object invoke() {
        State qpeVar = (State) this.first;
        MaskMaterialDrawBean maskMaterialDrawBean = (MaskMaterialDrawBean) this.second;
        return Boolean.valueOf(Intrinsics.areEqual(qpeVar.getValue(), maskMaterialDrawBean));
    }
}
