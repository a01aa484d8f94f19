/*
 * Provides two animated-content bodies chosen by kind, both using the same change bits in the int
 * flags argument. Kind 0 draws a presenter's content for the view model in ref; any other kind
 * shows one of two skin tone editor panels depending on a boolean. Each runs its body only when
 * the composer's shouldExecute agrees, and otherwise skips to the group end.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.animation.AnimatedContentScope;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ContentLambda9 implements Function4 {

    public final byte kind;

    public final Object ref;
    public final int key;


    public ContentLambda9(Object ref, int key, byte kind) {
        this.kind = kind;
        this.ref = ref;
        this.key = key;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3, Object o4) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // PresenterState: the puzzle view model drawContent takes.
                PuzzleViewModel presenterState = (PuzzleViewModel) ref;
                AnimatedContentScope scope = (AnimatedContentScope) o1;
                ToggleablePresenter toggleablePresenter = (ToggleablePresenter) o2;
                Composer composer = (Composer) o3;
                int intValue = (Integer) o4;
                scope.getClass();
                toggleablePresenter.getClass();
                int i = intValue;
                // The composer is asked only when neither bit 16 nor bit 32 is set, using
                // changedInstance if bit 64 is set and changed otherwise; a change adds 32 and no
                // change adds 16.
                if ((intValue & 48) == 0) {
                    i |= ((intValue & 64) == 0 ? ((ComposerImpl) composer).changed(toggleablePresenter)
                            : ((ComposerImpl) composer).changedInstance(toggleablePresenter)) ? 32 : 16;
                }
                // Skipping needs (i & 145) == 144, meaning bits 16 and 128 set with bit 1 clear:
                // incoming 128 with an unchanged presenter gives 144, while incoming 0 gives 16
                // and runs.
                if (((ComposerImpl) composer).shouldExecute((i & 145) != 144, i & 1)) {
                    // Bits 16 to 64 shift up to 128 to 512, and 8 is added: i = 32 passes 256 | 8
                    // = 264.
                    toggleablePresenter.drawContent(presenterState, key, (ComposerImpl) composer, (((i << 3) & 896) | 8));
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }

                return unit;
            default:
                SkinToneEditor skinToneEditor = (SkinToneEditor) ref;
                AnimatedContentScope contentScope = (AnimatedContentScope) o1;
                boolean asBoolean = (Boolean) o2;
                Composer c = (Composer) o3;
                int transition = (Integer) o4;
                contentScope.getClass();
                if ((transition & 48) == 0) {
                    // The boolean is always checked with changed, with no bit 64 variant.
                    transition |= ((ComposerImpl) c).changed(asBoolean) ? 32 : 16;
                }

                if (((ComposerImpl) c).shouldExecute((transition & 145) != 144, transition & 1)) {

                    // Distinct group keys keep the two panels as separate groups when the boolean
                    // flips.
                    if (asBoolean) {
                        ((ComposerImpl) c).startReplaceableGroup(-1871965729);
                        // renderSection: the pen tools, ToolSelector (the same modifier, editor and mode).
                        PenToolsKt.ToolSelector(null, skinToneEditor, key, (ComposerImpl) c, 64);
                        ((ComposerImpl) c).endReplaceableGroup();
                    } else {
                        ((ComposerImpl) c).startReplaceableGroup(-1871867552);
                        SkinToneUiKt.renderPaletteBar(null, skinToneEditor, key, (ComposerImpl) c, 64);
                        ((ComposerImpl) c).endReplaceableGroup();
                    }

                } else {
                    ((ComposerImpl) c).skipToGroupEnd();
                }

                return unit;
        }
    }
}
