/*
 * Draws elevated surfaces, plain or interactive, as composables. Arguments the caller omitted,
 * marked by bits in flags, are first replaced by defaults. The surface then adds its elevation to
 * the one inherited through DIMENSION_KEY and provides that sum and its content color to its
 * children before composing the body. applyBorder builds the modifier chain for shadow, border,
 * background and clip. resolveElevatedColor tints the scheme's surface color by elevation.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class ElevatedSurfaces {

    /**
     * Composition local carrying the accumulated elevation. Each surface reads it and provides its
     * own sum to descendants, so nested surfaces add up. It is set once in the static block.
     */
    public static final CompositionSlot DIMENSION_KEY;

    public static final void drawSurface(Modifier modifier, EventTarget targetEntity,
                                         long containerColor, long contentColorArg, float elevation,
                                         float borderThickness, BorderSpec borderSpec,
                                         ComposableLambda colorizationBlock, Composer composer,
                                         int bits, int flags) {
        // Each set bit in flags means the matching argument was omitted. 1 is the modifier, 2 the
        // target, 4 the container color (taken from the scheme's surface), 8 the content color, 16
        // the elevation (0), 32 the border thickness (0) and 64 the border (null).
        if ((flags & 1) != 0)
            modifier = Modifier.Companion;
        if ((flags & 2) != 0)
            targetEntity = HashUtils.defaultTarget;
        if ((flags & 4) != 0)
            containerColor = ((ColorScheme) ((ComposerImpl) composer).getCompositionLocal(
                    ColorTokens.LocalColorScheme)).surface;
        // The default content color is derived from containerColor. This works only because the
        // container default has already been filled in above.
        long contentColor = (flags & 8) != 0 ? ColorTokens.resolveColor(containerColor, composer) : contentColorArg;
        float baseElevation = (flags & 16) != 0 ? 0.0F : elevation;
        float thickness = (flags & 32) != 0 ? 0.0F : borderThickness;
        BorderSpec border = (flags & 64) != 0 ? null : borderSpec;
        ProvidedValue[] providedValues = new ProvidedValue[2];
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Adds this surface's elevation to the inherited value. For example, a parent providing 1
        // plus this surface's 3 gives 4, which both the layout and every child receive.
        float totalElevation = baseElevation + ((DimensionValue) composerImpl.getCompositionLocal(
                DIMENSION_KEY)).dp;
        providedValues[0] = DefaultPalette.DEFAULT_PALETTE.provides(PackedColor.box(contentColor));
        providedValues[1] = DIMENSION_KEY.provides(new DimensionValue(totalElevation));
        PointerInputLayout pointerInputLayout = new PointerInputLayout(
                modifier,
                targetEntity,
                containerColor,
                totalElevation,
                border,
                thickness,
                colorizationBlock
        );
        // The body composes inside the provider, so colorizationBlock and everything below it see
        // the new content color and the accumulated elevation.
        Composables.CompositionLocalProvider(
                providedValues,
                AppUtils.composableLambda(421772006, pointerInputLayout, composerImpl),
                composerImpl,
                56
        );
    }

    public static final void drawSurfaceInteractive(Function0 launchReadDialog, Modifier modifier,
                                                    boolean pressState, EventTarget windowLayout,
                                                    long componentType, long interactionFlagsArg,
                                                    float defaultTextColor, float floatValue,
                                                    BorderSpec borderSpec,
                                                    DataSourceProvider listenerFilter,
                                                    ComposableLambda highlightEntry, Composer composer,
                                                    int bits, int flags) {
        // The bits are shifted one place compared with drawSurface. Bit 1 is never tested, so
        // launchReadDialog has no default. 2 is the modifier, 4 pressState (true), 8 the target,
        // 0x10 the container color, 32 the content color, 64 the elevation, 128 the thickness, 256
        // the border and 512 the interaction source.
        if ((flags & 2) != 0)
            modifier = Modifier.Companion;
        if ((flags & 4) != 0)
            pressState = true;
        if ((flags & 8) != 0)
            windowLayout = HashUtils.defaultTarget;
        if ((flags & 0x10) != 0)
            componentType = ((ColorScheme) ((ComposerImpl) composer).getCompositionLocal(
                    ColorTokens.LocalColorScheme)).surface;
        long contentColor = (flags & 32) != 0 ? ColorTokens.resolveColor(componentType, composer) : interactionFlagsArg;
        float baseElevation = (flags & 64) != 0 ? 0.0F : defaultTextColor;
        float thickness = (flags & 128) != 0 ? 0.0F : floatValue;
        DataSourceProvider interactionSource = null;
        BorderSpec border = (flags & 256) != 0 ? null : borderSpec;
        // With bit 512 clear, the caller's source is used. If that source is null it is still
        // replaced by the remembered one below.
        if ((flags & 512) == 0)
            interactionSource = listenerFilter;
        ComposerImpl snapshot = (ComposerImpl) composer;
        // Both branches open a replace group with a distinct key, so the slot table stays
        // consistent when a caller switches between passing and omitting a source. Only the null
        // branch reads the slot, so the remembered source lasts across recompositions.
        if (interactionSource == null) {
            snapshot.startReplaceGroup(-1701037204);
            Object slot = snapshot.nextSlot();
            // Reuse the remembered source, or create one when the slot is still empty
            interactionSource = (DataSourceProvider) (slot == Composer.Companion.getEmpty()
                    ? StringBuilderUtil.rememberSource(snapshot) : slot);
            snapshot.endReplaceGroup();
        } else {
            snapshot.startReplaceGroup(2023337163);
            snapshot.endReplaceGroup();
        }
        ProvidedValue[] pvarr = new ProvidedValue[2];
        float totalElevation = baseElevation + ((DimensionValue) snapshot.getCompositionLocal(DIMENSION_KEY)).dp;
        pvarr[0] = DefaultPalette.DEFAULT_PALETTE.provides(PackedColor.box(contentColor));
        pvarr[1] = DIMENSION_KEY.provides(new DimensionValue(totalElevation));
        // The interactive body also receives pressState, launchReadDialog and the resolved
        // interaction source, on top of what the plain surface passes.
        Composables.CompositionLocalProvider(
                pvarr,
                AppUtils.composableLambda(
                        849208527,
                        new InteractiveSurfaceLambda(
                                modifier,
                                windowLayout,
                                componentType,
                                totalElevation,
                                border,
                                interactionSource,
                                pressState,
                                launchReadDialog,
                                thickness,
                                highlightEntry
                        ),
                        snapshot
                ),
                snapshot,
                56
        );
    }

    /**
     * The chain runs in this order: the caller's modifier, the shadow, the border, the background
     * and finally the clip, all with the same target. An elevation of 0 or less skips the shadow,
     * and a null borderSpec skips the border.
     */
    public static final Modifier applyBorder(Modifier modifier2, EventTarget targetEntity,
                                              long backgroundColor, BorderSpec borderSpec,
                                              float elevation) {
        Modifier background = Modifier.Companion;
        if (elevation > 0.0F)
            background = JsonErrorKt.shadow(background, 0.0F, 0.0F, 0.0F, elevation, targetEntity, 124895);
        background = modifier2.then(background);
        Modifier modifierborder = Modifier.Companion;
        if (borderSpec != null)
            modifierborder = BorderOptions.border(modifierborder, borderSpec.width, borderSpec.color, targetEntity);
        modifierborder = background.then(modifierborder);
        Modifier modifier = BackgroundModifier.background(modifierborder, backgroundColor, targetEntity);
        modifier = ClipModifiers.clip(modifier, targetEntity);
        return modifier;
    }

    /**
     * The color is tinted only when it equals the scheme's surface and the boolean local is true.
     * Any other color comes back unchanged.
     */
    public static final long resolveElevatedColor(long backgroundColor, float elevation,
                                                  ComposerImpl composerImpl) {
        ColorScheme colorscheme = (ColorScheme) composerImpl.getCompositionLocal(
                ColorTokens.LocalColorScheme);
        boolean flag = (Boolean) composerImpl.getCompositionLocal(
                ColorTokens.LocalContentColorTokens);
        long color = colorscheme.surface;
        int unsetMarker = PackedColor.unset;

        if (UnsignedLong.isEqual(backgroundColor, color) && flag) {
            // At zero elevation the plain surface color is returned without blending.
            if (DimensionValue.isEqualTo(elevation, 0.0F)) {
                return color;
            } else {
                // Opacity grows with the logarithm of elevation. For example, elevation 3 gives
                // (ln 4 * 4.5 + 2) / 100 ≈ 0.082. The tonal color at that alpha is blended over
                // the surface.
                float opacity = ((float) Math.log(elevation + 1.0F) * 4.5F + 2.0F) / 100.0F;
                backgroundColor = ColorUtils2.blend(PackedColor.copyColor(colorscheme.tonal, opacity, 0.0F, 0.0F, 0.0F, 14), color);
            }
        }

        return backgroundColor;
    }

    static {
        // Builds the slot that backs DIMENSION_KEY before either draw method can read it.
        ResourceFactory4 cdefvalue = new ResourceFactory4((byte) 20);
        CompositionSlot cdefvar = new CompositionSlot(cdefvalue, (byte) 0);
        DIMENSION_KEY = cdefvar;
    }
}
