package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ResetAction implements Function0 {
   public final PuzzleViewModel viewModel;
   public final byte mode;

   public ResetAction(PuzzleViewModel viewModel, byte mode) {
      this.mode = mode;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      PuzzleViewModel viewModel = this.viewModel;
      switch(mode) {
      // Turns editing off.
      case 0:
         Boolean editable = Boolean.FALSE;
         viewModel.isEditableState.setValue(editable);
         return unit;
      // Opens the media picker with selection mode 1, limited to the empty cells. For example,
      // with 4 cells filled, at most 5 more items can be picked.
      case 1:
         RouterProvider routerProvider = Routers.from(SharedConst.getApplication());
         CommonOptions mediaoptions = new CommonOptions(routerProvider);
         mediaoptions.selectionMode = 1;
         // a puzzle holds at most 9 cells
         mediaoptions.maxSelection = 9 - CollectionUtils.sizeOf(viewModel.cellStates);
         mediaoptions.resultConsumer = new MediaActionConsumer(viewModel, (byte) 0);
         mediaoptions.pendingAction = new TaskRunnable9((byte) 6);
         ((CommonOptions)mediaoptions).start();
         return unit;
      // Clears the VIP check and drops any pending request.
      default:
         viewModel.isVipCheckedState.setValue(false);
         viewModel.pendingRequest = null;
         return unit;
      }
   }
}
