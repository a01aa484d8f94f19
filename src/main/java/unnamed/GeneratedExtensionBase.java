/*
 * A message base that carries extension fields and reads a repeated extension's value from them,
 * after checking that the extension targets this message type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class GeneratedExtensionBase extends LiteMessageBase implements StateCheck {
    protected ExtensionFieldSet extensions;

    public final Object getExtension(ExtensionInfo ext) {
        MessageLike containingType = ext.containingTypeDefault;
        ExtensionFieldDescriptor descriptor = ext.descriptor;
        FieldTypeInfo fieldType = descriptor.fieldType;
        // Identity check against the object dynamicMethod(6, null) returns; an extension for
        // another message type falls through to the illegalArgument call below.
        if (containingType == (LiteMessageBase) dynamicMethod(6, null)) {
            Object value = this.extensions.fields.get(descriptor);
            if (value == null) {
                // An unset extension yields the shared empty list rather than null.
                return Collections.EMPTY_LIST;
            }
            if (fieldType.javaType == JavaKind.ENUM) {
                ArrayList newList = new ArrayList<>();
                for (Object element : (List) value) {
                    if (fieldType.javaType == JavaKind.ENUM) {
                        ((Integer) element).getClass();
                        throw null;
                    }
                    newList.add(element);
                }
                return newList;
            }
            return value;
        }
        Failures.illegalArgument("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        return null;
    }
}
