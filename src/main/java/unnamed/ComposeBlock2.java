/*
 * Restarts the puzzle container composable with the arguments captured at construction. Compose
 * calls it with a composer and an int that is read but not used. It then re-runs PuzzleContainer
 * on that composer.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeBlock2 implements Function2 {
    public final int count;
    public final boolean enabled;
    public final PuzzleViewModel config;
    public final LazyStateHolder listener;
    public final Function2 content;
    public final int index;
    /**
     * Changed-flag bits from the first call, replayed on restart.
     */
    public final int mask;

    public ComposeBlock2(int i, boolean z, PuzzleViewModel puzzleViewModel, LazyStateHolder lazyStateHolder, Function2 binaryInvoker, int i2, int i3) {
        this.count = i;
        this.enabled = z;
        this.config = puzzleViewModel;
        this.listener = lazyStateHolder;
        this.content = binaryInvoker;
        this.index = i2;
        this.mask = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 before updateChangedFlags makes the rerun a forced recomposition and not a
        // skippable one.
        int h = RecomposeScopeImplKt.updateChangedFlags(this.mask | 1);
        PuzzleComposeKt.PuzzleContainer(this.count, this.enabled, this.config, this.listener, this.content, this.index, composer, h);
        return Unit.INSTANCE;
    }
}
