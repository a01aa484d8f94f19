/*
 * Base for property accessor descriptions whose answers come from the ScopeDescriptor that
 * subclasses return from E(). Visibility, modality and the external and inline flags are read from
 * E()'s descriptor holder through zj0 entries when a holder exists, and otherwise come from E().
 * Infix, operator and suspend are fixed to false. Copying is refused, because an accessor is only
 * copied along with its property.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;

import java.lang.annotation.Annotation;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.util.List;

public abstract class ReflectPropertyImpl extends PropertyDescriptorBase implements FunctionBase, SpecProvider {

    public ReflectPropertyImpl() {
        super(e58.k);
    }

    @Override
    public final Object A() {
        return E().e;
    }

    /**
     * May be null, and each reader here checks for null before decoding flags.
     */
    public BufferHolder getDescriptor() {
        return E().f.d;
    }

    @Override
    public final List getAnnotations() {
        // When bhi.h holds for E(), the empty list is returned at once; otherwise annotations come
        // only from a Method member, and any other member kind yields the empty list.
        boolean skip = bhi.h(E());
        List empty = uw4.a;
        if (skip) {
            return empty;
        }
        Member b = r().b();
        List list = null;
        AccessibleObject method = b instanceof Method ? (Method) b : null;
        if (method != null) {
            Annotation[] annotationArr = method.getAnnotations();
            if (annotationArr != null) {
                list = ae0.j0(annotationArr);
            }
        }
        return ufg.t(list != null ? list : empty);
    }

    @Override
    public final List getTypeParameters() {
        return E().getTypeParameters();
    }

    /**
     * Descriptor visibility wins when the zj0 entry decodes to a value that ComposeWidgets3.o
     * maps; any null along the way falls back to E()'s visibility.
     */
    @Override
    public final m78 getVisibility() {
        BufferHolder bufferHolder = getDescriptor();
        if (bufferHolder != null) {
            rsg rsgVar = (rsg) zj0.w.y(bufferHolder, zj0.a[46]);
            if (rsgVar != null) {
                m78 visibility = ComposeWidgets3.o(rsgVar);
                if (visibility != null) {
                    return visibility;
                }
            }
        }
        return E().getVisibility();
    }

    @Override
    public final boolean isExternal() {
        BufferHolder v = getDescriptor();
        return v != null && zj0.y.M(v, zj0.a[49]);
    }

    @Override
    public final boolean isInfix() {
        return false;
    }

    @Override
    public final boolean isInline() {
        BufferHolder v = getDescriptor();
        return v != null && zj0.z.M(v, zj0.a[50]);
    }

    @Override
    public final boolean isOperator() {
        return false;
    }

    @Override
    public final boolean isSuspend() {
        return false;
    }

    /**
     * Modality follows the same rule: the descriptor value if present, otherwise E().j().
     */
    @Override
    public final wv9 j() {
        BufferHolder v = getDescriptor();
        if (v != null) {
            wv9 modality = (wv9) zj0.x.y(v, zj0.a[47]);
            if (modality != null) {
                return modality;
            }
        }
        return E().j();
    }

    @Override
    public final c02 t() {
        return null;
    }

    /**
     * Always throws, whatever the arguments.
     */
    @Override
    public final osc u(v58 newOwner, e58 wrappedElement) {
        throw new IllegalStateException("Property accessors can only be copied by copying the corresponding property");
    }

    @Override
    public final v58 x() {
        return E().c;
    }

    public abstract ScopeDescriptor E();
}
