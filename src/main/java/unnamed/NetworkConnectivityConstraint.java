/*
 * Constraint controller for work that needs network: a work spec qualifies when it sets a network
 * request or a required network type other than NOT_REQUIRED, and its state comes from a channel
 * flow over a NetworkStateTracker rather than from matches.
 */
package unnamed;

import android.net.ConnectivityManager;

public final class NetworkConnectivityConstraint implements ConstraintSpec {
    public final ConnectivityManager connectivityManager;

    public NetworkConnectivityConstraint(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override // unnamed.ConstraintSpec
    public final boolean matches(WorkSpec workSpec) {
        // matches is not meant to be called on this controller; a candidate spec is reported
        // through Errors.illegalState, and the shown code returns false in both branches.
        if (isCandidate(workSpec)) {
            Errors.illegalState("isCurrentlyConstrained() must never be called onNetworkRequestConstraintController. isCurrentlyConstrained() is called only on older platforms where NetworkRequest isn't supported");
            return false;
        }
        return false;
    }

    @Override // unnamed.ConstraintSpec
    public final Flow createFlow(NetworkStateTracker tracker) {
        tracker.getClass();
        return FlowBuilders.channelFlow(new ConstraintFlowBlock(tracker, this, null, (byte) 25));
    }

    @Override // unnamed.ConstraintSpec
    public final boolean isCandidate(WorkSpec workSpec) {
        workSpec.getClass();
        return workSpec.constraints.requiredNetworkRequest() != null || workSpec.constraints.requiredNetworkType != RequiredNetworkType.NOT_REQUIRED;
    }
}
