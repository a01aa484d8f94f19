/*
 * A subclass of FlowBase that adds no fields or methods of its own.
 */
package unnamed;

public final class NoOpFlowState extends FlowBase {}
