/*
 * Forwards setter lookup and value assignment to the object returned by getTarget, which must
 * implement SetterCallable or the cast throws.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DelegatingSetter extends BaseSetter implements SetterCallable {
    @Override
    public final Setter getSetter() {
        return ((SetterCallable)this.getTarget()).getSetter();
    }

    @Override
    public final void assignValue(Object target, Object value) {
        ((SetterCallable)this.getTarget()).assignValue(target, value);
    }

    public DelegatingSetter(String name, Function0 target) {
        super(name, target);
    }
}
