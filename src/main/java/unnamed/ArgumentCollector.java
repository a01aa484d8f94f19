/*
 * Declares building an argument array from a source and two lists.
 */
package unnamed;

import java.util.ArrayList;

public interface ArgumentCollector {
    Object[] collectArguments(Object source, ArrayList first, ArrayList second);
}
