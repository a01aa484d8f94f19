/*
 * Node type that adds only a mutable Function2 reference, sourceRef, to its base.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ExpressionHolder extends DelegatingNodeBase implements AutoInvalidateHost {
    public Function2 sourceRef;
}
