package unnamed;

import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingUtil;

/**
 * Binds the view a tool panel's stub inflates into that VideoCropPanel (moved out of
 * ViewBindingInflateListener, where it was the case for any kind other than 0).
 */
public final class CropPanelInflateListener implements ViewStub.OnInflateListener {
    public final Object owner;

    public CropPanelInflateListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onInflate(ViewStub viewStub, View view) {
        Object owner = this.owner;
        ((VideoCropPanel) owner).controllerBinding = DataBindingUtil.bind(view);
    }
}
