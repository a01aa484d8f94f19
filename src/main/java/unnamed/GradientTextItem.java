/*
 * Renders one page of a row of text labels as a composable lambda that takes the page number, the
 * composer and a change mask. Each call builds a full-size clickable box whose click callback is
 * remembered per page, index and block, then draws texts.get(page) centered, with a size and color
 * derived from how far page is from index. Pages more than one step away get the base size and
 * color; closer pages mix the target and base values and use the two fraction states for the size.
 * Groups opened on the composer are closed in reverse order before the call returns.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import java.util.List;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import androidx.media3.exoplayer.text.TextRenderer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class GradientTextItem extends LambdaImpl implements ComposableLambda {
    /**
     * index is compared with each rendered page to get the distance that drives size and color;
     * block receives clicks through GradientTextClick.
     */
    public final int index;
    public final Function1 block;
    public final List texts;
    /**
     * Sizes are packed longs wrapped in SizeHolder, and colors are packed longs boxed by
     * PackedColor when they serve as remember keys.
     */
    public final long baseSize;
    public final long targetSize;
    public final long baseColor;
    public final long targetColor;
    /**
     * Read only when the size is recomputed; neither fraction state is a remember key.
     */
    public final MutableState startFraction;
    public final MutableState endFraction;
    public final Density density;

    public GradientTextItem(int index, Function1 block, int tabIndex, long baseSize, long targetSize, long baseColor, long targetColor, List texts, Density density, MutableState startFraction, MutableState endFraction) {
        super(3);
        this.index = index;
        this.block = block;
        this.baseSize = baseSize;
        this.targetSize = targetSize;
        this.baseColor = baseColor;
        this.targetColor = targetColor;
        this.texts = texts;
        this.density = density;
        this.startFraction = startFraction;
        this.endFraction = endFraction;
    }

    @Override
    public final Object invoke(Object pageArg, Object composerArg, Object changedArg) {
        int page = ((Number) pageArg).intValue();
        Composer composer = (Composer) composerArg;
        int i = ((Number) changedArg).intValue();
        // When the caller gave no information about page, the composer is asked and 4 (changed) or
        // 2 (unchanged) is recorded in bits 1 to 3.
        if ((i & 0xE) == 0) {
            i |= ((ComposerImpl) composer).changed(page) ? 4 : 2;
        }
        // 0x12 under mask 0x5B means the recorded bits say nothing changed and bit 0 is clear; the
        // whole body is then skipped if the composer allows it.
        if ((i & 0x5B) == 0x12) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.skipping()) {
                ((ComposerImpl) composer).skipToGroupEnd();
                return DraftFormatJsonKt.INSTANCE;
            }
        }
        Modifier fillModifier = SizeModifiers.fill(Modifier.Companion, 1.0F);
        Integer pageKey = page;
        int index = this.index;
        Integer indexKey = index;
        ComposerImpl composerImpl1 = (ComposerImpl) composer;
        composerImpl1.startReplaceableGroup(1618982084);
        boolean changed = composerImpl1.changed(pageKey) | composerImpl1.changed(indexKey);
        Function1 block = this.block;
        changed |= composerImpl1.changed(block);
        Object rememberedValue = composerImpl1.rememberedValue();
        Object composeEmptyKeys = Composer.Companion.getEmpty();
        // The click callback is rebuilt whenever page, index or block changes, so it carries the
        // current page and index.
        if (changed || rememberedValue == composeEmptyKeys) {
            rememberedValue = new GradientTextClick(page, index, block);
            composerImpl1.updateRememberedValue(rememberedValue);
        }
        composerImpl1.endReplaceable(false);
        // The click handler is attached to the full-size box modifier.
        Modifier clickModifier = StyledLauncherPrefs.clickable(fillModifier, (Function0) rememberedValue);
        composerImpl1.startReplaceableGroup(733328855);
        MeasurePolicy measurePolicy = BoxFactory.rememberBoxMeasurePolicy(composerImpl1);
        composerImpl1.startReplaceableGroup(-1323940314);

        // Density, layout direction and view configuration come from composition locals and are
        // set on the layout node below.
        Density localDensity = (Density) composerImpl1.consume(ImeConstants.LOCAL_DENSITY);

        LayoutDirection layoutDirection = (LayoutDirection) composerImpl1.consume(ImeConstants.LOCAL_LAYOUT_DIRECTION);

        ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl1.consume(ImeConstants.LOCAL_VIEW_CONFIGURATION);

        CompositionLocals.local.getClass();
        ModifierMaterializer materializer = new ModifierMaterializer(clickModifier, (byte) 1);
        RestartableLambda content = new RestartableLambda(-2123382363, materializer, true);
        // A new layout node is created while the composer is inserting; otherwise the existing
        // node is reused.
        composerImpl1.startNode();
        if (composerImpl1.getInserting()) {
            composerImpl1.createNode(CompositionLocal.nodeFactory);
        } else {
            composerImpl1.useNode();
        }
        // reusing is cleared while the four node properties are set, then restored from nodeIndex.
        composerImpl1.reusing = false;
        Updater0.set(composerImpl1, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
        Updater0.set(composerImpl1, ComposeUiNode.Companion.getSetDensity(), localDensity);
        Updater0.set(composerImpl1, NodeSetters.SET_LAYOUT_DIRECTION, layoutDirection);
        Updater0.set(composerImpl1, NodeSetters.SET_VIEW_CONFIGURATION, viewConfiguration);
        composerImpl1.reusing = composerImpl1.nodeIndex >= 0;
        // The materializer lambda runs with the node updater before the box content is emitted.
        content.invoke(new SkippableUpdater(composerImpl1), composerImpl1, Integer.valueOf(0));
        composerImpl1.startReplaceableGroup(2058660585);
        composerImpl1.startReplaceableGroup(-2137368960);
        composerImpl1.startReplaceableGroup(-313883356);
        // Seven keys decide whether the size and color pair is recomputed: page, index, a constant
        // 0.0F, both sizes and both colors.
        Object[] keys = new Object[7];
        keys[0] = page;
        keys[1] = index;
        keys[2] = 0.0F;
        SizeHolder baseSizeKey = new SizeHolder(this.baseSize);
        long targetSize = this.targetSize;
        SizeHolder targetSizeKey = new SizeHolder(targetSize);
        long baseColor = this.baseColor;
        Object baseColorKey = PackedColor.box(baseColor);
        long targetColor = this.targetColor;
        Object targetColorKey = PackedColor.box(targetColor);
        keys[3] = baseSizeKey;
        keys[4] = targetSizeKey;
        keys[5] = baseColorKey;
        keys[6] = targetColorKey;
        composerImpl1.startReplaceableGroup(-568225417);
        boolean keysChanged = false;
        for (int k = 0; k < 7; k++) {
            keysChanged |= composerImpl1.changed(keys[k]);
        }
        Object rememberedValue1 = composerImpl1.rememberedValue();
        if (keysChanged || rememberedValue1 == composeEmptyKeys) {
            // Distance of this item from the current index decides its size and color.
            float distance = Math.abs(index + 0.0F - page);
            // Example: index 2 with page 3 gives distance 1.0, which still takes the mixing
            // branch; page 4 gives 2.0 and the base size and color.
            if (distance > 1.0F) {
                SizeHolder size = new SizeHolder(this.baseSize);
                Object color = PackedColor.box(baseColor);
                rememberedValue1 = new ErrorEvent(size, color);
            } else {
                // The size comes out in pixels from the two fraction states, is rounded to an int
                // and converted to sp with the density given to the constructor, not the one read
                // from the composition.
                int sizePx = MathUtil2.round(ComposeRenderers.lerp(distance, ((Number) this.startFraction.getValue()).floatValue(), ((Number) this.endFraction.getValue()).floatValue()));
                long sp = this.density.pxIntToSp(sizePx);
                SizeHolder size = new SizeHolder(sp);
                // Each ARGB channel is mixed separately with the same distance, then the channels
                // are packed back into one color.
                float alpha = ComposeRenderers.lerp(distance, PackedColor.getAlpha(targetColor), PackedColor.getAlpha(baseColor));
                float red = ComposeRenderers.lerp(distance, PackedColor.getRed(targetColor), PackedColor.getRed(baseColor));
                float green = ComposeRenderers.lerp(distance, PackedColor.getGreen(targetColor), PackedColor.getGreen(baseColor));
                float blue = ComposeRenderers.lerp(distance, PackedColor.getBlue(targetColor), PackedColor.getBlue(baseColor));
                long mixedColor = ColorUtils2.fromComponents(red, green, blue, alpha, 16);
                Object color = PackedColor.box(mixedColor);
                rememberedValue1 = new ErrorEvent(size, color);
            }
            composerImpl1.updateRememberedValue(rememberedValue1);
        }
        composerImpl1.endReplaceable(false);
        // ErrorEvent serves as a plain pair here: first holds the SizeHolder and second the boxed
        // color.
        ErrorEvent pair = (ErrorEvent) rememberedValue1;
        long textSize = ((SizeHolder) pair.first).value;

        long textColor = PackedColor.unbox(pair.second);
        // page must be a valid index into texts, or get throws.
        String text = (String) this.texts.get(page);

        TextRenderer.drawText(text, BoxScopeInstance.INSTANCE.align(Modifier.Companion, Alignment.Companion.getCenter()), textColor, textSize, 0L, 0L, 0, false, 0, null, null, composerImpl1, 0);
        // These six calls close, innermost first, the groups and node opened after the click
        // callback was remembered; the call passing true matches startNode.
        composerImpl1.endReplaceable(false);
        composerImpl1.endReplaceable(false);
        composerImpl1.endReplaceable(false);
        composerImpl1.endReplaceable(true);
        composerImpl1.endReplaceable(false);
        composerImpl1.endReplaceable(false);
        return DraftFormatJsonKt.INSTANCE;
    }
}
