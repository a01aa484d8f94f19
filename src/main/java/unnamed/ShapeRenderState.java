/*
 * Holds per-shape render state for a grid mesh: the current tag and its float values, three hash
 * maps, and pools for reusable float arrays and other objects.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

public final class ShapeRenderState {
   public final GridMesh renderContext;
   public Tag2 tagState;
   public MeshState meshState;
   public final HashMap cacheA;
   public final HashMap cacheB;
   public final HashMap cacheC;
   public float[] floatValues;
   public float[] floatScratch;
   public final ListenerList auxiliaryList;
   public final ListenerList floatPool;
   public final FlagKey pathPool;

   public ShapeRenderState(GridMesh renderContext, Tag2 tag) {
      // getClass acts as a null check on renderContext before any field is set.
      renderContext.getClass();
      super();
      this.renderContext = renderContext;
      this.tagState = tag;
      this.floatValues = tag.values;
      this.cacheA = new HashMap();
      this.cacheB = new HashMap();
      this.cacheC = new HashMap();
      this.auxiliaryList = new ListenerList();
      this.floatPool = new ListenerList();
      this.pathPool = new FlagKey(72, new MultiFunction2(this, (byte) 18));
   }

   /**
    * Pops arrays from the pool until one has exactly the requested length and zero-fills it.
    * Arrays of other lengths are discarded along the way, and a new array is allocated once the
    * pool is empty.
    */
   public final float[] obtainFloatArray(int size) {
      do {
         ListenerList pool = this.floatPool;
         if (pool.isEmpty()) {
            return new float[size];
         }

         float[] result = (float[]) pool.removeLast();
         if (result.length == size) {
            Arrays.fill(result, 0.0f);
            return result;
         }
      } while (true);
   }
}
