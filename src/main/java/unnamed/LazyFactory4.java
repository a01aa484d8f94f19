/*
 * A Function0 whose variant picks the result: variant 0 builds a new PropertyAccessor over the
 * property on each call, and any other variant returns property.resolve().
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyFactory4 implements Function0 {
    public final byte variant;
    public final MemberProperty property;

    public LazyFactory4(MemberProperty property, byte variant) {
        this.variant = variant;
        this.property = property;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return new PropertyAccessor(this.property);
            default:
                return this.property.resolve();
        }
    }
}
