package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PanelLayoutAction implements Function1 {
    public final byte kind;
    public final long width;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public PanelLayoutAction(ParagraphStyleHolder handles, MutableState inDragging, long size, MutableState canDragState, MutableState centralHandleSelection) {
        this.kind = 0;
        this.first = handles;
        this.second = inDragging;
        this.width = size;
        this.third = canDragState;
        this.fourth = centralHandleSelection;
    }

    @Override
    public final Object invoke(Object event) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object fourthValue = this.fourth;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (kind) {
            case 0:
                Event handleEvent = (Event) event;
                MutableState mutableState = (MutableState) secondValue;
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    ParagraphStyleHolder paragraphStyleHolder = (ParagraphStyleHolder) firstValue;
                    if (paragraphStyleHolder instanceof HeightConstraint) {
                        if (handleEvent.canStart()) {
                            SearchFunctionLayout.updateSizeState(this.width, handleEvent, paragraphStyleHolder, (MutableState) thirdValue, mutableState);
                        } else {
                            mutableState.setValue(true);
                        }
                    } else if (paragraphStyleHolder instanceof MinWidth) {
                        if (handleEvent.canMove()) {
                            SearchFunctionLayout.updateSizeState(this.width, handleEvent, paragraphStyleHolder, (MutableState) thirdValue, mutableState);
                        } else {
                            mutableState.setValue(true);
                        }
                    } else if (paragraphStyleHolder instanceof AllRange) {
                        if (handleEvent.canEnd()) {
                            SearchFunctionLayout.updateSizeState(this.width, handleEvent, paragraphStyleHolder, (MutableState) thirdValue, mutableState);
                        } else {
                            mutableState.setValue(true);
                        }
                    } else {
                        WindowCallbacks.throwNoWhenBranchMatched();
                        return null;
                    }
                    ((MutableState) fourthValue).setValue(new PackedValue(((ComposeState) ((MutableState) thirdValue).getValue()).mode.packedValue));
                }
                return unit;
            default:
                PlacementHelper placementHelper = (PlacementHelper) event;
                lub placeable = (lub) firstValue;
                long constraints = this.width;
                placementHelper.placeAt(placeable, (z63.i(constraints) - placeable.a) / 2, 0, 0.0f);
                lub placeable2 = (lub) secondValue;
                placementHelper.placeAt(placeable2, (z63.i(constraints) - placeable2.a) / 2, placeable.b - placementHelper.dpToRoundedPx(((BannerLayoutPolicy) thirdValue).spacing), 0.0f);
                lub placeable3 = (lub) fourthValue;
                placementHelper.placeAt(placeable3, z63.i(constraints) - placeable3.a, 0, 0.0f);
                return unit;
        }
    }

    public PanelLayoutAction(long constraints, lub contentPlaceable, lub center, BannerLayoutPolicy bannerPolicy, lub expandedPanelPlaceable) {
        this.kind = 1;
        this.width = constraints;
        this.first = contentPlaceable;
        this.second = center;
        this.third = bannerPolicy;
        this.fourth = expandedPanelPlaceable;
    }
}
