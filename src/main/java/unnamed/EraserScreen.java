/*
 * Captures every argument of an eraser screen render call so the screen can be drawn again with
 * the same inputs. Each field is set once in the constructor. invoke treats its first argument as
 * the current Composer and ignores the second. It then forwards the stored values to
 * EraserScreenComposer.render in the order the constructor takes them and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class EraserScreen implements Function2 {
    public final UnusedEvent navigator;
    public final Function1 content;
    public final Modifier modifier;
    public final boolean enabled;
    public final ComposeState colors;

    public EraserScreen(UnusedEvent eraserNavigator, Function1 content, Modifier modifier, boolean enabled, ComposeState colors, Function2 placeholder, Function2 trailing, StateHolder shape, ComposeRef onAction, ThemeOverrides contentPadding, int titleRes, int showBackButton, EventTarget loadingState, ValueSource2 scrollState, int $changed) {
        this.navigator = eraserNavigator;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.placeholder = placeholder;
        this.trailing = trailing;
        this.shape = shape;
        this.onAction = onAction;
        this.contentPadding = contentPadding;
        this.titleRes = titleRes;
        // Kept as a boolean and turned back into 1 or 0 in invoke, so any nonzero value is
        // normalized: 2 becomes true and reaches render as 1.
        this.showBackButton = showBackButton != 0;
        this.loadingState = loadingState;
        this.scrollState = scrollState;
        this.$changed = $changed;
    }

    public final Function2 placeholder;
    public final Function2 trailing;
    public final StateHolder shape;
    public final ComposeRef onAction;
    public final ThemeOverrides contentPadding;
    public final int titleRes;
    public final boolean showBackButton;
    public final EventTarget loadingState;
    public final ValueSource2 scrollState;
    public final int $changed;

    @Override
    public final Object invoke(Object p0, Object p1) {
        int defaultsInvalid;
        Composer composer = (Composer) p0;
        // ORs the lowest bit into the captured change flags and passes the result through
        // updateChangedFlags; render receives this result, not $changed itself.
        defaultsInvalid = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        EraserScreenComposer.render(this.navigator, this.content, this.modifier, this.enabled, this.colors, this.placeholder, this.trailing, this.shape, this.onAction, this.contentPadding, this.titleRes, this.showBackButton ? 1 : 0, this.loadingState, this.scrollState, composer, defaultsInvalid);
        return Unit.INSTANCE;
    }
}
