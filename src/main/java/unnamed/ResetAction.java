/*
 * No-argument action on the puzzle view model. Its byte mode picks the effect: turn editing off,
 * open an image picker limited to the free cells, or clear the VIP check together with the pending
 * request.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import com.ralbenex.codeutils.ActivityUtils;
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
      case 0:
         Boolean editable = Boolean.FALSE;
         viewModel.isEditableState.setValue(editable);
         return unit;
      case 1:
         // The app's album on the top activity (the
         // picker is the one BaseActivity opens).
         ComponentActivity activity = (ComponentActivity) ActivityUtils.getTopActivity();
         // Counts the cells already holding a media file; for example, 3 filled cells leave 9 - 3
         // = 6 images allowed in the picker.
         int filled = 0;
         for (MediaBean cell : viewModel.cellStates) {
            if (cell.mediaFile != null) {
               filled++;
            }
         }
         // a puzzle holds at most 9 cells
         MediaPicker mediaoptions = new MediaPicker(new PickerConfig(activity.getActivityResultRegistry(), MediaType.IMAGE, 9 - filled, 4, false, null));
         // The listener and pending action are assigned before launchPicker, so they are in place
         // when the picker reports back.
         mediaoptions.listener = new PuzzleAddPhotos(viewModel);
         // Nothing happens when nothing is picked (TaskRunnable9 case 6 does nothing).
         mediaoptions.pendingAction = () -> { };
         mediaoptions.launchPicker();
         return unit;
      default:
         // Clears the VIP check and drops the pending request together, so no request is left once
         // the check is off.
         viewModel.isVipCheckedState.setValue(false);
         viewModel.pendingRequest = null;
         return unit;
      }
   }
}
