/*
 * Pushes one piece of its owner's state to a ViewStateTarget. caseId chooses both the value and
 * the callback, so one class serves ten bindings.
 */
package unnamed;

public final class ViewStateBinder implements WindowInsetsListener {
    public final ViewStateOwner owner;
    public final byte caseId;

    public ViewStateBinder(ViewStateOwner viewStateOwner, byte b) {
        this.caseId = b;
        this.owner = viewStateOwner;
    }

    @Override
    public final void invoke(Object obj) {
        ViewStateTarget viewState = (ViewStateTarget) obj;
        switch (this.caseId) {
            case 0:
                // Case 0 and the default both read owner.state, but case 0 calls onStateChanged
                // and the default calls onStateReported.
                viewState.onStateChanged(this.owner.state);
                return;
            case 1:
                viewState.onSelectionChanged((SelectionData) this.owner.selection.data);
                return;
            case 2:
                viewState.onLoadingChanged(this.owner.loading);
                return;
            case 3: {
                // Cases 3 and 5 both read active first; case 3 passes mode with it and case 5
                // passes reason.
                boolean z = this.owner.active;
                viewState.onActiveModeChanged(this.owner.mode, z);
                return;
            }
            case 4:
                viewState.onModeChanged(this.owner.mode);
                return;
            case 5: {
                boolean z2 = this.owner.active;
                viewState.onActiveChanged(this.owner.reason, z2);
                return;
            }
            case 6:
                viewState.onSuppressionChanged(this.owner.suppression);
                return;
            case 7:
                // Unlike the other cases, this one calls isRunning() instead of reading a field.
                viewState.onRunningChanged(this.owner.isRunning());
                return;
            case 8:
                viewState.onSettingsChanged(this.owner.settings);
                return;
            // Any caseId above 8, or a negative one, lands here.
            default:
                viewState.onStateReported(this.owner.state);
                return;
        }
    }
}
