/*
 * Compares two kd8 values after converting each with R(), inside contexts built by
 * ParcelWriter2.create with the shared TypePreparer policy. deepEquals uses a context created with
 * false and delegates straight to ListFactory.z. equalsWithCache uses a context created with true
 * and returns early for identical references. It then lets the optional Function2 from the
 * context's cache decide, and falls back to ListFactory.b.v.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ValueEqualityChecker implements mfa {
    public final TypePreparer policy = TypePreparer.INSTANCE;

    public final iab comparator = new iab(
            iab.d
    );

    public final boolean deepEquals(kd8 t1, kd8 t2) {
        SessionBuffers ctx = ParcelWriter2.create(false, null, this.policy, 6);
        ClassifiedTypeImpl transformedT1 = t1.R();
        ClassifiedTypeImpl transformedT2 = t2.R();

        boolean result = ListFactory.z(ctx, transformedT1, transformedT2);
        return result;
    }


    public final boolean equalsWithCache(kd8 t1, kd8 t2) {
        Boolean fastResult = null;

        // The reference check below runs after the context is created, so every call pays for
        // context creation.
        SessionBuffers ctx = ParcelWriter2.create(true, null, this.policy, 6);

        SurfaceGraphRepository cache = ctx.c;

        ClassifiedTypeImpl transformedT1 = t1.R();
        ClassifiedTypeImpl transformedT2 = t2.R();

        // 引用相同则直接视为成立
        if (transformedT1 == transformedT2) {
            return true;
        }

        // 有自定义比较器时优先使用其结果
        Function2 customCheck = cache.Y();
        if (customCheck != null) {
            fastResult = (Boolean) customCheck.invoke(transformedT1, transformedT2);
        }
        // A null from the custom check means undecided and the full comparison runs. A true or
        // false result is returned as it is.
        if (fastResult != null) {
            return fastResult;
        }

        return ListFactory.b.v(ctx, cache, transformedT1, transformedT2);
    }
}
