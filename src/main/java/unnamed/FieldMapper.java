/*
 * A Kotlin function reference to the FieldMember constructor: invoking it with a reflected Field
 * wraps that field in a new FieldMember.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;

import java.lang.reflect.Field;

public final class FieldMapper extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared stateless instance, described as a one-argument FieldMember constructor that takes a
     * Field.
     */
    public static final FieldMapper INSTANCE = new FieldMapper(1, FieldMember.class, "<init>", "<init>(Ljava/lang/reflect/Field;)V", 0);

    public FieldMapper(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        Field p0 = (Field) obj;
        return new FieldMember(p0);
    }
}
