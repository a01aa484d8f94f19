/*
 * Function object bound to one skin controller, with a kind byte fixed at construction that picks
 * what invoke does. Kind 0 returns a clone of the controller's parameter values, and any other
 * kind restores the controller to its defaults. The reset path clears the selection, the undo
 * history and the GPU state. It then rebuilds the parameter map from each item's stored level and
 * type, points the filter helper at that map and refreshes the visible UI.
 */
package unnamed;

import android.view.View;
import beautyengine.BeautyParams;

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
                return beautySkinController.val.values.clone();
            default:
                beautySkinController.resetItems();
                beautySkinController.selectedIndex.setIntValue(0);
                beautySkinController.indicatorIndex.setIntValue(0);
                // Both history lists are emptied before the callback is invoked with (false,
                // false), so anything it reads sees empty lists.
                ValueHistory adRequestHandler3 = beautySkinController.history;
                ((LinkedList) adRequestHandler3.service).clear();
                ((LinkedList) adRequestHandler3.context).clear();
                ((kotlin.jvm.functions.Function2) adRequestHandler3.loadLatch).invoke(false, false);
                beautySkinController.getGpuImageHelper().reset();
                beautySkinController.invalidate();
                BeautyParams beautyParams = beautySkinController.val;
                beautyParams.values.clear();
                for (Object item : beautySkinController.items) {
                    SkinEffectItem skinEffectItem = (SkinEffectItem) item;
                    SingleParameterFilterData singleParameterFilterData = skinEffectItem.data;
                    // Throws NullPointerException here if an item has no filter data, before any
                    // value for that item is written.
                    singleParameterFilterData.getClass();
                    beautyParams.setValue(singleParameterFilterData.level, singleParameterFilterData.getType());
                }
                // Runs only after the map holds every item's level, so the items are synced from
                // the rebuilt values.
                beautySkinController.syncItemsFromParams();
                BeautyFilterController gpuImageHelper = beautySkinController.getGpuImageHelper();
                // The helper is pointed at the same params object that was just rebuilt, with
                // boundFilter cleared, before refresh(true) runs.
                gpuImageHelper.filterBinder = beautyParams;
                gpuImageHelper.boundFilter = null;
                gpuImageHelper.refresh(true);
                // hasChange on the freshly rebuilt params decides the tertiary selection state.
                beautySkinController.setTertiarySelected(beautyParams.hasChange());
                beautySkinController.updateIndicatorVisible(false);
                beautySkinController.getHolder().getContentView().setVisibility(View.VISIBLE);
                return Unit.INSTANCE;
        }
    }
}
