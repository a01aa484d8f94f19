/*
 * SurfaceView that, after each draw on SDK 34 only, marks the SurfaceSyncGroup held in
 * syncGroupHolder ready and then clears the holder, so each stored group is marked ready at most
 * once.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

public final class SyncSurfaceView extends SurfaceView {
    public final z6a syncGroupHolder;

    public SyncSurfaceView(Context context, z6a syncGroupHolder) {
        super(context);
        this.syncGroupHolder = syncGroupHolder;
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (Build.VERSION.SDK_INT != 34) {
            return;
        }

        // 仅在 Android 14 上：绘制后标记同步组就绪并清空
        final SurfaceSyncGroup syncGroup = (SurfaceSyncGroup) syncGroupHolder.getValue();
        if (syncGroup != null) {
            syncGroup.markSyncReady();
        }
        syncGroupHolder.setValue(null);
    }
}
