/*
 * Combines three resolver interfaces and adds conversion to a Map.
 */
package unnamed;

import java.util.Map;

public interface MapSource extends DimensionResolver, DensityProvider, NodeProperties {
    Map toMap();
}
