/*
 * Declares a single callback that resolves a value from a class reference and a list of nodes.
 */
package unnamed;

import java.util.ArrayList;

public interface ResultFactory {

    Object resolve(KClassRef result, ArrayList nodes);
}
