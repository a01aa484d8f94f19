/*
 * Intrinsic-measurable interface adding one call that takes a node coordinator, a dispatcher and a
 * continuation.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.node.NodeCoordinator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface ParameterizedProcessor extends IntrinsicMeasurable {
   Object processWithProcessor(NodeCoordinator coordinator, TaskDispatcher2 dispatcher, ContinuationImpl continuation);
}
