/*
 * An Animations variant whose clearState starts stylus handwriting input on its primary object,
 * cast to a View.
 */
package unnamed;

import android.view.View;

public final class StylusHandwritingView extends Animations {
    public StylusHandwritingView(Object primary, byte kind) {
        super(primary, kind);
    }

    @Override // unnamed.Animations
    public final void clearState() {
        Object primary = this.primary;
        getInputMethodManager().startStylusHandwriting((View) primary);
    }
}
