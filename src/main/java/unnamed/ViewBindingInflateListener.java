package unnamed;

import android.view.View;
import android.view.ViewStub;

public final class ViewBindingInflateListener implements ViewStub.OnInflateListener {
    public final byte switching_field;
    public final Object owner;

    public ViewBindingInflateListener(Object owner, byte kind) {
        this.switching_field = kind;
        this.owner = owner;
    }

    /**
     * Kind 0 binds into a BeautyControllerBase (the VideoCropPanel case is CropPanelInflateListener).
     * The owner must match the kind, or the cast throws.
     */
    @Override
    public final void onInflate(ViewStub viewStub, View view) {
        byte kind = this.switching_field;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                ((BeautyControllerBase) owner).includedBinding = BindingInflater.bind(view);
                return;
        }
    }
}
