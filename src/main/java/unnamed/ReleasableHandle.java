/*
 * Disposal result that clears listeners on a CropDrawProxy when its effect leaves composition.
 * Kinds 0 and 1 clear only freeRatioListener and tolerate a null owner. Any other kind clears
 * cachedSnapshot and cropListener and needs a non-null owner.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

public final class ReleasableHandle implements DisposableEffectResult {
    public final byte kind;
    public final CropDrawProxy owner;

    public ReleasableHandle(CropDrawProxy owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                if (this.owner != null) {
                    this.owner.freeRatioListener = null;
                    return;
                }
                return;
            case 1:
                if (this.owner != null) {
                    this.owner.freeRatioListener = null;
                    return;
                }
                return;
            default:
                this.owner.cachedSnapshot = null;
                this.owner.cropListener = null;
        }
    }
}
