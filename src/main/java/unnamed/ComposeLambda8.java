/*
 * Composable lambda that renders WhitenPanel with a captured modifier, BackgroundEditorState and
 * enabled flag. Variant 0, from the three-argument constructor, is the content body: it draws the
 * panel over a rectangular background colour unless Compose allows it to skip. Variant 1, from the
 * four-argument constructor, calls WhitenPanel again with its own changed flags, as a recompose
 * restart does.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.Modifier;

public final class ComposeLambda8 implements Function2 {
    public final byte classId;
    public final Modifier modifier;
    public final BackgroundEditorState state;
    public final boolean enabled;

    public ComposeLambda8(Modifier modifier, BackgroundEditorState state, boolean enabled, int variant) {
        this.classId = 1;
        this.modifier = modifier;
        this.state = state;
        this.enabled = enabled;
    }

    public ComposeLambda8(Modifier modifier, BackgroundEditorState state, boolean enabled) {
        this.classId = 0;
        this.modifier = modifier;
        this.state = state;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte classId = this.classId;
        Unit unit = Unit.INSTANCE;
        boolean enabled = this.enabled;
        BackgroundEditorState state = this.state;
        Modifier modifier = this.modifier;
        Composer composer = (Composer) first;
        Integer changed = (Integer) second;
        switch (classId) {
            case 0: {
                int intValue = changed;
                // Low bits equal to 2 mean no inputs changed; for example, changed 2 gives
                // shouldRender false, and shouldExecute may then skip to the group end.
                boolean shouldRender = (intValue & 3) != 2;
                int flag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, flag)) {
                    // The colour is passed as a packed ARGB long, and the last argument 64 is the
                    // changed-flags value handed to WhitenPanel.
                    WhitenPanel.RenderWhitenPanel(BackgroundModifier.background(modifier, ColorUtils2.fromArgb(3875536895L), RectangleShapeKt.getRectangleShape()), state, enabled, composerImpl, 64);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default:
                // getClass() works as a null check on the boxed flags before the restart call.
                changed.getClass();
                // The flags come from updateChangedFlags(65), not from the incoming changed value.
                WhitenPanel.RenderWhitenPanel(modifier, state, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(65));
                return unit;
        }
    }
}
