/*
 * Runs the stored Source action when dispose is called; the type byte only decides whether a null
 * action is skipped.
 */
package unnamed;

public final class CallbackDisposable implements Disposable2 {
    public final byte type;
    public final Source action;

    public CallbackDisposable(Source source, byte type) {
        this.type = type;
        this.action = source;
    }

    @Override
    public final void dispose() {
        byte type = this.type;
        Source action = this.action;
        // Types 1, 2 and any other value share one path that calls invoke without a null check,
        // unlike type 0.
        switch (type) {
            case 0:
                // This variant tolerates a missing action
                if (action != null) {
                    action.invoke();
                }
                return;
            case 1:
                action.invoke();
                return;
            case 2:
                action.invoke();
                return;
            default:
                action.invoke();
                return;
        }
    }
}
