/*
 * Restart lambda that keeps a modifier, a collection source, an elevation and two flag ints, and
 * on invoke replays them into ContentRenderer.render with the Composer it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ContentRendererWrapper implements Function2 {
    public final Modifier modifier;
    public final int changed;
    public final byte flags;
    public final CollectionSource colors;
    public final float elevation;

    public ContentRendererWrapper(Modifier modifier, CollectionSource collectionSource, float f, int i, int i2) {
        this.modifier = modifier;
        this.colors = collectionSource;
        this.elevation = f;
        this.changed = i;
        // Only the low 8 bits of i2 are kept; render receives them widened back to int.
        this.flags = (byte) i2;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer c = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on in the stored changed word before it is normalized; the flags byte is
        // passed after it unchanged.
        int iMarkChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ContentRenderer.render(this.modifier, this.colors, this.elevation, c, iMarkChanged, this.flags);
        return Unit.INSTANCE;
    }
}
