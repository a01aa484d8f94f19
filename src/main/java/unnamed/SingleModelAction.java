/*
 * Runs a deferred parameter update on a BaseSingleModel, picked by kind, passing the string
 * blockCounter and the object itemContainerStyle. Kind 0 calls setParam on the model controller at
 * once with the model's current sign. The other kinds act only while the model's sign still
 * matches the controller's currentSign, so a model that is no longer current changes nothing. Kind
 * 1 posts a ParamUpdateTask under code 1, and the remaining kinds add one to the controller's task
 * queue.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import com.faceunity.core.model.BaseSingleModel;

public final class SingleModelAction extends LambdaBase implements Function0 {
    public final byte kind;
    public final BaseSingleModel model;
    public final String blockCounter;
    public final Object itemContainerStyle;

    public SingleModelAction(BaseSingleModel baseSingleModel, String str, Object obj, byte b) {
        super(0);
        this.kind = b;
        this.model = baseSingleModel;
        this.blockCounter = str;
        this.itemContainerStyle = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BaseSingleModel baseSingleModel = this.model;
                baseSingleModel.getModelController().setParam(baseSingleModel.getCurrentSign$fu_core_face_allRelease(), this.blockCounter, this.itemContainerStyle);
                return Unit.INSTANCE;
            case 1:
                BaseSingleModel baseSingleModel2 = this.model;
                BaseController baseController = baseSingleModel2.getModelController();
                if (baseSingleModel2.getCurrentSign$fu_core_face_allRelease() == baseController.currentSign) {
                    baseController.post(1, new ParamUpdateTask(baseController, this.blockCounter, this.itemContainerStyle, (byte) 0));
                }
                return Unit.INSTANCE;
            // Reached by kind 2 and by every other byte value except 0 and 1.
            default:
                BaseSingleModel baseSingleModel3 = this.model;
                BaseController baseController2 = baseSingleModel3.getModelController();
                if (baseSingleModel3.getCurrentSign$fu_core_face_allRelease() == baseController2.currentSign) {
                    ParamUpdateTask paramUpdateTask = new ParamUpdateTask(baseController2, this.blockCounter, this.itemContainerStyle, (byte) 1);
                    baseController2.taskQueue().add(paramUpdateTask);
                }
                return Unit.INSTANCE;
        }
    }
}
