/*
 * Gives subclasses a one-time initialization step: construction and initialization each bump a
 * counter on the inherited context, initialize runs the onInitialize hook exactly once, and
 * checkInitialized reports use before that.
 */
package unnamed;

public abstract class InitializableBase extends ConfigurableBase {
    public boolean initialized;

    public InitializableBase(ConnectionConfig config) {
        super(config);
        context.constructedCount++;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            LogUtils.fail("Not initialized");
        }
    }

    /**
     * The flag is set only after the hook returns, so if onInitialize throws, the object stays
     * uninitialized and the count is not bumped.
     */
    public final void initialize() {
        if (!this.initialized) {
            onInitialize();
            context.initializedCount++;
            this.initialized = true;
        } else {
            LogUtils.fail("Can't initialize twice");
        }
    }

    public void onInitialize() {
    }
}
