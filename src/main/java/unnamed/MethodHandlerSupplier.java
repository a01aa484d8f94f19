/*
 * Computes, on invoke, one piece of reflective data about a single ReflectMember, chosen by
 * caseId. Case 0 describes the member through ReflectionHelper, case 1 returns its method's type
 * parameters, case 2 builds its parameter list, and any other value builds a caller object. Each
 * instance is bound to one member and one case.
 */
package unnamed;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function0;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;

public final class MethodHandlerSupplier implements Function0 {
    public final byte caseId;
    public final ReflectMember member;

    public MethodHandlerSupplier(ReflectMember member, byte caseId) {
        this.caseId = caseId;
        this.member = member;
    }

    @Override
    public final Object invoke() {
        byte caseId = this.caseId;
        ReflectMember member = this.member;
        switch (caseId) {
            case 0:
                return ReflectionHelper.describe(member);
            case 1:
                return member.getMethod().getTypeParameters();
            case 2:
                {
                    ReflectionConfig config = ParameterResolver.DEFAULT;
                    MemberDescriptor descriptor = member.descriptor;
                    Object parameters;
                    // A resolved descriptor already holds its parameter sources. They are copied
                    // into a new list, sized through CollectionUtils.sizeOrDefault, with each one
                    // cast to ReflectParameter; a null source throws NullPointerException at
                    // getClass.
                    if (descriptor.isResolved()) {
                        Iterable sources = (Iterable) descriptor.parameters;
                        ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(sources, 10));
                        parameters = list;
                        for (ParameterSource source : (Iterable<ParameterSource>) sources) {
                            source.getClass();
                            list.add((ReflectParameter) source);
                        }
                    } else {
                        DeclarationContainer container = member.container;
                        ClassDeclaration declaration;
                        if (container instanceof ClassDeclaration) {
                            declaration = (ClassDeclaration) container;
                        } else {
                            declaration = null;
                        }
                        // Otherwise the parameters are resolved from the container in STANDARD
                        // mode, and a container that is not a ClassDeclaration gives an empty
                        // list.
                        parameters = declaration == null ? EmptyList.INSTANCE : ParameterResolver.resolve(declaration, ParameterResolver.createContext(member, ResolveMode.STANDARD));
                    }
                    return parameters;
                }
            default:
                {
                    MethodCaller caller;
                    // Static methods get a static caller and instance methods an instance caller.
                    // In both cases, CallerMapping.needsMapping decides between the mapped
                    // variant, built with CallerMapping.mappingFor(member), and the plain one.
                    if (Modifier.isStatic(member.getMethod().getModifiers())) {
                        Method method = member.getMethod();
                        caller = CallerMapping.needsMapping(member) ? new StaticMappedCaller(method, false, CallerMapping.mappingFor(member)) : new StaticMethodCaller(method, false, 6);
                    } else {
                        Method method = member.getMethod();
                        caller = CallerMapping.needsMapping(member) ? new BoundMappedCaller(method, CallerMapping.mappingFor(member)) : new InstanceMethodCaller(method, false, 6);
                    }
                    return caller;
                }
        }
    }
}
