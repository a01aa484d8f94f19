package unnamed;

import androidx.paging.AsyncPagingDataDiffer;

import com.ralbenex.newphotofix.controller.overlayer.MaskTypeBeanUpdateCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * MaskSearchViewModel's lazy values: kind 1 the mask classes' paging differ (each change bumps the
 * data version, progress), kind 2 the favourites (the collection overlayer), kind 3 whether the
 * favourites tab is selected and still empty.
 */
public final class MaskSearchLambda implements Function0 {
    public final MaskSearchViewModel viewModel;
    public final byte kind;

    public MaskSearchLambda(MaskSearchViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        MaskSearchViewModel vm = this.viewModel;
        switch (this.kind) {
            case 1:
                return new AsyncPagingDataDiffer(new MaskTypeItemCallback(), new MaskTypeBeanUpdateCallback(() -> {
                    vm.progress.setValue(((Integer) vm.progress.getValue()) + 1);
                    return Unit.INSTANCE;
                }));
            case 2:
                CollectionOverlayer overlayer = new CollectionOverlayer(vm.getApplication());
                overlayer.setCallback(new CollectionListUpdate(vm, overlayer));
                return overlayer;
            default:
                return Intrinsics.areEqual(vm.queryState.getValue(), vm.getSearchState().tag) && vm.selectedMasks.isEmpty();
        }
    }
}
