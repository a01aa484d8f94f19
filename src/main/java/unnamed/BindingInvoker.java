/*
 * Stores every argument for one call to TextComposables.render and replays that call when invoked
 * as a Compose Function2 with a Composer and an Integer. The constructor takes enabled and clipped
 * as ints and keeps them as booleans. invoke turns them back into 1 or 0 in the same argument
 * positions, so render sees the arguments in the order the constructor received them.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class BindingInvoker implements Function2 {
    public final ComposeMeasure theme;
    public final Modifier host;
    public final long enterDuration;
    public final long exitDuration;
    public final FontFamily shapes;
    public final long fadeDuration;
    public final FontSet fonts;
    public final TextOverflowValue spacing;
    public final long delay;
    public final boolean enabled;
    public final boolean visible;
    public final int maxCount;
    public final boolean clipped;
    public final Map extras;
    public final Function1 content;
    public final OverflowMode modifier;
    public final int paddingStart;
    public final int paddingEnd;
    public final int flags;

    public BindingInvoker(ComposeMeasure theme, Modifier host, long enterDuration, long exitDuration, FontFamily shapes, long fadeDuration, FontSet fonts, TextOverflowValue spacing, long delay, int enabled, boolean visible, int maxCount, int clipped, Map extras, Function1 content, OverflowMode modifier, int paddingStart, int paddingEnd, int flags) {
        this.theme = theme;
        this.host = host;
        this.enterDuration = enterDuration;
        this.exitDuration = exitDuration;
        this.shapes = shapes;
        this.fadeDuration = fadeDuration;
        this.fonts = fonts;
        this.spacing = spacing;
        this.delay = delay;
        // Any nonzero int counts as true, so an incoming 2 is replayed as 1. Only zero versus
        // nonzero survives the round trip, and the same holds for clipped.
        this.enabled = enabled != 0;
        this.visible = visible;
        this.maxCount = maxCount;
        this.clipped = clipped != 0;
        this.extras = extras;
        this.content = content;
        this.modifier = modifier;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only null-checked and otherwise unused. paddingStart, with its
        // lowest bit forced on, and paddingEnd both pass through updateChangedFlags and reach
        // render as its two changed-flag ints.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.paddingStart | 1);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.paddingEnd);
        TextComposables.render(this.theme, this.host, this.enterDuration, this.exitDuration, this.shapes, this.fadeDuration, this.fonts, this.spacing, this.delay, this.enabled ? 1 : 0, this.visible, this.maxCount, this.clipped ? 1 : 0, this.extras, this.content, this.modifier, composer, changed, changed1, this.flags);
        // Returns Unit once render has returned.
        return Unit.INSTANCE;
    }
}
