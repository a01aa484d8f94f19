/*
 * Singleton Function0 that builds a new ResetPasswordFragment on every invoke; the base gets arity
 * 0 plus the class and no-argument constructor signature it refers to.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NewInstanceFunction extends ArityFunction implements Function0 {
    public static final NewInstanceFunction INSTANCE =
            new NewInstanceFunction(0, ResetPasswordFragment.class, "<init>", "<init>()V", 0);

    public NewInstanceFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return new ResetPasswordFragment();
    }
}
