/*
 * Work constraint tied to network metering. matches is true only when the spec is a candidate and
 * isConstraintSatisfied returns true for the state read from connectivity. createFlow turns a kind
 * 26 SuspendBlock into a flow through FlowBuilders. getNetworkType returns 7 unless a subclass
 * overrides it.
 */
package unnamed;

import android.os.Build;
import kotlin.coroutines.Continuation;

public abstract class MeteredNetworkConstraint implements ConstraintSpec {
   public final AnimationStateHolder connectivity;

   public MeteredNetworkConstraint(AnimationStateHolder connectivity) {
      this.connectivity = connectivity;
   }

   @Override
   public final boolean matches(WorkSpec spec) {
      boolean result;
      // isCandidate runs first, so the network state is read only for candidate specs.
      if (this.isCandidate(spec) && this.isConstraintSatisfied(this.connectivity.createStateValue())) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   // True when the current network state does not meet the constraint.
   public boolean isConstraintSatisfied(Object value) {
      // The value must be a NetworkStatus; any other type throws ClassCastException.
      NetworkStatus status = (NetworkStatus)value;
      boolean metered = status.metered;
      boolean connected = status.connected;
      // Below API 26 only the connection is checked; metering and validated are ignored.
      if (Build.VERSION.SDK_INT < 26) {
         Logger3.getSharedInstance().debug(MeteredNetworkController.tag, "Metered network constraint is not supported before API 26, only checking for connected state.");
         if (!connected) {
            return true;
         }
      } else if (!connected || !status.validated || !metered) {
         return true;
      }

      return false;
   }

   @Override
   public final CallbackFlowProducer createFlow(TrackerHost host) {
      SuspendBlock block = new SuspendBlock(this, (Continuation)null, (byte)26);
      return FlowBuilders.fromProducer(block);
   }

   public int getNetworkType() {
      return 7;
   }
}
