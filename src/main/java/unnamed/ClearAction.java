package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.LinkedList;
import kotlin.Unit;

public final class ClearAction implements Function0 {
    public final byte kind;
    public final BeautySkinController owner;

    public ClearAction(BeautySkinController beautySkinController, byte b) {
        this.kind = b;
        this.owner = beautySkinController;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        byte b = this.kind;
        BeautySkinController beautySkinController = this.owner;
        switch (b) {
            case 0:
                return beautySkinController.valueMap.values.clone();
            default:
                beautySkinController.beginReset();
                beautySkinController.selectedIndex.setIntValue(0);
                beautySkinController.sliderIndex.setIntValue(0);
                AdRequestHandler3 adRequestHandler3 = beautySkinController.undoRedoStack;
                ((LinkedList) adRequestHandler3.service).clear();
                ((LinkedList) adRequestHandler3.context).clear();
                ((kotlin.jvm.functions.Function2) adRequestHandler3.loadLatch).invoke(false, false);
                beautySkinController.getGpuImageHelper().reset();
                beautySkinController.invalidate();
                BeautyParams beautyParams = beautySkinController.valueMap;
                beautyParams.values.clear();
                for (SkinEffectItem skinEffectItem : beautySkinController.skinItems) {
                    SingleParameterFilterData singleParameterFilterData = skinEffectItem.data;
                    singleParameterFilterData.getClass();
                    beautyParams.put(singleParameterFilterData.level, singleParameterFilterData.getType());
                }
                beautySkinController.onValuesRestored();
                BeautyFilterController gpuImageHelper = beautySkinController.getGpuImageHelper();
                gpuImageHelper.filterBinder = beautyParams;
                gpuImageHelper.boundFilter = null;
                gpuImageHelper.refresh(true);
                beautySkinController.setHasChange(beautyParams.hasChange());
                beautySkinController.updateEnabledState(false);
                beautySkinController.getBinding().getContentView().setVisibility(0);
                return Unit.INSTANCE;
        }
    }
}
