package unnamed;

import androidx.compose.runtime.MutableState;

import com.zalnero.removal.R;

import kotlin.jvm.functions.Function0;

/**
 * The mask panel's slider label, derived from its toggle: feather while the blur slider is
 * chosen, transparency otherwise (was ComposeStateFactory case 9).
 */
public final class BooleanStateLambda implements Function0 {
    public final MutableState state;

    public BooleanStateLambda(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        MutableState state = this.state;
        return ((Boolean) state.getValue()).booleanValue() ? R.string.imagefix_vignette_feather : R.string.imagefix_pain_transparent;
    }
}
