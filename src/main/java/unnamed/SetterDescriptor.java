/*
 * Describes the setter of a reflected property, deriving most answers from getProperty(). Its
 * parameter lists are the property's own followed by extra parameters that are computed lazily.
 * Equality and hash depend only on the property, and the return type is always the Unit type info.
 */
package unnamed;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

public abstract class SetterDescriptor extends ReflectPropertyImpl implements SetterSpec {
    public final LazyValue extraParameters;
    public final LazyValue caller;

    public SetterDescriptor() {
        // PUBLICATION lets racing threads each run an initializer but publishes a single result;
        // bytes 0 and 1 tell the two SetterInitializer instances apart.
        this.extraParameters = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SetterInitializer(this, (byte) 0));
        this.caller = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SetterInitializer(this, (byte) 1));
    }

    @Override
    public CallerRef getCaller() {
        return (CallerRef) this.caller.getValue();
    }

    @Override
    public boolean equals(Object obj) {
        // Two setters are equal when their properties are equal, which matches hashCode below.
        return obj instanceof SetterDescriptor
                && Intrinsics.areEqual(getProperty(), ((SetterDescriptor) obj).getProperty());
    }

    @Override
    public String getName() {
        // Yields, for example, <set-name> for a property whose signature name is name.
        return MiscUtils3.appendChar(new StringBuilder("<set-"), getProperty().signature.name, '>');
    }


    @Override
    public List getValueParameters() {
        // The lazily built extras are appended after the property's value parameters.
        return CollectionsKt.plus(
                (Collection) getProperty().getValueParameters(),
                this.extraParameters.getValue()
        );
    }

    @Override
    public final ListStateSource getReturnType() {
        return BuiltInTypes.UNIT_TYPE_INFO;
    }

    @Override
    public final List getParameters() {
        // Same pattern as getValueParameters, but starting from the property's full parameter
        // list.
        return CollectionsKt.plus(
                (Collection) getProperty().getParameters(),
                this.extraParameters.getValue()
        );
    }

    @Override
    public int hashCode() {
        return getProperty().hashCode();
    }

    @Override
    public String toString() {
        return "setter of " + getProperty();
    }
}
