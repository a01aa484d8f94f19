/*
 * Resets the tone curve when the tool is neither locked nor animating. It first clears every curve
 * through applyStyle with notify on, so the listener records one undo step and all four curves go
 * to the preview. It then selects curve type 1 on the manager and on currentStep. Last, it moves
 * the selected curve's selected point to index 0 and rewrites only the selected indices of the
 * stored style.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The tone-curve panel's resetCurveView: every curve back to its default, the overall curve selected
 * (case 19 of LambdaDispatcher6).
 */
public final class ToneCurveReset implements Function0 {
    private final ToneCurveController receiver;

    public ToneCurveReset(ToneCurveController receiver) {
        this.receiver = receiver;
    }

    @Override
    public Object invoke() {
        ToneCurveController controller = this.receiver;
        // A reset during a lock or an animation does nothing, but the method still returns Unit.
        if (!controller.isLocked() && !controller.isAnimating()) {
           ToneCurveManager styleManager = controller.manager;
           if (styleManager != null) {
              styleManager.applyStyle(null, true);
           }

           // The manager is read again for each step, and each step is skipped while it is null.
           ToneCurveManager indexManager = controller.manager;
           if (indexManager != null) {
              indexManager.setCurveType(1);
           }

           controller.currentStep.setIntValue(1);
           ToneCurveManager mgr = controller.manager;
           // This step runs only when the index is not already 0, so a repeated reset leaves style
           // alone and triggers no redraw.
           if (mgr != null && mgr.getSelectedLayer().selectedIndex != 0) {
              mgr.getSelectedLayer().selectedIndex = 0;
              ToneCurveParameter newStyle = null;
              ToneCurveParameter oldStyle = mgr.style;
              if (oldStyle != null) {
                 newStyle = ToneCurveParameter.copy$default(oldStyle, 0, mgr.layer(1).selectedIndex, mgr.layer(2).selectedIndex, mgr.layer(4).selectedIndex, mgr.layer(8).selectedIndex, 31);
              }

              // The style is written directly, with no listener call, so this change of selected
              // index adds no undo step; newStyle is null only when the old style was null.
              mgr.style = newStyle;
              final byte mode = LogUtils.getConfig().mode;
              final byte level = LogUtils.getConfig().level;
              if (LogUtils.getConfig().enabled) {
                 byte savedMode;
                 byte savedLevel;
                 synchronized (LogUtils.getConfig()) {
                    savedMode = LogUtils.getConfig().mode;
                    savedLevel = LogUtils.getConfig().level;
                 }

                 LogUtils.getConfig().mode = mode;
                 LogUtils.getConfig().level = level;

                 try {
                    LogUtils.debug("Selected point index changed: curveType=" + mgr.getCurveType() + ", newIndex=0", mgr.style);
                 } finally {
                    synchronized (LogUtils.getConfig()) {
                       if (LogUtils.getConfig().mode == mode && LogUtils.getConfig().level == level) {
                          LogUtils.getConfig().mode = savedMode;
                          LogUtils.getConfig().level = savedLevel;
                       }
                    }
                 }
              }

              mgr.notifyChanged();
           }
        }

        return Unit.INSTANCE;
    }
}
