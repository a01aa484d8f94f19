/*
 * Clears focus on disposal by treating the target as a FocusManagerImpl and calling clearFocus
 * with 8, true, true. Both type values take the same path, and the target must be a
 * FocusManagerImpl or the cast throws.
 */
package unnamed;

public final class DisposeAction2 implements Disposable2 {
    public final byte type;
    public final ConfigHelper target;

    public DisposeAction2(ConfigHelper configHelper, byte b2) {
        this.type = b2;
        this.target = configHelper;
    }

    @Override
    public final void dispose() {
        FocusManagerImpl focusManagerImpl;
        switch (this.type) {
            case 0:
                focusManagerImpl = (FocusManagerImpl) this.target;
                focusManagerImpl.clearFocus(8, true, true);
                return;
            default:
                focusManagerImpl = (FocusManagerImpl) this.target;
                focusManagerImpl.clearFocus(8, true, true);
                return;
        }
    }
}
