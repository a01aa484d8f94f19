/*
 * Builds two x60 constants at class load from o28.q and o28.r; if either is null, class
 * initialization fails.
 */
package unnamed;

import java.util.Objects;

public abstract class DefaultSpecs {
   public static final x60 primarySpec;
   public static final x60 secondarySpec;

   static {
      primarySpec = new x60(Objects.requireNonNull(o28.q), (byte)2);
      secondarySpec = new x60(Objects.requireNonNull(o28.r), (byte)2);
   }
}
