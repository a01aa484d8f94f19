/*
 * Loading the class sets INITIAL_STATE to 0 and runs StartupRegistry initialization once.
 */
package unnamed;

public abstract class SdkBootstrap {

    public static final int INITIAL_STATE;

    static {

        INITIAL_STATE = 0;
        StartupRegistry.INSTANCE.initialize();
    }
}
