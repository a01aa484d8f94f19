/*
 * Pairs a type with an annotation class so the two can act as one key, compared and hashed by both
 * fields. The of factory fills in MarkerAnnotation as the default annotation, and toString leaves
 * that default out.
 */
package unnamed;

public final class ClassPair {
    public final Class annotation;
    public final Class type;

    public ClassPair(Class annotation, Class type) {
        this.annotation = annotation;
        this.type = type;
    }

    public static ClassPair of(Class cls) {
        return new ClassPair(MarkerAnnotation.class, cls);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ClassPair.class != obj.getClass()) {
            return false;
        }
        ClassPair other = (ClassPair) obj;
        return this.type.equals(other.type) && this.annotation.equals(other.annotation);
    }

    @Override
    public final int hashCode() {
        // Both hashCode and equals use the same two fields, so equal pairs always hash alike.
        return (this.type.hashCode() * 31) + this.annotation.hashCode();
    }

    @Override
    public final String toString() {
        Class type = this.type;
        Class annotation = this.annotation;
        // A pair made by of prints as the bare type name. Any other annotation prints as
        // "@annotation type".
        if (annotation == MarkerAnnotation.class) {
            return type.getName();
        }
        return "@" + annotation.getName() + " " + type.getName();
    }
}
