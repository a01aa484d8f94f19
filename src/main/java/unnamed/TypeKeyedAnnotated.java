/*
 * Annotated element keyed on a reflective Type: equality, hashing and the text form all come from
 * getType, and annotations are looked up by fully qualified class name.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Iterator;

public abstract class TypeKeyedAnnotated implements MarkerInterface {
   public abstract Type getType();

   @Override
   public AnnotationRecord findAnnotation(PackageFqName fqName) {
      // Linear scan in iteration order: returns the first record whose annotation class maps to
      // fqName, or null.
      Iterator iterator = ((Iterable) this.getAnnotations()).iterator();
      while (iterator.hasNext()) {
         Object candidate = iterator.next();
         if (ObjectChecks.areEqual(ReflectClassIds.classId(ClassMappings.javaClass(ClassMappings.annotationClass(((AnnotationRecord) candidate).annotation))).asSingleFqName(), fqName)) {
            return (AnnotationRecord) candidate;
         }
      }
      return null;
   }

   @Override
   public final boolean equals(Object other) {
      // Instances of different subclasses count as equal when their types are equal.
      return other instanceof TypeKeyedAnnotated && ObjectChecks.areEqual(this.getType(), ((TypeKeyedAnnotated) other).getType());
   }

   @Override
   public final int hashCode() {
      // A null getType makes this throw a NullPointerException.
      return this.getType().hashCode();
   }

   @Override
   public final String toString() {
      return new StringBuilder(this.getClass().getName()).append(": ").append(this.getType()).toString();
   }
}
