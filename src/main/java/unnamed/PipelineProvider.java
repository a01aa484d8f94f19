/*
 * A SignalSource with priority 47. Its pipeline joins two copies of an already-completed future
 * and then transforms the result with a PipelineTask on MainExecutor. The flag read only gets a
 * null check.
 */
package unnamed;

public final class PipelineProvider implements SignalSource {
    @Override
    public final Future2 createPipeline() {
        ImmediateFuture unit = ImmediateFuture.b;
        Boolean enabled = (Boolean) FlagRegistry.e.c.a(ConfigKeys.b7);
        // A null flag value throws NullPointerException here.
        enabled.getClass();
        CombinedFuture joined = FutureHelpers.v(new Future2[]{unit, unit});
        PipelineTask flowSource = new PipelineTask(unit);
        WrappedExecutorService executor = MainExecutor.a;
        TransformingFuture mapped = new TransformingFuture(joined, true, false);
        mapped.p = new TransformStep(mapped, flowSource, executor);
        mapped.w();
        return mapped;
    }

    @Override
    public final int getPriority() {
        return 47;
    }
}
