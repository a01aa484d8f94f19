/*
 * Contract for a work constraint: tests WorkSpecs and builds a flow from a TrackerHost.
 */
package unnamed;

public interface ConstraintSpec {
   CallbackFlowProducer createFlow(TrackerHost host);

   boolean isCandidate(WorkSpec spec);

   boolean matches(WorkSpec spec);
}
