/*
 * Builds a new slider holder on each invoke, chosen by the kind byte. Kinds 20 and 22 get
 * identical ranges, a step of 1 and a start value of 50. Kinds 23 and 24 get ranges symmetric
 * about zero, with steps 0.01 and 1. Any other kind throws.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The liquify controller's four sliders: the
 * brush radius of the warp brushes and of the protect brushes, the swell strength and the twist
 * angle.
 */
public final class LiquifySpecFactory implements Function0 {
    public final byte kind;

    public LiquifySpecFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 20: {
                LazyMeshHolder holder = new LazyMeshHolder(new FloatRange3(40.0f, 220.0f), new FloatRange3(1.0f, 100.0f), 1.0f);
                // Set after construction, so only kinds 20 and 22 start at 50; kinds 23 and 24
                // keep the holder's own initial value.
                holder.getState().setValue(50.0f);
                return holder;
            }
            case 22: {
                LazyMeshHolder holder = new LazyMeshHolder(new FloatRange3(40.0f, 220.0f), new FloatRange3(1.0f, 100.0f), 1.0f);
                holder.getState().setValue(50.0f);
                return holder;
            }
            case 23: {
                return new LazyMeshHolder(new FloatRange3(-0.5f, 0.5f), new FloatRange3(-100.0f, 100.0f), 0.01f);
            }
            case 24: {
                return new LazyMeshHolder(new FloatRange3(-90.0f, 90.0f), new FloatRange3(-100.0f, 100.0f), 1.0f);
            }
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
