/*
 * EdgeEffect whose scale is the display density taken from DensityFactory. Every absorb, pull and
 * release first resets pullDistance to 0 and then delegates to the platform EdgeEffect.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class ScaledEdgeEffect extends EdgeEffect {

    public final float scale;

    public float pullDistance;

    public ScaledEdgeEffect(Context context) {
        super(context);
        // Multiplying by 1.0f leaves the density unchanged; for example, density 2.75 gives scale
        // 2.75.
        scale = DensityFactory.create(context).density * 1.0f;
    }

    @Override
    public final void onAbsorb(int velocity) {
        pullDistance = 0f;
        super.onAbsorb(velocity);
    }

    @Override
    public final void onPull(float deltaDistance, float displacement) {
        pullDistance = 0f;
        super.onPull(deltaDistance, displacement);
    }

    @Override
    public final void onRelease() {
        pullDistance = 0f;
        super.onRelease();
    }

    @Override
    public final void onPull(float deltaDistance) {
        pullDistance = 0f;
        super.onPull(deltaDistance);
    }
}
