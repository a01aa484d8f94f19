/*
 * Declares one collect operation that delivers values into a FlowCollector, in the
 * continuation-passing form of a suspend call.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface Flow {

    /**
     * 将此流的值收集到给定的收集器中。
     */
    Object collect(FlowCollector collector, Continuation continuation);
}
