/*
 * ViewHost whose invalidate redraws one view chosen by kind. Kind 0 invalidates the photo-fix view
 * held by a PhotoFixHolder, and skips it while that view is null. Any other kind treats target as
 * the restoration view. It calls invalidate on the main thread and postInvalidate elsewhere, since
 * View.invalidate may only be called from the UI thread.
 */
package unnamed;

import android.view.View;

import com.ralbenex.newphotofix.ui.PhotoFixView;
import com.ralbenex.photorecover.widget.PhotoRestorationView;

public final class ViewInvalidator implements ViewHost {
    public final byte kind;
    public final Object target;

    public ViewInvalidator(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void invalidate() {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                PhotoFixView view = ((PhotoFixHolder) target).photoFixView;
                if (view != null) {
                    view.invalidate();
                }
                return;
            }
            default: {
                View view = (PhotoRestorationView) target;
                int stability = PhotoRestorationView.stability;
                if (ThreadUtils.isMainThread()) {
                    view.invalidate();
                } else {
                    view.postInvalidate();
                }
                return;
            }
        }
    }
}
