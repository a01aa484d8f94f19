/*
 * Supplies items and a set of types for a SizeInput; resolveSize returns null unless an
 * implementation overrides it.
 */
package unnamed;

import android.util.Size;

import java.util.List;
import java.util.Set;

public interface SizeProvider {

    SizeDefaults defaultInstance = new SizeDefaults();

    List getItems(SizeInput input);

    default Size resolveSize(Quality q, SizeInput input) {
        return null;
    }

    Set getTypes();
}
