/*
 * Builds a new effect object on each invoke, choosing it by the byte stored at construction. Kinds
 * 0 and 1 make an EffectBase over the controller's invalidator with 0.1 or 0.5. Kind 2 makes a
 * RadialWarpEffect, and every other kind yields an animation state that starts at the active
 * layer's current alpha.
 */
package unnamed;

import androidx.compose.animation.core.AnimationStateKt;
import kotlin.jvm.functions.Function0;

import java.util.Objects;

public final class BrushFactory implements Function0 {
    public final byte otherKeyboard;
    public final MeshWarpController caller;

    @Override
    public final Object invoke() {
        final byte kind = this.otherKeyboard;
        MeshWarpController controller = this.caller;
        Object effect;

        switch(kind) {
            case 0:
                effect = new EffectBase(controller.invalidator, 0.1F);
                break;
            case 1:
                effect = new EffectBase(controller.invalidator, 0.5F);
                break;
            case 2:
                // Only this branch checks the invalidator, so a null invalidator throws
                // NullPointerException here, while kinds 0 and 1 pass it on unchecked.
                effect = new RadialWarpEffect(Objects.requireNonNull(controller.invalidator), 0.5F);
                break;

            default:
                // Compose's AnimationState(value) with its defaults (velocity 0, no frame yet, not running)
                effect = AnimationStateKt.AnimationState(controller.activeLayer.getAlpha(), 0.0F, Long.MIN_VALUE, Long.MIN_VALUE, false);
        }

        return effect;
    }

    public BrushFactory(MeshWarpController controller, byte kind) {
        super();

        this.otherKeyboard = kind;
        this.caller = controller;
    }
}
