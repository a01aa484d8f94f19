/*
 * Factory whose invoke builds an object for a StickerTouchController: kind 0 gives a 400 by 400
 * relative StickerList wired to the controller, and any other kind gives an ImageProcessor whose
 * pool adapter wraps the controller.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.camera.core.ImageProcessor;

public final class WindowCreator implements Function0 {
    public final byte kind;
    public final StickerTouchController controller;

    @Override
    public final Object invoke() {

        byte kind = this.kind;

        // default is listed first, but the switch still sends kind 0 to its own case.
        switch (kind) {
            default:
                ImageProcessor processor = new ImageProcessor();
                processor.poolAdapter = new GlideBitmapPoolAdapter(this.controller);
                return processor;
            case 0:
                StickerTouchController controller = this.controller;
                StickerList stickerList = new StickerList(controller.context);
                stickerList.onChangeListener = new StickerSelectionChange(controller);

                stickerList.windowWidth = 400;
                stickerList.windowHeight = 400;
                stickerList.relative = true;

                controller.canvasView.getScene().windowManager.getWindows();

                // The list's touch handler gets this controller as owner, and centerProvider is
                // then bound to the controller's getNewItemCenter method.
                stickerList.getTouchHandler().owner = controller;

                stickerList.centerProvider = new DispatchLambda3(1, controller, StickerTouchController.class, "getNewItemCenter", "getNewItemCenter-tuRUvjQ(Ljava/lang/String;)J", 0, (byte) 20);

                return stickerList;
        }
    }

    public WindowCreator(StickerTouchController data, byte type) {
        this.kind = type;
        this.controller = data;
    }
}
