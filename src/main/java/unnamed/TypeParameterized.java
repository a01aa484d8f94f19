/*
 * Contract for types that expose a list of their type parameters.
 */
package unnamed;

import java.util.List;

public interface TypeParameterized {

    List getTypeParameters();
}
