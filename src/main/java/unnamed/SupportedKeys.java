/*
 * Builds once, at class load, a HashSet of the keys returned by KeySource.INSTANCE.keys(), so
 * duplicate keys collapse into one entry.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;

public abstract class SupportedKeys {
   public static final HashSet supported = new HashSet(Arrays.asList(KeySource.INSTANCE.keys()));
}
