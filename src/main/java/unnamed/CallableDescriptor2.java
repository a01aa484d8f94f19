/*
 * Describes a callable declaration: its return type, context, value and type parameters, suspend
 * flag, getter and setter, overridden declarations, and a copy through copyWithOwner.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface CallableDescriptor2 extends DescriptorNode, DescriptorOwner, RendererProvider {
    KotlinType getReturnType();

    List getContextParameters();

    List getParameters();

    List getTypeParameters();

    Object invokeWith(Name2 name2);

    boolean isSuspend();

    TypedValue2 getGetter();

    TypedValue2 getSetter();

    Collection getOverriddenDescriptors();

    CallableDescriptor2 copyWithOwner();
}
