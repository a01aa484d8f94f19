package unnamed;

import android.content.Context;

import com.ralbenex.exporter.databinding.DialogSaveQualityCustomBinding;
import com.zalnero.removal.R;

/**
 * Dialog that preloads its progress bar with the given quality and keeps the listener for the
 * click handlers.
 */
public final class CustomQualityDialog extends BaseBindingDialog {

    public final int quality;

    public final MultiFunction2 listener;

    public CustomQualityDialog(Context context, int currentQuality, MultiFunction2 multiFunction2) {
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
        ((DialogSaveQualityCustomBinding) getBinding()).confirm.setOnClickListener(new DialogClickListener(this, (byte) 0));
        ((DialogSaveQualityCustomBinding) getBinding()).title.setOnClickListener(new DialogClickListener(this, (byte) 1));
    }
}
