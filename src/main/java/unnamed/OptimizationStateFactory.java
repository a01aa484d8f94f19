package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * OptimizationFilter's two state factories. Kind 0 makes the tool's OptimizationSurface (its
 * surfaceState, created lazily); kind 1 is the derived state of whether the strength slider shows:
 * only once an optimization type other than 0 is chosen.
 */
public final class OptimizationStateFactory implements Function0 {
    public final OptimizationFilter tool;
    public final byte kind;

    public OptimizationStateFactory(OptimizationFilter tool, byte kind) {
        this.tool = tool;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            return new OptimizationSurface(this.tool);
        }
        return this.tool.levelState.getIntValue() != 0;
    }
}
