/*
 * Acts as a function of a Composer and an Integer of change flags. It either skips the current
 * group, or it renders a slot. To render, it resolves modifier, color, scale and interaction
 * settings from headerContent. Any setting that comes back null is filled from state's density and
 * config, or from a default. It then passes them to SlotHost.renderSlot with bodyContent wrapped
 * as a nested composable lambda. The variant byte changes only the key and the variant given to
 * that nested lambda.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/**
 * Composable content lambda that renders a slot; {@code variant} 0 uses one composable key,
 * any other value the second.
 */
public final class ContentLambda8 implements Function2 {

    /**
     * 0 selects the first branch of invoke; every other value, not only 1, selects the second.
     */
    public final byte variant;
    public final DensityDelegate state;
    /**
     * Source of the modifier, color, scale and interaction lookups made in invoke.
     */
    public final NavEntry headerContent;
    /**
     * Never rendered directly here; it is wrapped in a BodyContentLambda whose variant byte
     * mirrors the branch taken (0 or 1).
     */
    public final NavEntry bodyContent;

    public ContentLambda8(DensityDelegate state,
                          SlotResolver slotResolver,
                          NavEntry headerContent,
                          NavEntry bodyContent,
                          byte variant) {
        this.variant = variant;
        this.state = state;
        this.headerContent = headerContent;
        this.bodyContent = bodyContent;
    }

    @Override
    public final Object invoke(Object rawComposer, Object flags) {
        // Both branches run the same steps and differ only in the composableLambda key and the
        // BodyContentLambda variant. Keep them in step when editing either one.
        if (variant == 0) {
            Composer composer = (Composer) rawComposer;
            int changed = (Integer) flags;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // The second argument is false only when the low two bits of flags equal 2. For
            // example, flags 2 gives false, while 0, 1 and 3 give true. Bit 0 alone is passed as
            // the first argument.
            if (composerImpl.shouldRender(changed & 1, (changed & 3) != 2)) {
                Modifier modifier = SlotResolver.resolveModifier(state, headerContent);
                ColorStateHolder colorStateHolder = SlotResolver.resolveColor(headerContent);
                // A null color means headerContent supplies none, so one is derived from the
                // delegate's current density and state.config. Scale below falls back the same way
                // through resolveVerticalSpec.
                if (colorStateHolder == null) {
                    colorStateHolder = ComposeUtils4.resolveHorizontalSpec(
                            state.delegate.getDensity(), state.config);
                }
                ScaleConfig scaleConfig = SlotResolver.resolveScale(headerContent);
                if (scaleConfig == null) {
                    scaleConfig = ComposeUtils4.resolveVerticalSpec(
                            state.delegate.getDensity(), state.config);
                }
                InteractionSource interactionSource = SlotResolver.resolveInteraction(headerContent);
                // Direction.DEFAULT is the fallback when headerContent resolves no interaction
                // source.
                if (interactionSource == null) {
                    interactionSource = Direction.DEFAULT;
                }
                // The body lambda gets a fixed integer key, distinct for each branch. 0x180000 is
                // passed unchanged as the flags argument.
                SlotHost.renderSlot(
                        state, modifier, colorStateHolder, scaleConfig,
                        interactionSource,
                        AppUtils.composableLambda(
                                -1568919426, new BodyContentLambda(bodyContent, (byte) 0), composerImpl),
                        composerImpl, 0x180000);
                return Unit.INSTANCE;
            }
            // Reached when shouldRender returns false: nothing is resolved or rendered and the
            // group is skipped, yet Unit is still returned.
            composerImpl.skipCurrentGroup();
            return Unit.INSTANCE;
        }

        Composer composer = (Composer) rawComposer;
        int changed = (Integer) flags;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldRender(changed & 1, (changed & 3) != 2)) {
            Modifier modifier = SlotResolver.resolveModifier(state, headerContent);
            ColorStateHolder colorStateHolder = SlotResolver.resolveColor(headerContent);
            if (colorStateHolder == null) {
                colorStateHolder = ComposeUtils4.resolveHorizontalSpec(
                        state.delegate.getDensity(), state.config);
            }
            ScaleConfig scaleConfig = SlotResolver.resolveScale(headerContent);
            if (scaleConfig == null) {
                scaleConfig = ComposeUtils4.resolveVerticalSpec(
                        state.delegate.getDensity(), state.config);
            }
            InteractionSource interactionSource = SlotResolver.resolveInteraction(headerContent);
            if (interactionSource == null) {
                interactionSource = Direction.DEFAULT;
            }
            // Same call as the first branch, but with key -1918113722 and BodyContentLambda
            // variant 1.
            SlotHost.renderSlot(
                    state, modifier, colorStateHolder, scaleConfig,
                    interactionSource,
                    AppUtils.composableLambda(
                            -1918113722, new BodyContentLambda(bodyContent, (byte) 1), composerImpl),
                    composerImpl, 0x180000);
            return Unit.INSTANCE;
        }
        composerImpl.skipCurrentGroup();
        return Unit.INSTANCE;
    }
}
