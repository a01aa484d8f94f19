/*
 * A gesture tool that reports the clone drawable and category 2. On drag start it hands the
 * dragged WatermarkView to its host's updater and always accepts the drag.
 */
package unnamed;

import android.content.Context;

import com.zalnero.removal.R;

public final class CloneTool extends ViewGestureHandler {
    public final int iconRes;
    public final byte category;

    public CloneTool(Context context) {
        super(context);
        context.getClass();
        this.iconRes = R.drawable.ic_clone;
        this.category = (byte) 2;
    }

    @Override
    public final int getSomeCount() {
        // The byte category is widened to an int and returned as the count.
        return this.category;
    }

    @Override
    public final int getLayoutId() {
        return this.iconRes;
    }

    @Override
    public final boolean onDragStart(WatermarkView watermarkView) {
        ItemDeleter itemDeleter = watermarkView.host;
        itemDeleter.getClass();
        itemDeleter.updater.invoke(watermarkView);
        return true;
    }
}
