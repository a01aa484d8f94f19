/*
 * Implements SetSource by exposing a set given at construction.
 */
package unnamed;

import java.util.Set;

public final class SetHolder implements SetSource {

    public final Set elements;

    public SetHolder(Set elements) {

        this.elements = elements;
    }
}
