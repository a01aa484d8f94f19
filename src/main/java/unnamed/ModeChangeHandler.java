/*
 * Single-argument callback bound to a CloneState, with kind picking the action. Kind 0 takes an
 * Integer, stores it via setMode and logs it under a temporary log depth of 10. Any other kind
 * takes a Boolean and writes it to enabledState. Both paths return Unit and throw
 * NullPointerException on a null argument through getClass.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ModeChangeHandler implements Function1 {
    public final byte kind;
    public final CloneState owner;

    public ModeChangeHandler(CloneState dl, byte b) {
        this.kind = b;
        this.owner = dl;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        CloneState dl = this.owner;
        switch (i) {
            case 0: {
                Integer integer = (Integer) obj;
                integer.getClass();
                dl.setMode(integer);
                LogUtils logger = LogUtils.INSTANCE;
                // This level is read before the snapshot and written back unchanged below, so in
                // effect the override only switches depth to 10.
                byte level = LogUtils.config().level;
                if (LogUtils.config().enabled) {
                    byte savedLevel;
                    byte savedDepth;
                    // The saved values are read under the config lock, so the restore puts back a
                    // consistent pair.
                    synchronized (LogUtils.config()) {
                        savedLevel = LogUtils.config().level;
                        savedDepth = LogUtils.config().depth;
                    }
                    // Temporarily override the log settings; restore them only if nobody changed them meanwhile.
                    LogUtils.config().level = level;
                    LogUtils.config().depth = 10;
                    try {
                        LogUtils.debug("CloneController", "initDrawProxy: currentMode = " + integer);
                    } catch (Throwable e) {
                        // The same conditional restore runs when logging throws, before the
                        // exception is rethrown, so a failure does not leave depth at 10.
                        synchronized (LogUtils.config()) {
                            LogUtils instance = LogUtils.INSTANCE;
                            if (LogUtils.config().level == level && LogUtils.config().depth == 10) {
                                LogUtils.config().level = savedLevel;
                                LogUtils.config().depth = savedDepth;
                            }
                        }
                        throw e;
                    }
                    synchronized (LogUtils.config()) {
                        if (LogUtils.config().level == level && LogUtils.config().depth == 10) {
                            LogUtils.config().level = savedLevel;
                            LogUtils.config().depth = savedDepth;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Boolean bool = (Boolean) obj;
                bool.getClass();
                dl.enabledState.setValue(bool);
                return Unit.INSTANCE;
            }
        }
    }
}
