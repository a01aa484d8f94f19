package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The tone-curve panel's deletePoint: removes the selected point of the selected curve while it
 * has more than two (case 21 of LambdaDispatcher6).
 */
public final class ToneCurvePointDelete implements Function0 {
    private final ToneCurveController receiver;

    public ToneCurvePointDelete(ToneCurveController receiver) {
        this.receiver = receiver;
    }

    @Override
    public Object invoke() {
        ToneCurveController controller = this.receiver;
        ToneCurveManager mgr = controller.manager;
        if (mgr != null) {
           ToneCurveParameter oldStyle = mgr.style;
           CurveEditor layer = mgr.getSelectedLayer();
           // Removes the selected point only while more than two remain, so a curve always
           // keeps at least two points.
           if (layer.selectedIndex != -1 && layer.getState().itemCount() > 2) {
              layer.removePoint(layer.selectedIndex);
              // The style is re-snapshotted after removal, and the listener receives both the
              // old and the new style.
              ToneCurveParameter updatedStyle = mgr.style = mgr.snapshot();
              ToneCurveController listener = mgr.listener;
              if (listener != null) {
                 listener.onParameterChanged(oldStyle, updatedStyle);
              }

              // The selected curve, as it is now, goes to the preview waiting for changes.
              mgr.sendChange();

              mgr.notifyChanged();
           }
        }

        // Runs even when nothing was removed.
        controller.invalidate();
        return Unit.INSTANCE;
    }
}
