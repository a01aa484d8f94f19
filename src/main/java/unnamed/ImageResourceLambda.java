/*
 * Picks one of two behaviours by the variant byte: variant 0 marks the owning ImageResource
 * visible on a LayoutEvent, and any other variant takes a Scope, re-registers the owner with its
 * memoryCache, and returns a DisposableAction2 bound to the owner.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImageResourceLambda implements Function1 {
    public final byte variant;
    public final ImageResource owner;

    public ImageResourceLambda(ImageResource imageResource, byte variant) {
        this.variant = variant;
        this.owner = imageResource;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ImageResource imageResource = this.owner;
        switch (this.variant) {
            case 0:
                ((LayoutEvent) obj).getClass();
                imageResource.visible = true;
                return unit;
            default:
                ((Scope) obj).getClass();
                UiInput uiInput = imageResource.memoryCache;
                uiInput.unregister(imageResource);
                uiInput.register(imageResource);
                return new DisposableAction2(imageResource, (byte) 0);
        }
    }
}
