/*
 * Composable callback that draws an item icon for an InspiredBean with the $onSkin action,
 * choosing the medium icon when $mode is 0 and the small one for any other mode. The constructor's
 * int argument is not stored.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

public final class ByteDispatchLambda implements Function2 {
    public final byte $mode;
    public final InspiredBean $icon;
    public final Function0 $onSkin;

    public ByteDispatchLambda(final InspiredBean $icon, final Function0 $onSkin, final int n, final byte $mode) {
        super();
        this.$mode = $mode;
        this.$icon = $icon;
        this.$onSkin = $onSkin;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        switch (this.$mode) {
            case 0: {
                ComposeWidgets2.mediumItemIcon(this.$icon, this.$onSkin, composer, RecomposeScopeImplKt.updateChangedFlags(71));
                return Unit.INSTANCE;
            }
            default: {
                ComposeWidgets2.smallItemIcon(this.$icon, this.$onSkin, composer, RecomposeScopeImplKt.updateChangedFlags(71));
                return Unit.INSTANCE;
            }
        }
    }
}
