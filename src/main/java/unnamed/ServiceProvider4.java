/*
 * Defers a lookup to one of three providers in a PipelineFactory, chosen by kind: 0 the layouter,
 * 1 the pipeline, and any other value the settings. Each invoke calls get on the provider at that
 * moment, not when this object is built.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ServiceProvider4 implements Function0 {

    public final byte kind;

    public final PipelineFactory holder;

    public ServiceProvider4(PipelineFactory owlHolder2, byte kind) {
        this.kind = kind;
        this.holder = owlHolder2;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        PipelineFactory factory = this.holder;
        switch (kind) {
            case 0:
                return (ParagraphLayouter) factory.layouterProvider.get();
            case 1:
                return (RenderPipeline) factory.pipelineProvider.get();
            default:
                return (PipelineSettings) factory.settingsProvider.get();
        }
    }
}
