/*
 * Holds Compose pieces kept apart from the hair styles dialog. There are four composable holders
 * with fixed keys, and an animated selectable badge. SelectableBadge merges the caller's changed
 * flags with its own comparisons and skips its body when nothing changed. Otherwise it animates
 * elevation and colour, builds a clickable badge modifier only when there is a click handler, and
 * remembers the draw action until either animation changes. The recompose scope captures the
 * parameters it actually used. validateTexture rejects a bad texture id or size.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.ralbenex.database.bean.HairBean;
import com.zalnero.removal.R;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/**
 * Pieces of HairStyleComposablesKt that are not the hair styles dialog and that nothing calls
 * (left out of the build).
 */
public abstract class HairStyleComposablesStrays {
    /**
     * Four composable holders with fixed keys, wrapping ComposableContentLambda kinds 20 to 23.
     */
    public static final Lambda3 FirstComposable = new Lambda3(-29923876, new ComposableContentLambda((byte) 20), false);
    public static final Lambda3 SecondComposable = new Lambda3(1570268115, new ComposableContentLambda((byte) 21), false);
    public static final Lambda3 ThirdComposable = new Lambda3(1794076443, new ComposableContentLambda((byte) 22), false);
    public static final Lambda3 FourthComposable = new Lambda3(-647092661, new ComposableContentLambda((byte) 23), false);

    public static final void SelectableBadge(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, SelectableColors colors, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(408580840);
        // dirty combines the caller's changed flags with this call's own checks on selected,
        // onClick and colors; the fixed constants cover the other parameters.
        int dirty = changed | (composerImpl.changed(selected) ? 4 : 2) | (composerImpl.changedInstance(onClick) ? 32 : 16) | 0xd80 | (composerImpl.changed(colors) ? 16384 : 8192) | 0x30000;
        boolean currentEnabled = true;
        Modifier currentModifier;
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            composerImpl.startDefaults();
            Modifier cursorModifier = Modifier.Companion;
            // Bit 1 of changed, with valid defaults, keeps the passed modifier and enabled.
            // Otherwise they become Modifier.Companion and true.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                currentModifier = modifier;
                currentEnabled = enabled;
            } else {
                currentModifier = cursorModifier;
            }
            composerImpl.endDefaults();
            // Elevation springs to 6 when selected and to 0 when not.
            AnimatedValue2 elevation = AnimationDefaults.animateDp(selected ? 6.0F : 0.0F, AnimationSpecs.spring(AnimationSpeed.FastSpatial, composerImpl), null, composerImpl, 0, 12);
            AnimatedValue2 color = colors.animateColor(currentEnabled, selected, composerImpl);
            Modifier clickModifier;
            // Without onClick the badge is not selectable and keeps the plain modifier.
            if (onClick != null) {
                clickModifier = ClickableModifiers.selectable(cursorModifier, selected, null, TextStyles.createStyle(ShapePaths.largeSize / 2.0F, 4), currentEnabled, new ModifierShape(3), onClick);
            } else {
                clickModifier = cursorModifier;
            }
            if (onClick != null) {
                ClickCursor handCursor = ClickCursors.HAND;
                cursorModifier = ClickCursorModifier.INSTANCE;
            }
            // Order matters: the caller's modifier, then the cursor, then the click handling, then
            // centring, 2 of padding and the icon size.
            Modifier badgeModifier = SizeModifiers.setSize(PaddingModifiers.padding(SizeModifiers.alignContent(currentModifier.then(cursorModifier).then(clickModifier), Alignment.Companion.getCenter(), 2), 2.0F), ShapePaths.iconSize);
            boolean invalid = composerImpl.changed(color) | composerImpl.changed(elevation);
            Object drawAction = composerImpl.rememberedValue();
            // The draw action is rebuilt only when the colour or elevation state changed, or when
            // nothing was remembered yet.
            if (invalid || drawAction == ComposerSentinels.EMPTY) {
                drawAction = new StrokeDrawAction(color, elevation, (byte) 0);
                composerImpl.updateRememberedValue(drawAction);
            }
            ComposeHelpers2.drawPanel(badgeModifier, (Function1) drawAction, composerImpl, 0);
        } else {
            // On a skip, the passed modifier and enabled stand, so the recompose scope carries
            // them.
            composerImpl.skipToGroupEnd();
            currentModifier = modifier;
            currentEnabled = enabled;
        }
        ScopeUpdateScope eventDispatcher3EndRestartGroup = composerImpl.endRestartGroup();
        if (eventDispatcher3EndRestartGroup != null) {
            // Recomposition calls back with the values this pass actually used.
            eventDispatcher3EndRestartGroup.updateScope(new SelectableBadgeUpdate((byte) 3, changed, onClick, currentModifier, colors, selected, currentEnabled));
        }
    }

    // Accepts only a valid texture id with both sides in 1..4500.
    public static final void validateTexture(TextureSpec texture) {
        // For example, width 4500 and height 1 pass. Width 4501, a height of 0, or a texture id of
        // 0 all reach the failure.
        if (texture.textureId > 0) {
            int width = texture.width;
            if (1 <= width && width < 4501) {
                int height = texture.height;
                if (1 <= height && height < 4501) {
                    return;
                }
            }
        }
        Failures.fail("Invalid RGBA8 2D texture or dimensions (maximum 4500)");
    }
}
