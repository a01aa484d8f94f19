/*
 * Pairs a key function with a type function that defaults to SpecialRuleCheck.DEFAULT_TYPE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface TypedKey2 {
    Function1 getKey();

    default Function1 getType() {
        return SpecialRuleCheck.DEFAULT_TYPE;
    }
}
