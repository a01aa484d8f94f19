/*
 * Zero-argument action that deletes the captured MediaItem through the MediaSelectionManager when
 * invoked. $mode chooses a branch, but case 0 and every other value make the same deleteMedia
 * call, so the mode does not change what happens.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.media3.common.MediaItem;

public final class DispatchAction2 implements Function0 {
    public final byte $mode;
    public final MediaSelectionManager $manager;
    public final MediaItem $item;

    public DispatchAction2(final MediaSelectionManager $manager, final MediaItem $item, final byte $mode) {
        super();
        this.$mode = $mode;
        this.$manager = $manager;
        this.$item = $item;
    }

    @Override
    public final Object invoke() {
        switch ($mode) {
            default: {
                this.$manager.deleteMedia(this.$item);
                return Unit.INSTANCE;
            }
            case 0: {
                this.$manager.deleteMedia(this.$item);
                return Unit.INSTANCE;
            }
        }
    }
}
