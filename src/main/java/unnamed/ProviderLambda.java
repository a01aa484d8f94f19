/*
 * Function object with three variants picked by kind, all reading from source. Kinds 0 and 1 take
 * an integer index, map it to a class id with tll.j over source.a.c, and resolve that id. Any
 * other kind passes an mbc and source.a.e to g3h.i.
 */
package unnamed;

import java.util.Set;
import kotlin.jvm.functions.Function1;

public final class ProviderLambda implements Function1 {
    public final byte kind;
    public final v1g source;

    public ProviderLambda(v1g source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        x94 aliasResult = null;
        v1g source = this.source;
        switch (kind) {
            case 0: {
                int index = ((Number) obj).intValue();
                zt0 context = source.a;
                yh2 classId = tll.j((k8a) context.c, index);
                boolean isLocal = classId.c;
                y84 components = (y84) context.b;
                vi2 result;
                // When classId.c is set, the resolver in components.t handles the id; otherwise
                // nrl.f looks it up in components.b.
                if (isLocal) {
                    wh2 resolver = (wh2) components.t;
                    Set sharedSet = wh2.c;
                    result = resolver.a(classId, null);
                } else {
                    result = nrl.f((ww9) components.b, classId);
                }
                return result;
            }
            case 1: {
                int index = ((Number) obj).intValue();
                zt0 context = source.a;
                yh2 classId = tll.j((k8a) context.c, index);
                // Returns null when classId.c is set, or when nrl.f yields anything other than an
                // x94.
                if (!classId.c) {
                    ww9 module = (ww9) ((y84) context.b).b;
                    vi2 result = nrl.f(module, classId);
                    if (result instanceof x94) {
                        aliasResult = (x94) result;
                    }
                }
                return aliasResult;
            }
            default: {
                mbc holder = (mbc) obj;
                return g3h.i(holder, (em1) source.a.e);
            }
        }
    }
}
