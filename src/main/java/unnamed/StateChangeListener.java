/*
 * Reacts only to state 2: it marks the fragment's primary item as selected and, when a view model
 * exists, copies its pending-changes flag into isLocked.
 */
package unnamed;

public final class StateChangeListener implements IntListener {

    public final BodyBeautifyFragment6 fragment;

    public StateChangeListener(BodyBeautifyFragment6 bodyBeautifyFragment6) {
        this.fragment = bodyBeautifyFragment6;
    }

    @Override
    public final void onStateChanged(int i) {
        if (i == 2) {
            BodyBeautifyFragment6 bodyBeautifyFragment6 = this.fragment;
            bodyBeautifyFragment6.setPrimarySelected(true);
            FacialRemodelingViewModel bodyState = bodyBeautifyFragment6.bodyState;
            // Without a bodyState, isLocked keeps its previous value.
            if (bodyState != null) {
                bodyBeautifyFragment6.isLocked = bodyState.hasPendingChanges();
            }
        }
    }
}
