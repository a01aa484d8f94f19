/*
 * Holds the arguments of one VipGalleryHelper.VipGalleryContent call so the composable can be run
 * again on recomposition. invoke takes the Composer, ignores the second argument and calls
 * VipGalleryContent with the saved values.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ComposeInvoker implements Function2 {
    public final Modifier modifier;
    public final boolean checked;
    public final Modifier contentModifier;
    public final GalleryColors colors;
    public final float elevation;
    public final List items;
    public final int flags;

    public ComposeInvoker(Modifier modifier, boolean checked, Modifier contentModifier, GalleryColors colors, float elevation, List items, int flags) {
        this.modifier = modifier;
        this.checked = checked;
        this.contentModifier = contentModifier;
        this.colors = colors;
        this.elevation = elevation;
        this.items = items;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object changedObj) {
        Composer composer = (Composer) obj;
        // The saved flags are ORed with 1, the bit Compose reads as "force", so the restarted call
        // runs instead of skipping.
        int h = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        VipGalleryHelper.VipGalleryContent(this.modifier, this.checked, this.contentModifier, this.colors, this.elevation, this.items, composer, h);
        return Unit.INSTANCE;
    }
}
