package unnamed;

/**
 * Adds one continuation-taking processing call to IntrinsicMeasurable.
 */
public interface ParameterizedProcessor extends IntrinsicMeasurable {
   Object processWithProcessor(NodeCoordinator coordinator, TaskDispatcher2 dispatcher, ContinuationImpl4 continuation);
}
