package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Adds no members to Function0.
 */
public interface ValueProvider10 extends Function0 {
}
