/*
 * Function0 whose id chooses one of two lazily computed results for a ReflectedCallable. Id 0
 * returns the state's first item, or null when the descriptor flag at index 33 of PROPERTIES is
 * set. Any other id returns the resolved type, falling back to the method's declared return type
 * when resolution gives null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.lang.reflect.Type;

public final class LazyTypeProvider implements Function0 {
    public final byte id;
    public final ReflectedCallable owner;

    public LazyTypeProvider(ReflectedCallable owner, byte id) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte id = this.id;
        ReflectedCallable owner = this.owner;
        switch (id) {
            case 0: {
                TrackState state = owner.state;
                ClassifierNode node = state.firstItem;
                int index = 33;
                boolean hidden = DescriptorFlags.CHECKER.isSet(state, DescriptorFlags.PROPERTIES[index]);
                if (!hidden) {
                    return node;
                }
                return null;
            }
            default: {
                Type type = ColorAlphaHelper.resolveType(owner);
                if (type == null) {
                    return owner.getMethod().getReturnType();
                }
                return type;
            }
        }
    }
}
