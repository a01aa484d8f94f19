package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The photo-fix stickers tool's lazy parts, by kind: 0 the tap/drag detector that tells the tool
 * (its TapDragListener) of the layer's touches, 1 the layer (DrawingView) the tool draws, sizes and
 * touches through. Kind 2 (the tool's controllerLazy, which nothing reads) is not given by the code.
 */
public final class StickerLazyInit implements Function0<Object> {
    public final PhotoFixStickersFragment fragment;
    public final int kind;

    public StickerLazyInit(PhotoFixStickersFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new TapDragDetector(fragment);
            case 1:
                return new DrawingView(fragment);
            default:
                return null;
        }
    }
}
