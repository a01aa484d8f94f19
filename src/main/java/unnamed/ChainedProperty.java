/*
 * Describes a property with input and output parameter info, a getter, a setter, a type and
 * children, plus copy and type-transform variants.
 */
package unnamed;

import java.util.ArrayList;

public interface ChainedProperty extends JavaMethod, TypedItem2 {
    ParameterInfo getInput();

    ChainedProperty copy();

    ChainedProperty withTransform(TypeTransform transform);

    ParameterInfo getOutput();

    PropertyGetter getGetter();

    PropertySetter getSetter();

    @Override
    KotlinType getType();

    ArrayList getChildren();
}
