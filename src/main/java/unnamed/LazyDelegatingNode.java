/*
 * A type node whose real node is produced on demand by a factory through a StorageLazyValue. Every
 * query forwards to that resolved node. refine returns a new lazy node over the same upstream. Its
 * factory is a DispatchInvoker holding the refiner and this node, so refinement is deferred as
 * well.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.List;

public final class LazyDelegatingNode extends TypeNode {
    public final ClassifierType upstream;
    public final Function0 factory;
    public final StorageLazyValue lazyValue;

    public LazyDelegatingNode(ClassifierType classifierType, Function0 function0) {
        this.upstream = classifierType;
        this.factory = function0;
        this.lazyValue = new StorageLazyValue(classifierType, function0);
    }

    /**
     * Each query goes through lazyValue, and the factory's result is cast to TypeNode.
     */
    public final TypeNode getResolved() {
        return (TypeNode) this.lazyValue.invoke();
    }

    @Override
    public final TypeBound getBound() {
        return getResolved().getBound();
    }

    @Override
    public final boolean isNullable() {
        return getResolved().isNullable();
    }

    @Override
    public final TypeNode refine(TypeRefiner typeRefiner) {
        return new LazyDelegatingNode(this.upstream, new DispatchInvoker(typeRefiner, this, (byte) 17));
    }

    /**
     * Chains of lazy nodes are unwrapped in a loop until a non-lazy node remains. A null result
     * fails at getClass, and a node that is not a ClassifiedTypeImpl throws ClassCastException.
     */
    @Override
    public final ClassifiedTypeImpl unwrapSimple() {
        TypeNode resolved = getResolved();
        while (resolved instanceof LazyDelegatingNode) {
            resolved = ((LazyDelegatingNode) resolved).getResolved();
        }
        resolved.getClass();
        return (ClassifiedTypeImpl) resolved;
    }

    @Override
    public final List getArguments() {
        return getResolved().getArguments();
    }

    @Override
    public final TypeConstructorRef getConstructor() {
        return getResolved().getConstructor();
    }

    @Override
    public final Scope getScope() {
        return getResolved().getScope();
    }

    /**
     * Returns a placeholder while the value is not computed or still computing. toString therefore
     * does not start the factory, or re-enter a running one, in those states.
     */
    @Override
    public final String toString() {
        StorageLazyBase lazyBase = this.lazyValue;
        if (lazyBase.state != LazyState.NOT_COMPUTED && lazyBase.state != LazyState.COMPUTING) {
            return getResolved().toString();
        }
        return "<Not computed yet>";
    }
}
