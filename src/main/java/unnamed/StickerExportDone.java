package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * What the stickers tool's confirm runs once the editor's search-sticker check lets it go on
 * (LambdaDispatcher2 case 11): the unlock check and the stickers' apply.
 */
public final class StickerExportDone implements Function2<Object, Boolean, Unit> {
    public final Object receiver;

    public StickerExportDone(Object receiver) {
        this.receiver = receiver;
    }

    @Override
    public final Unit invoke(Object obj, Boolean obj2) {
        PhotoFixStickersFragment photoFixStickersFragment = (PhotoFixStickersFragment) this.receiver;
        StickerTouchController stickerTouchController = (StickerTouchController) obj;
        obj2.getClass();
        stickerTouchController.getClass();
        photoFixStickersFragment.applyAndConsume();
        return Unit.INSTANCE;
    }
}
