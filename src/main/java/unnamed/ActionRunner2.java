/*
 * Task that forwards to one of two actions on an ActionHandler3, chosen by a byte fixed at
 * construction.
 */
package unnamed;

public final class ActionRunner2 implements TaskRunnable3  {
    public final byte kind;
    public final ActionHandler3 handler;

    public ActionRunner2(ActionHandler3 actionHandler3, byte b) {
        this.kind = b;
        this.handler = actionHandler3;
    }

    @Override
    public final void run() {
        // The kind selects which handler action runs.
        switch (this.kind) {
            case 0:
                this.handler.performPrimary();
                return;
            // Any kind other than 0, negative bytes included, runs performSecondary.
            default:
                this.handler.performSecondary();
                return;
        }
    }
}
