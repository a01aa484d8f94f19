/*
 * Declares one shared flag key, created from 0L and a named parallel-rendering setting.
 */
package unnamed;

public abstract class ParallelRenderingFlags {
    public static final FlagKey maxRenderers =
            FlagKey.create(0L, "gads:parallel_rendering:max_renderers");
}
