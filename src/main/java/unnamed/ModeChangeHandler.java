package unnamed;

/**
 * kind 0 applies an Integer mode and logs it. Every other kind writes a Boolean into enabledState.
 */
public final class ModeChangeHandler implements SingleArgFunction {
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
                // A null mode throws NullPointerException before setMode is called.
                integer.getClass();
                dl.setMode(integer);
                Logger2 logger = Logger2.INSTANCE;
                byte level = Logger2.config().level;
                if (Logger2.config().enabled) {
                    byte savedLevel;
                    byte savedDepth;
                    // The current settings are snapshotted under the config lock so they can be
                    // restored as a consistent pair.
                    synchronized (Logger2.config()) {
                        savedLevel = Logger2.config().level;
                        savedDepth = Logger2.config().depth;
                    }
                    // Temporarily override the log settings; restore them only if nobody changed them meanwhile.
                    Logger2.config().level = level;
                    Logger2.config().depth = 10;
                    try {
                        Logger2.debug("CloneController", "initDrawProxy: currentMode = " + integer);
                    } catch (Throwable e) {
                        // On failure the settings are restored under the same condition as on
                        // success, and the original Throwable is then rethrown.
                        synchronized (Logger2.config()) {
                            Logger2 instance = Logger2.INSTANCE;
                            if (Logger2.config().level == level && Logger2.config().depth == 10) {
                                Logger2.config().level = savedLevel;
                                Logger2.config().depth = savedDepth;
                            }
                        }
                        throw e;
                    }
                    synchronized (Logger2.config()) {
                        if (Logger2.config().level == level && Logger2.config().depth == 10) {
                            Logger2.config().level = savedLevel;
                            Logger2.config().depth = savedDepth;
                        }
                    }
                }
                return UnitResult.INSTANCE;
            }
            default: {
                Boolean bool = (Boolean) obj;
                bool.getClass();
                // A null value throws NullPointerException before enabledState is touched.
                dl.enabledState.setValue(bool);
                return UnitResult.INSTANCE;
            }
        }
    }
}
