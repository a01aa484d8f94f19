/*
 * Holds index and offset arrays, renderer groups and a fallback renderer, all set once in the
 * constructor; the arrays are kept by reference, not copied.
 */
package unnamed;

public final class RouteTable {
   public final int[] indices;
   public final RendererGroup[] renderers;
   public final int[] offsets;
   public final RendererGroup fallbackRenderer;

   public RouteTable(int[] indices, RendererGroup[] renderers, int[] offsets, int[][][] groups, RendererGroup fallbackRenderer) {
      this.indices = indices;
      this.renderers = renderers;
      this.offsets = offsets;
      this.fallbackRenderer = fallbackRenderer;
   }
}
