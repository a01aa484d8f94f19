/*
 * Final FieldBindingBase for a reflected Field, passing the field and the duplicate-registration
 * flag straight to the superclass.
 */
package unnamed;

import java.lang.reflect.Field;

public final class ReflectiveFieldBinding extends FieldBindingBase implements FieldBindingType
{
    public ReflectiveFieldBinding(final Field field, final boolean allowDuplicateRegistration)
    {
        super(field, allowDuplicateRegistration);
    }
}
