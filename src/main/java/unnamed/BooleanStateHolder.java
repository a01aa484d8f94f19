package unnamed;

import androidx.compose.runtime.MutableState;

public final class BooleanStateHolder implements Keyed2 {
    public final MutableState checked;
    public final MutableState hovered;

    public BooleanStateHolder(boolean initial) {
        this.checked = androidx.compose.runtime.c.f(initial);
        // Hovered always starts false, whatever the initial checked value.
        this.hovered = androidx.compose.runtime.c.f(false);
    }

    @Override
    public final Object modify(DensityConverter converter, Object value) {
        return this;
    }
}
