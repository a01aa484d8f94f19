/*
 * Read-only accessors describing one type parameter: its position, variance, bounds and flags,
 * plus a link to an original descriptor.
 */
package unnamed;

import java.util.List;

public interface TypeVariableDescriptor extends Annotated, TypeParameterOwner {
    ClassifierType getBoundValue();

    @Override
    TypeBound getBound();

    int getIndex();

    TypeVariableDescriptor getOriginal();

    List getUpperBounds();

    VarianceKind getVariance();

    boolean isNullable();

    boolean isReified();
}
