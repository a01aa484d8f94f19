package unnamed;

import android.graphics.Bitmap;
import androidx.lifecycle.Observer;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ralbenex.newphotofix.events.FixMainEvent;
import com.ralbenex.newphotofix.events.ViewDisplayEvent;

/**
 * The photo fix screen's confirm events (ObserverRef kind 6), observed by
 * ImageFixFragment while its view lives: on 2027 (a tool confirmed, before it closes) the tool's
 * state before it (its origin key and copy, and whether the tool changed the size) goes to the
 * HD processor's listener, the screen's history; on 2030 (a crop) the photo is recentred.
 */
public final class FixConfirmObserver implements Observer<FixMainEvent> {
    public final GoHdProcessor target;

    public FixConfirmObserver(GoHdProcessor target) {
        this.target = target;
    }

    @Override
    public final void onChanged(FixMainEvent fixMainEvent) {
        GoHdProcessor goHdProcessor = this.target;
        int type = fixMainEvent.getType();

        // Only 2027 (confirm) and 2030 (crop) are handled. Every other event type is
        // ignored.
        if (type != 2027) {
            if (type == 2030) {
                LogUtils.error("dev", "IMAGE_CROP", goHdProcessor.getBinding().photoFixView.getImageContent());

                ImageFixContent imageFixContent = goHdProcessor.getBinding().photoFixView.getImageContent();
                if (imageFixContent != null) {

                    ImageFixContent.animateToCenter(imageFixContent, 2);
                }

            }
            return;
        }

        // ImageFixDisplayObserver shows the loading on 6000 and hides it on 3000: on while the
        // step is stored, off after (posted the other way round, the loading stayed on).
        LiveEventBus.get(ViewDisplayEvent.class).post(new ViewDisplayEvent(6000, 0, 0, 6, null));

        BaseImageFixController currentController = goHdProcessor.getBinding().photoFixView.getCurrentController();

        // With no current controller, the listener receives a null path, a null bitmap and
        // false.
        boolean isResultChangeSize = false;
        if (currentController != null) {
            // Whether the tool changed the picture's size (a crop): its origin copy and the result differ in size.
            Bitmap origin = currentController.getTempSavedOriginBitmap();
            Bitmap result = currentController.getImageFixContent().getManipulatedContent();
            isResultChangeSize = origin != null && (origin.getWidth() != result.getWidth() || origin.getHeight() != result.getHeight());
        }


        String originKey = null;
        if (currentController != null) {
            originKey = currentController.log.getValidKey();
        }

        Bitmap originBitmap = null;
        if (currentController != null) {
            originBitmap = currentController.getTempSavedOriginBitmap();
        }


        byte level = LogUtils.getConfig().level;

        byte flags = LogUtils.getConfig().flags;

        if (LogUtils.getConfig().enabled) {
            byte savedLevel;
            byte savedFlags;
            synchronized (LogUtils.getConfig()) {
                savedLevel = LogUtils.getConfig().level;
                savedFlags = LogUtils.getConfig().flags;
            }
            // The values written back are the ones read above. The restore below runs only
            // if nobody changed them in between.
            LogUtils.getConfig().level = level;
            LogUtils.getConfig().flags = flags;
            try {

                LogUtils.error("ImageFixDelegate", "FixMainEvent.CONFIRM", "isResultChangeSize = " + isResultChangeSize, currentController, originKey, originBitmap);
            } catch (Throwable th) {
                synchronized (LogUtils.getConfig()) {
                            if (LogUtils.getConfig().level == level &&
                            LogUtils.getConfig().flags == flags) {
                        LogUtils.getConfig().level = savedLevel;
                        LogUtils.getConfig().flags = savedFlags;
                    }
                }
                throw th;
            }
            synchronized (LogUtils.getConfig()) {
                if (LogUtils.getConfig().level == level &&
                        LogUtils.getConfig().flags == flags) {
                    LogUtils.getConfig().level = savedLevel;
                    LogUtils.getConfig().flags = savedFlags;
                }
            }
        }


        if (originKey == null && originBitmap != null) {
            LogUtils.error("ImageFixDelegate", "FixMainEvent.CONFIRM", "save temp bitmap to cache");

        }
        // The controller's temp origin bitmap is recycled right after this call. The
        // listener must therefore finish with the bitmap, or copy it, before returning.
        goHdProcessor.getListener().invoke(originKey, originBitmap, Boolean.valueOf(isResultChangeSize));


        // The controller is looked up again, because the listener may have changed it.
        BaseImageFixController currentController2 = goHdProcessor.getBinding().photoFixView.getCurrentController();
        if (currentController2 != null) {

            Bitmap tempSavedOriginBitmap = currentController2.getTempSavedOriginBitmap();
            if (tempSavedOriginBitmap != null) {
                tempSavedOriginBitmap.recycle();
            }
            // Clears the stored temp value, so the next confirm does not reuse it.
            currentController2.log.setKeyAndBitmap(null, null);
        }


        ImageFixTopController topController = goHdProcessor.getViewModel().getEditHistory();
        if (topController != null) {
            // Records the editor's current state as the saved stack state.
            topController.getStackState().savedState = topController.editor.saveSnapshot();
        }

        LiveEventBus.get(ViewDisplayEvent.class).post(new ViewDisplayEvent(3000, 0, 0, 6, null));

        return;
    }
}
