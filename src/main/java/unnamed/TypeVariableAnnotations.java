/*
 * Wraps a reflective TypeVariable so its declared annotations can be looked up by name or listed.
 * Both lookups read getDeclaredAnnotations on each call and pass the array to AnnotationLookup.
 * Equality and hashing go to the wrapped variable, so two wrappers around the same variable
 * compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.TypeVariable;
import java.util.Collection;

public final class TypeVariableAnnotations extends ReflectElement implements MarkerBase, ContentSource {
    public final TypeVariable typeVariable;

    public TypeVariableAnnotations(TypeVariable typeVariable) {
        this.typeVariable = typeVariable;
    }

    @Override
    public final ReflectAnnotation getAnnotation(PackageFqName packageFqName) {
        // The name must not be null, since getClass() throws before any lookup. A variable that is
        // not an AnnotatedElement, or one that reports a null array, gives null.
        packageFqName.getClass();
        AnnotatedElement element = this.typeVariable instanceof AnnotatedElement ? (AnnotatedElement) this.typeVariable : null;
        if (element != null) {
            Annotation[] declaredAnnotations = element.getDeclaredAnnotations();
            if (declaredAnnotations != null) {
                return AnnotationLookup.findAnnotation(declaredAnnotations, packageFqName);
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TypeVariableAnnotations) {
            // Only another wrapper can be equal; comparing with a bare TypeVariable gives false.
            return Intrinsics.areEqual(this.typeVariable, ((TypeVariableAnnotations) obj).typeVariable);
        }
        return false;
    }

    @Override
    public final Collection getAnnotations() {
        AnnotatedElement element = this.typeVariable instanceof AnnotatedElement ? (AnnotatedElement) this.typeVariable : null;
        Annotation[] declaredAnnotations;
        if (element != null && (declaredAnnotations = element.getDeclaredAnnotations()) != null) {
            return (Collection) AnnotationLookup.getAnnotations(declaredAnnotations);
        }
        // No annotated element or no declared annotations: fall back to the shared empty list
        return (Collection) EmptyItemList.INSTANCE;
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares only typeVariable.
        return this.typeVariable.hashCode();
    }

    @Override
    public final String toString() {
        return TypeVariableAnnotations.class.getName() + ": " + this.typeVariable;
    }
}
