/*
 * Immutable record of one value parameter: its owning declaration, name, type, index, kind and
 * whether it declares a default value. isNoinline and isCrossinline always return false.
 */
package unnamed;

public final class ValueParameterInfo extends ParameterDescriptorBase {
    public final CallableNode containingDeclaration;
    public final boolean declaresDefault;
    public final int index;
    public final ParameterKind kind;
    public final String name;
    public final ListStateSource type;

    /**
     * Owner, type and kind must be non-null, and each getClass call throws NullPointerException
     * otherwise; name is stored without a check and may be null.
     */
    public ValueParameterInfo(CallableNode containingDeclaration, String name, ListStateSource type, int index, ParameterKind kind, boolean declaresDefault) {
        super();
        containingDeclaration.getClass();
        type.getClass();
        kind.getClass();
        this.containingDeclaration = containingDeclaration;
        this.name = name;
        this.type = type;
        this.index = index;
        this.kind = kind;
        this.declaresDefault = declaresDefault;
    }

    @Override
    public final DeclarationNode getContainingDeclaration() {
        return this.containingDeclaration;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final ParameterKind getKind() {
        return this.kind;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public ListStateSource getType() {
        return this.type;
    }

    @Override
    public final boolean isNoinline() {
        return false;
    }

    @Override
    public final boolean isCrossinline() {
        return false;
    }

    @Override
    public final boolean declaresDefaultValue() {
        return this.declaresDefault;
    }
}
