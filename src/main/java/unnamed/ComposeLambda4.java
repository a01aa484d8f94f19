/*
 * Composer callback that calls one of three composables again with the saved modifier and changed
 * flags. switching_field 0 draws a Box, 1 a VideoPreview, and any other value a VideoPlayer.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.BoxKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposeLambda4

        implements Function2 {
    public final byte switching_field;
    public final Modifier modifier;
    public final int changed;

    public ComposeLambda4(Modifier modifier, int changed, byte b) {
        this.switching_field = b;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object arg) {
        byte b = this.switching_field;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        Modifier modifier = this.modifier;
        Composer composer = (Composer) obj;
        Integer integer = (Integer) arg;
        switch (b) {
            case 0:
                // The Integer argument is only unboxed or null-checked; its value is ignored.
                integer.intValue();
                // changed | 1 sets the lowest bit before updateChangedFlags; for example, 4
                // becomes 5.
                BoxKt.Box(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 1:
                integer.getClass();
                MotionPhotoMetadata.VideoPreview(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            default:
                integer.getClass();
                MotionPhotoMetadata.VideoPlayer(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
        }
    }
}
