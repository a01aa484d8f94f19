/*
 * Marker interface adding nothing to the raw Function type.
 */
package unnamed;

import java.util.function.Function;

public interface ConvertingFunction extends Function {}
