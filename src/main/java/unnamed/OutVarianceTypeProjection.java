/*
 * Star projection standing for the out-projected default type of the given DescriptorUtils. The
 * type is fixed at construction, and refineType returns this same object.
 */
package unnamed;

public final class OutVarianceTypeProjection extends BaseTypeProjection {
    public final SimpleTypeRef type;

    public OutVarianceTypeProjection(DescriptorUtils builtIns) {
        super();
        SimpleTypeRef type;
        // A null builtIns or a null default type throws NullPointerException here.
        builtIns.getClass();
        type = builtIns.getDefaultType();
        type.getClass();
        this.type = type;
    }

    @Override // unnamed.TypeArgumentProjection
    public final Variance getProjectionKind() {
        return Variance.OUT_VARIANCE;
    }

    @Override // unnamed.TypeArgumentProjection
    public TypeRef getType() {
        return this.type;
    }

    @Override // unnamed.TypeArgumentProjection
    public final boolean isStarProjection() {
        return true;
    }

    @Override // unnamed.TypeArgumentProjection
    public final TypeArgumentProjection refineType(TypeRefiner p0) {
        return this;
    }
}
