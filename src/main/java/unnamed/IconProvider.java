/*
 * Lazily supplies one of five values chosen by variant: a new TouchMatrixState over the marker
 * list, or one of four drawables loaded from the marker list's context.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import com.zalnero.removal.R;

public final class IconProvider implements Function0 {
    public final byte variant;
    public final MarkerList markerList;

    public IconProvider(MarkerList markerList, byte variant) {
        this.variant = variant;
        this.markerList = markerList;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return new TouchMatrixState(markerList);
            case 1:
                return markerList.context.getDrawable(R.drawable.ic_scale);
            case 2:
                return markerList.context.getDrawable(R.drawable.ic_delete);
            case 3:
                return markerList.context.getDrawable(R.drawable.ic_clone);
            // Every variant above 3, and any negative byte, falls here.
            default:
                return markerList.context.getDrawable(R.drawable.img_breasts_operation);
        }
    }
}
