/*
 * Deferred update of a model's parameters, run as a Function0. Variant 0 applies params straight
 * through the model controller under the model's current sign. Any other variant queues a
 * ControllerRunnable through execute, but only when the model's sign still equals the controller's
 * current sign.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import com.faceunity.core.model.BaseSingleModel;

import java.util.LinkedHashMap;

public final class ModelUpdateAction extends LambdaBase implements Function0 {

    public final byte variant;

    public final BaseSingleModel model;

    public final LinkedHashMap params;

    public ModelUpdateAction(BaseSingleModel baseSingleModel, LinkedHashMap linkedHashMap, byte b) {
        super(0);
        this.variant = b;
        this.model = baseSingleModel;
        this.params = linkedHashMap;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                BaseSingleModel baseSingleModel = this.model;
                baseSingleModel.getModelController().applyParams(baseSingleModel.getCurrentSign$fu_core_face_allRelease(), this.params);
                return unit;
            default:
                BaseSingleModel baseSingleModel2 = this.model;
                BaseController modelController = baseSingleModel2.getModelController();
                // The sign is compared when invoke runs, not when the action is built, so a sign
                // change in between drops the update.
                if (baseSingleModel2.getCurrentSign$fu_core_face_allRelease() == modelController.currentSign) {
                    modelController.execute(1, new ControllerRunnable(modelController, this.params, (byte) 2));
                }
                return unit;
        }
    }
}
