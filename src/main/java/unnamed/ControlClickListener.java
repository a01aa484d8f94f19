package unnamed;

import android.view.View;

/**
 * The body screen's head buttons (IncludeHeadBindingImpl): a click is handed to the view model's
 * action of its kind, 0 apply all, 1 reset body, 2 reset face, 3 apply to area.
 */
public final class ControlClickListener implements View.OnClickListener {
    public BodyBeautifyFragment7 value;
    public final byte kind;

    public ControlClickListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                value.controlApplyAll(view);
                break;
            case 1:
                value.controlResetEleBody(view);
                break;
            case 2:
                value.controlResetEleFacial(view);
                break;
            default:
                value.controlApplyAllToArea(view);
                break;
        }
    }
}
