package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * RequestSource: what FilterFactory 1 builds over the renderer's StyleParameterSource and
 * SharedFlowWrapper's one constructor takes. Collected, it gives the style in use at that moment.
 */
public final class SourceFlow implements Flow {
    public final StyleParameterSource source;

    public SourceFlow(StyleParameterSource source) {
        this.source = source;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return collector.emit(source.getStyleParameter(), continuation);
    }
}
