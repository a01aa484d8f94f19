/*
 * Page controller whose onStart runs the parent start first and then records an event with
 * InAppPurchaseTracker. Construction just forwards the controller and router to the parent.
 */
package unnamed;

import com.ralbenex.photoeraser.controller.deleteobject.EffectListController;

public final class DeleteObjectPage extends DeleteSelectionController {
    @Override
    public final String getPageName() {
        return "";
    }

    @Override
    public final void onStart() {
        super.onStart();
        String eventContent = "";
        InAppPurchaseTracker.remember(eventContent);
    }

    public DeleteObjectPage(EffectListController controller, EraserRouteManager router) {
        super(controller, router);
    }
}
