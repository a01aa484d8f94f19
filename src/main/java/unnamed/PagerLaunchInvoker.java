/*
 * A Compose restart lambda that re-invokes Launcher.launch with the arguments captured when the
 * composable was first called. It is invoked with a Composer and a flags value. It always uses its
 * own captured flags, adjusted for the restart, rather than the flags passed in.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import com.ralbenex.commont.base.activity.BaseActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class PagerLaunchInvoker implements Function2 {
    public final Modifier pagerState;
    public final BaseActivity activity;
    public final IntStateHolder2 config;
    public final float density;
    public final SearchResultData theme;
    public final int flags;

    public PagerLaunchInvoker(Modifier pagerState, BaseActivity activity, IntStateHolder2 config, float density, SearchResultData theme, int flags) {
        this.pagerState = pagerState;
        this.activity = activity;
        this.config = config;
        this.density = density;
        this.theme = theme;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object flagsArg) {
        Composer composer = (Composer) o;
        ((Integer) flagsArg).getClass();
        // Bit 1 is OR-ed into the captured flags before updateChangedFlags; for example, flags 6
        // becomes 7 before conversion.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        Launcher.launch(this.pagerState, this.activity, this.config, this.density, this.theme, composer, changed);
        return Unit.INSTANCE;
    }
}
