/*
 * Runs a deferred change whose meaning depends on kind. Kinds 0, 1 and 2 cast the target to
 * RefreshTarget and set needsRefresh. Any other kind casts it to ShapeCallback, sets complete to
 * whether progress is exactly 1.0f, and redraws only when that flag changes. A target of the wrong
 * type for its kind fails with ClassCastException.
 */
package unnamed;

public final class DeferredUpdate implements UpdateAction {
    public final byte kind;
    public final Object target;

    /**
     * Note the argument order: target first, then kind.
     */
    public DeferredUpdate(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        boolean complete = true;
        Object item = this.target;

        switch (kind) {
            case 0: {
                RefreshTarget refreshTarget = (RefreshTarget) item;
                refreshTarget.needsRefresh = true;
                return;
            }
            case 1: {
                RefreshTarget refreshTarget = (RefreshTarget) item;
                refreshTarget.needsRefresh = true;
                return;
            }
            case 2: {
                RefreshTarget refreshTarget = (RefreshTarget) item;
                refreshTarget.needsRefresh = true;
                return;
            }
            default:
                ShapeCallback shapeCallback = (ShapeCallback) item;
                if (shapeCallback.progress.getValue() != 1.0f) {
                    complete = false;
                }
                // Redrawing only when the flag flips means repeated runs at the same progress
                // cause no invalidation.
                if (complete != shapeCallback.complete) {
                    shapeCallback.complete = complete;
                    shapeCallback.drawable.invalidateSelf();
                    return;
                }
        }
    }
}
