/*
 * Adapts a Kotlin Function0 to Runnable so it can be handed to executors or handlers; the action's
 * return value is always discarded.
 */
package unnamed;

import kotlin.jvm.functions.Function0;


/**
 * Modes 0 through 5 and 7 invoke the action directly (mode 6 stands in GlEventRunnable). Any other mode passes it to z.b instead.
 */
public final class InvokeRunnable implements Runnable {
    public final byte mode;
    public final Function0 action;

    /**
     * Construction only stores the mode and the action; nothing runs until run is called, and each
     * run call repeats the action.
     */
    public InvokeRunnable(Function0 factory2, byte b) {
        this.mode = b;
        this.action = factory2;
    }

    @Override
    public final void run() {
        // The seven direct cases are identical, so behavior changes only with whether a mode falls
        // through to default.
        switch (this.mode) {
            case 0:
                this.action.invoke();
                return;
            case 1:
                this.action.invoke();
                return;
            case 2:
                this.action.invoke();
                return;
            case 3:
                this.action.invoke();
                return;
            case 4:
                this.action.invoke();
                return;
            case 5:
                this.action.invoke();
                return;
            case 7:
                this.action.invoke();
                return;
            default:
                com.vungle.ads.internal.util.z.b(this.action);
                return;
        }
    }
}
