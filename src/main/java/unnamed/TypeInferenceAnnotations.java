/*
 * Set of two ComposeRenderer entries, made from the names kotlin.internal.NoInfer and
 * kotlin.internal.Exact, built once at class load.
 */
package unnamed;

import java.util.Set;

public abstract class TypeInferenceAnnotations {
   public static final Set annotations;

   static {
      annotations = ArrayUtils.toSet(new ComposeRenderer[]{new ComposeRenderer("kotlin.internal.NoInfer"), new ComposeRenderer("kotlin.internal.Exact")});
   }
}
