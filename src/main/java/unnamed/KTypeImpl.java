/*
 * Type model built on a java.lang.reflect.Type. The constructor picks a classifier from the type,
 * and getArguments wraps each type argument in the adapter that matches its kind. Arguments that
 * are ordinary types become further KTypeImpl instances, so each call builds only one level of the
 * argument tree. isRaw flags a generic class used without arguments. Annotations are always empty,
 * and lookup by name always gives null.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;

public final class KTypeImpl extends TypeKeyedAnnotated {
        
        public final Type javaType;
        public final ContentSource classifier;
        
        public KTypeImpl(Type javaType) {
            super();
            javaType.getClass();
            this.javaType = javaType;
            
            ContentSource classifier;
            // Class and ParameterizedType both yield a ClassAdapter, the latter built from its raw
            // type, so List<String> and List share a classifier. TypeVariable gets its own
            // adapter, and any other kind, such as a wildcard or generic array, ends in the
            // failure branch.
            if (this.javaType instanceof Class) {
                classifier = new ClassAdapter((Class<?>) this.javaType);
            } else if (this.javaType instanceof TypeVariable) {
                classifier = new TypeVariableAnnotations((TypeVariable<?>) this.javaType);
            } else if (this.javaType instanceof ParameterizedType) {
                Type rawType = ((ParameterizedType) this.javaType).getRawType();
                rawType.getClass();
                classifier = new ClassAdapter((Class<?>) rawType);
            } else {
                Failures.illegalState("Not a classifier type (", this.javaType.getClass(), "): ", this.javaType);
                throw null;
            }
            
            this.classifier = classifier;
        }
        
        @Override
        public final Type getType() { return this.javaType; }
        
        public final ArrayList getArguments() {
            Iterable mapping = (Iterable) ClassIdMapper.typeArgumentsOf(this.javaType);
            ArrayList arguments = new ArrayList(CollectionUtils.sizeOrDefault(mapping, 10));
            for (Object item : mapping) {
                Type it = (Type) item;
                it.getClass();
                Object argument;
                // The checks run in order: primitives first, then arrays (generic or Class
                // arrays), then wildcards. So int.class becomes a PrimitiveArrayAdapter and
                // String[].class a GenericArrayAdapter.
                if (it instanceof Class && ((Class<?>) it).isPrimitive()) argument = new PrimitiveArrayAdapter((Class<?>) it);
                else {
                    if (!(it instanceof GenericArrayType) && (!(it instanceof Class) || !((Class<?>) it).isArray())) {
                        if (it instanceof WildcardType) argument = new WildcardAdapter((WildcardType) it);
                        else argument = new KTypeImpl(it);
                    } else argument = new GenericArrayAdapter(it);
                }
                arguments.add(argument);
            }
            return arguments;
        }
        
        /**
         * True only for a bare Class that declares type parameters: List.class gives true, while
         * String.class and List<String> (a ParameterizedType) give false.
         */
        public final boolean isRaw() {
            if (javaType instanceof Class) {
                TypeVariable[] typeParameters = ((Class) this.javaType).getTypeParameters();
                typeParameters.getClass();
                if (typeParameters.length != 0) return true;
            }
            return false;
        }
        
        @Override
        public final Collection getAnnotations() { return EmptyList2.INSTANCE; }
        
        @Override
        public final AnnotationElement findAnnotation(PackageFqName fqName) {
            fqName.getClass();
            return null;
        }
    
}
