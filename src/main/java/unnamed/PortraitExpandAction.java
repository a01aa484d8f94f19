/*
 * Zero-argument action bound to a FloatNavigationHandler, with a kind byte that selects what it
 * does. Kind 0 returns the handler's pendingState. Any other kind tries to expand the portrait
 * grid. It reads the navigation view's data helper and logs a debug line. If the helper is
 * present, it marks the touch handler Expanded and shows the grid popup, sized from the navigation
 * view and from the top and bottom bars. A missing helper only produces a cancellation log line,
 * and the action returns Unit.
 */
package unnamed;

import androidx.compose.material3.SheetValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.ralbenex.commont.adapter.navigation.ControllerNavigationView;

public final class PortraitExpandAction implements Function0 {
    public final byte kind;
    public final FloatNavigationHandler owner;

    public PortraitExpandAction(FloatNavigationHandler floatNavigationHandler, byte b) {
        this.kind = b;
        this.owner = floatNavigationHandler;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        FloatNavigationHandler floatNavigationHandler = this.owner;
        switch (kind) {
            case 0:
                // This value is returned as is, with no side effects.
                return floatNavigationHandler.pendingState;
            default: {
                NavigationHelper dataHelper = floatNavigationHandler.navigationView.getDataHelper();
                // With no data helper there is nothing to show in the popup, so only the
                // cancellation is logged and no state changes.
                if (dataHelper == null) {
                    LogUtils logger = LogUtils.INSTANCE;
                    // The current level and mode are read first, outside any lock, and are then
                    // applied to the logger state around the debug call.
                    byte level = LogUtils.state().level;
                    byte mode = LogUtils.state().mode;
                    if (LogUtils.state().enabled) {
                        byte savedLevel;
                        byte savedMode;
                        // The values read under the lock are restored after logging. The restore
                        // happens only if level and mode still hold what this call applied, so a
                        // change another thread made in the meantime is kept.
                        synchronized (LogUtils.state()) {
                            savedLevel = LogUtils.state().level;
                            savedMode = LogUtils.state().mode;
                        }
                        LogUtils.state().level = level;
                        LogUtils.state().mode = mode;
                        try {
                            LogUtils.debug("PortraitContent", "expand cancelled: dataHelper is null");
                        } catch (Throwable e) {
                            synchronized (LogUtils.state()) {
                                LogUtils innerLogger = LogUtils.INSTANCE;
                                // Restore the previous state only if nobody changed it meanwhile
                                if (LogUtils.state().level == level && LogUtils.state().mode == mode) {
                                    LogUtils.state().level = savedLevel;
                                    LogUtils.state().mode = savedMode;
                                }
                            }
                            throw e;
                        }
                        synchronized (LogUtils.state()) {
                            if (LogUtils.state().level == level && LogUtils.state().mode == mode) {
                                LogUtils.state().level = savedLevel;
                                LogUtils.state().mode = savedMode;
                            }
                        }
                    }
                } else {
                    // Same save, log and restore sequence as the missing-helper branch, but this
                    // one logs the data helper with the message.
                    LogUtils logger = LogUtils.INSTANCE;
                    byte level = LogUtils.state().level;
                    byte mode = LogUtils.state().mode;
                    if (LogUtils.state().enabled) {
                        byte savedLevel;
                        byte savedMode;
                        synchronized (LogUtils.state()) {
                            savedLevel = LogUtils.state().level;
                            savedMode = LogUtils.state().mode;
                        }
                        LogUtils.state().level = level;
                        LogUtils.state().mode = mode;
                        try {
                            LogUtils.debug("PortraitContent", "expand called", dataHelper);
                        } catch (Throwable e) {
                            synchronized (LogUtils.state()) {
                                LogUtils innerLogger = LogUtils.INSTANCE;
                                // Restore the previous state only if nobody changed it meanwhile
                                if (LogUtils.state().level == level && LogUtils.state().mode == mode) {
                                    LogUtils.state().level = savedLevel;
                                    LogUtils.state().mode = savedMode;
                                }
                            }
                            throw e;
                        }
                        synchronized (LogUtils.state()) {
                            if (LogUtils.state().level == level && LogUtils.state().mode == mode) {
                                LogUtils.state().level = savedLevel;
                                LogUtils.state().mode = savedMode;
                            }
                        }
                    }
                    FloatNavigationTouchHandler floatNavigationTouchHandler = floatNavigationHandler.touchHandler;
                    // Calling getClass() makes a null touch handler fail before its state is
                    // written.
                    floatNavigationTouchHandler.getClass();
                    // The touch handler's state becomes Expanded before the popup opens, and its
                    // consumeSum is then passed to the popup below.
                    floatNavigationTouchHandler.state = SheetValue.Expanded;
                    GridPopupPresenter gridPopupPresenter = floatNavigationHandler.popupController;
                    ControllerNavigationView controllerNavigationView = floatNavigationHandler.navigationView;
                    // Arguments in order: the navigation view as anchor, its width and height, the
                    // top bar height, the data helper, the touch handler's consumeSum, and the
                    // bottom bar height.
                    gridPopupPresenter.showGridPopup(controllerNavigationView, controllerNavigationView.getWidth(), floatNavigationHandler.navigationView.getHeight(), floatNavigationHandler.expandController.topBar.getHeight(), dataHelper, floatNavigationHandler.touchHandler.consumeSum, floatNavigationHandler.expandController.bottomBar.getHeight());
                }
                return Unit.INSTANCE;
            }
        }
    }
}
