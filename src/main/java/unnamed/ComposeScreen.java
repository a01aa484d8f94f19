/*
 * Compose dialog screen that draws a ScreenState inside a theme wrapper. onContent forwards each
 * content request to renderScreen with zero flags. renderScreen registers a restart lambda so
 * Compose can later rerun just this group with the same state and flags.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ComposeScreen extends ComposeDialog {

    public static final int DEFAULT_FLAGS = 0;

    public Throwable error;

    public final LazyValue stateHolder;

    public ComposeScreen(AppCompatActivity activity) {
        super(activity);
        ResourceFactory4 factory = new ResourceFactory4((byte) 18);
        this.stateHolder = new LazyValue(factory, null);
    }

    public final void renderScreen(ScreenState initialState, Composer composer, int flags) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(2010092671);
        // Builds the change bits: 4 if the state changed or 2 if not, and 32 if this instance
        // changed or 16 if not, merged with the caller's flags.
        int dirty = (impl.changed(initialState) ? 4 : 2) | flags | (impl.changedInstance(this) ? 32 : 16);
        // The body is skipped only when the masked bits equal 18, meaning both inputs are
        // unchanged and bit 1 is clear; for example 2|16 = 18 can skip, while 4|16 = 20 runs the
        // content.
        if (impl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ThemeWrapper.apply(ComposableLambda2.rememberComposable(1089482495, new ComposeLambda9(initialState, this), impl), impl, 6);
        } else {
            impl.skipCurrentGroup();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the original flags, so a recomposition of only this
            // group repeats the same call.
            scope.updateScope(new ComposeLambda9(this, initialState, flags));
        }
    }

    @Override  // unnamed.ComposeDialog
    public final void onContent(Object state, ComposerImpl composer) {
        this.renderScreen((ScreenState) state, composer, 0);
    }
}
