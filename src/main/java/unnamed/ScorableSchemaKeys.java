/*
 * Exposes a read-only set holding one schema key name, built once when the class loads.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public abstract class ScorableSchemaKeys {
    public static final Set keys;

    static {
        List names = Arrays.asList(new String[]{"SCHEMA_SCORABLE_PROPERTY_CONFIG"});
        keys = Collections.unmodifiableSet(new ImmutableStringSet(names));
    }
}
