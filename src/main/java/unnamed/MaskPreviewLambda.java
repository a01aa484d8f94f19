/*
 * Shows a mask tile's preview picture: invoking it with a composer passes the stored bean's owner
 * preview image URL to MaskPanelParts.MaskPreview, which loads and crops it.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A mask tile's content (MaskPanel.ContextIconItem's Surface): the material's preview image.
 */
public final class MaskPreviewLambda implements Function2 {
    public final MaskMaterialDrawBean bean;

    public MaskPreviewLambda(MaskSearchViewModel viewModel, MaskMaterialDrawBean bean, int index, int selectedTab, Context context,
            State selected) {
        this.bean = bean;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The trailing 0 is the changed-flags argument Compose adds; zero marks no parameter as
        // known unchanged.
        MaskPanelParts.MaskPreview(bean.owner.previewImage, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
