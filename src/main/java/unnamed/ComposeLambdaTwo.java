/*
 * Holds the arguments of one TopAppBar.TopAppBarActions call so the Compose runtime can run it
 * again with a new Composer. invoke passes the stored values back in constructor order, followed
 * by the Composer and two flag words derived from the stored ints.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposeLambdaTwo implements Invokable2 {
    public final Modifier modifier;
    public final ColorPalette colors;
    public final OverflowMode primaryBrush;
    public final OverflowMode secondaryBrush;
    public final ColorPalette accentColors;
    public final ComposableLambda shapeSpec;
    public final float elevation;
    public final IntrinsicWidthStrategy textSpec;
    public final IconSpec iconSpec;
    public final int widthCount;
    public final int heightCount;

    public ComposeLambdaTwo(Modifier modifier2, ColorPalette colorPalette, OverflowMode overflowMode, OverflowMode overflowMode2, ColorPalette colorPalette2, ComposableLambda composableLambda3, float f, IntrinsicWidthStrategy intrinsicWidthStrategy, IconSpec iconSpec, int i, int i2) {
        this.modifier = modifier2;
        this.colors = colorPalette;
        this.primaryBrush = overflowMode;
        this.secondaryBrush = overflowMode2;
        this.accentColors = colorPalette2;
        this.shapeSpec = composableLambda3;
        this.elevation = f;
        this.textSpec = intrinsicWidthStrategy;
        this.iconSpec = iconSpec;
        this.widthCount = i;
        this.heightCount = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer. getClass on it throws if it is null, and its
        // value is otherwise ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // updateChangedFlags is the Compose runtime helper that adjusts change flags for a
        // restarted call. Bit 0 of the first stored int is forced on before that, so a stored 6
        // becomes 7, while the second stored int passes unchanged.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.widthCount | 1);
        int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.heightCount);
        TopAppBar.TopAppBarActions(this.modifier, this.colors, this.primaryBrush, this.secondaryBrush, this.accentColors, this.shapeSpec, this.elevation, this.textSpec, this.iconSpec, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
