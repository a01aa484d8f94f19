/*
 * Reports an offset from the measurer chosen by mode: 0 gives the anchor position, 1 gives
 * handlePosition(true, true), and any other value gives handlePosition(false, true), each as its
 * packed long.
 */
package unnamed;

import androidx.compose.foundation.text.selection.OffsetProvider;

public final class ModeSizeProvider implements OffsetProvider {
    public final byte mode;

    public final ScreenStateSource measurer;

    public ModeSizeProvider(ScreenStateSource measurer, byte mode) {
        this.mode = mode;
        this.measurer = measurer;
    }

    @Override
    public final long getOffset() {
        // Computed on every call; nothing is cached.
        switch (this.mode) {
            case 0:
                return this.measurer.anchorPosition(true).packed;
            case 1:
                return this.measurer.handlePosition(true, true).packed;
            default:
                return this.measurer.handlePosition(false, true).packed;
        }
    }
}
