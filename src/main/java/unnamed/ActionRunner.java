/*
 * Runs one deferred call on an ActionTarget: kind 0 calls onStart(), and any other kind value
 * calls onStop(). Both the target and the kind are fixed at construction.
 */
package unnamed;

public final class ActionRunner implements Runnable {
    public final ActionTarget target;
    public final byte kind;

        public ActionRunner(ActionTarget target, byte kind) {
            this.kind = kind;
            this.target = target;
        }

        @Override // java.lang.Runnable
        public final void run() {
            switch (this.kind) {
                case 0:
                    this.target.onStart();
                    return;
                default:
                    this.target.onStop();
                    return;
            }
        }
    }
