/*
 * Abstract base that passes e58.k to u64 and answers descriptor queries from two sources that
 * subclasses supply. isExternal reads the g flag of getFlags() and isInline reads its j flag. A()
 * reads getProto().k, x() reads getProto().h, and t() returns null.
 */
package unnamed;

public abstract class FunctionDescriptorBase extends u64 implements w58, r68 {
    public FunctionDescriptorBase() {
        super(e58.k);
    }

    @Override
    public final boolean isInfix() {
        // getFlags() is still called, but isInfix, isOperator and isSuspend all return false
        // whatever the flags hold.
        this.getFlags();
        return false;
    }

    @Override
    public final c02 t() {
        return null;
    }

    @Override
    public final Object A() {
        return this.getProto().k;
    }

    @Override
    public final boolean isExternal() {
        return this.getFlags().g;
    }

    @Override
    public final boolean isOperator() {
        this.getFlags();
        return false;
    }

    @Override
    public final boolean isInline() {
        return this.getFlags().j;
    }

    @Override
    public final boolean isSuspend() {
        this.getFlags();
        return false;
    }

    public abstract w74 getProto();

    public abstract k8c getFlags();

    @Override
    public final v58 x() {
        return this.getProto().h;
    }
}
