package unnamed;

import android.view.View;

/**
 * The header's buttons while a tool panel is open: kind 0 (cancel) resets the panel, kind 1
 * (confirm) applies and closes it, kind 2 (the go button) runs the panel's job.
 */
public final class ControllerClickListener implements View.OnClickListener {
    public final VideoCropPanel panel;
    public final byte kind;

    public ControllerClickListener(VideoCropPanel panel, byte kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                this.panel.onReset();
                return;
            case 1:
                this.panel.onDismiss();
                return;
            default:
                this.panel.onHide();
        }
    }
}
