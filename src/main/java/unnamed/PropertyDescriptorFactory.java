/*
 * Computes, by kind, one lazily requested piece of a property description from the captured
 * ScopeDescriptor. The pieces are a classifier, parameter lists, a return type, a resolved
 * declaration, a Java field, or the Java getter's return type. Branches read the descriptor's
 * request, container and lazily held return type and substitution. The return-type branch creates
 * a kind-6 instance of this class, which lands in the default branch, for unbound descriptors.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

public final class PropertyDescriptorFactory implements Function0 {
    public final byte kind;
    public final ScopeDescriptor owner;

    public PropertyDescriptorFactory(ScopeDescriptor owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        ScopeDescriptor scopeDescriptor = this.owner;
        switch (b) {
            case 0: {
                ProtoRequestB48 request = scopeDescriptor.request;
                ClassifierNode classifier = request.classifier;
                // Returns null instead of the classifier when flag property 45 is set on the
                // request.
                return !ProtoFlags.flag.isSet(request, ProtoFlags.properties[45]) ? classifier : null;
            }
            case 1: {
                ArrayList parameters = scopeDescriptor.request.parameters;
                ClassifierNode returnType = (ClassifierNode) scopeDescriptor.returnTypeValue.getValue();
                TypeSubstitution substitution = (TypeSubstitution) scopeDescriptor.substitutionValue.getValue();
                // Builds the parameter list from the request's parameters, the lazily held return
                // type and substitution, and no extra items, passing true as the final argument.
                return ParameterLists.build(scopeDescriptor, parameters, returnType, EmptyItems.INSTANCE, substitution, true);
            }
            case 2: {
                List list;
                // The same list is built with false as the final argument only when
                // ThrottleUtils.test accepts the descriptor; otherwise defaultParameters()
                // supplies it.
                if (ThrottleUtils.test(scopeDescriptor)) {
                    ArrayList parameters = scopeDescriptor.request.parameters;
                    ClassifierNode returnType = (ClassifierNode) scopeDescriptor.returnTypeValue.getValue();
                    TypeSubstitution substitution = (TypeSubstitution) scopeDescriptor.substitutionValue.getValue();
                    list = ParameterLists.build(scopeDescriptor, parameters, returnType, EmptyItems.INSTANCE, substitution, false);
                } else {
                    list = scopeDescriptor.defaultParameters();
                }
                return list;
            }
            case 3: {
                ClassifierNode returnType = scopeDescriptor.request.returnType;
                // A null returnType throws Kotlin's uninitialized-property exception; throw null
                // only tells the compiler that this path ends.
                if (returnType == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("returnType");
                    throw null;
                }
                ClassLoader loader = ClassIdMapper.classLoaderOf(scopeDescriptor.container.jClass());
                TypeSubstitution substitution = (TypeSubstitution) scopeDescriptor.substitutionValue.getValue();
                PropertyDescriptorFactory getterType = null;
                // Unbound descriptors pass a kind-6 factory, which yields the Java getter's return
                // type; bound ones pass null.
                if (!BoundChecks.isBound(scopeDescriptor)) {
                    getterType = new PropertyDescriptorFactory(scopeDescriptor, (byte) 6);
                }
                return ComposeWidgets3.createKotlinTypeDefault(returnType, loader, substitution, getterType, 4);
            }
            case 4: {
                DeclarationContainer container = scopeDescriptor.container;
                ClassContainer classContainer;
                // Only a ClassContainer contributes a substitution, read from its lazily held
                // data; any other container passes null. Resolution uses the container class's
                // loader.
                if (container instanceof ClassContainer) {
                    classContainer = (ClassContainer) container;
                } else {
                    classContainer = null;
                }
                TypeSubstitution substitution = null;
                if (classContainer != null) {
                    substitution = ((ClassData) classContainer.data.getValue()).substitution();
                }
                TypeSubstitution empty = TypeSubstitution.DEFAULT;
                return TypeResolvers.resolve(scopeDescriptor.request.containingDeclaration, substitution, scopeDescriptor,
                        ClassIdMapper.classLoaderOf(container.jClass()));
            }
            case 5: {
                boolean bound = BoundChecks.isBound(scopeDescriptor);
                ProtoRequestB48 request = scopeDescriptor.request;
                Object field = null;
                // A Java field is looked up only for unbound descriptors whose request carries a
                // field signature. File facades use getDeclaredField by name, and a missing field
                // leaves null; any other container is reported through Assertions.fail.
                if (!bound) {
                    ContainerImpl container = scopeDescriptor.container;
                    FieldSignature javaField = PrimaryKeyMarker.forRequest(request).field;
                    if (javaField != null) {
                        if (container instanceof FileFacadeClass) {
                            Class<?> jClass = ((FileFacadeClass) container).jClass;
                            try {
                                field = jClass.getDeclaredField(javaField.name);
                            }
                            catch (NoSuchFieldException unused) {
                            }
                        } else {
                            StringBuilder stringBuilder = new StringBuilder("javaField is only supported for top-level properties for now: ");
                            stringBuilder.append(container);
                            Assertions.fail(request.header, scopeDescriptor.signature, stringBuilder);
                        }
                    }
                }
                return field;
            }
            default: {
                // Kind 6, and any kind not handled above, reads the Java getter's return type.
                return scopeDescriptor.javaGetter().getReturnType();
            }
        }
    }
}
