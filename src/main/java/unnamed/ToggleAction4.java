/*
 * Pair of actions that suspend and restore the clone state's enabled flag, with the fragment's
 * wasEnabled field as shared memory. Kind 0 saves the current flag and disables cloning. Any other
 * kind re-enables it only if it was enabled before, then clears the saved flag.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ToggleAction4 implements Function0 {

    public final byte kind;
    public final PhotoEraseModeFragment owner;
    public final CloneState model;

    public ToggleAction4(PhotoEraseModeFragment photoEraseModeFragment, CloneState cloneState, byte kind) {
        this.kind = kind;
        this.owner = photoEraseModeFragment;
        this.model = cloneState;
    }

	@Override
	public final Object invoke() {
		Unit unit = Unit.INSTANCE;
        final PhotoEraseModeFragment photoEraseModeFragment = this.owner;
        final CloneState cloneState = this.model;
        switch (this.kind) {
            case 0:
                // The Boolean is unboxed into a primitive field, so a null state value throws
                // NullPointerException.
                photoEraseModeFragment.wasEnabled = (Boolean) cloneState.enabledState.getValue();
                cloneState.setEnabled(false);
                return unit;
            default:
                if (photoEraseModeFragment.wasEnabled) {
                    cloneState.setEnabled(true);
                }
                // Clearing the flag means a second restore without a new save leaves cloning
                // disabled.
                photoEraseModeFragment.wasEnabled = false;
                return unit;
        }
	}
}
