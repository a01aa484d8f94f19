/*
 * Dialog that shows a quality picker preset to a given value and reports the picked value through
 * a callback. setupViews fills the picker, makes confirm close the dialog and hand on the current
 * quality, and lets the title close the dialog without reporting anything.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.ralbenex.exporter.databinding.DialogSaveQualityCustomBinding;
import com.zalnero.removal.R;

public final class CustomQualityDialog extends BaseBindingDialog {

    public final int quality;

    public final Function1<Integer, Unit> listener;

    public CustomQualityDialog(Context context, int currentQuality, Function1<Integer, Unit> multiFunction2) {
        super(context);
        this.quality = currentQuality;
        this.listener = multiFunction2;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_save_quality_custom;
    }

    @Override
    public final void setupViews() {
        ((DialogSaveQualityCustomBinding) getBinding()).saveProgressBar.setCurrentQuality(this.quality);
        DialogSaveQualityCustomBinding binding = (DialogSaveQualityCustomBinding) getBinding();
        // Confirm hands the chosen quality on; both close the dialog.
        binding.confirm.setOnClickListener(v -> {
            dismiss();
            // The quality is read from the binding after dismiss, so the listener gets the value
            // shown when confirm was tapped.
            this.listener.invoke(binding.saveProgressBar.getCurrentQuality());
        });
        binding.title.setOnClickListener(v -> dismiss());
    }
}
