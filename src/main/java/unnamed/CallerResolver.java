/*
 * Computes, for one reflected function, either a caller object or its return type, chosen by the
 * mode byte given at construction. The two caller modes first map the function to a signature
 * kind. From it they locate the matching JVM constructor or method on the container, or return an
 * AnnotationCaller directly for annotation constructors. They then pick a member caller by static,
 * bound and annotation rules and wrap it with CallerWrappers. Mode 0 uses positional calling and
 * the member as mapped; mode 1 looks members up through findDefaultMethod, can borrow an
 * overridden function's signature, uses call-by-name and gathers extra types for the wrapper. Any
 * other mode returns the resolved return type.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class CallerResolver implements Function0 {
    /**
     * 0 selects the positional caller, 1 the caller built through findDefaultMethod, and any other
     * value the return-type lookup; fixed at construction.
     */
    public final byte mode;
    /**
     * Function whose caller or return type is computed; read afresh on every invoke.
     */
    public final ReflectedFunction owner;

    @Override
    public final Object invoke() {
        // Reflection lookups can throw checked exceptions; every throwable leaves through
        // sneakyThrow unchanged instead of being wrapped.
        try {
            // Stays null when a failure helper returns instead of throwing; that null is then the
            // result.
            Caller caller = null;
            switch (this.mode) {
                case 0: {
                    TypeKey rootKey = SignatureMapper.rootKey;
                    ReflectedFunction target = this.owner;
                    Annotator annotator = target.instance();
                    ContainerImpl throttleConfig = target.container;
                    FunctionSignature signature = SignatureMapper.mapFunctionSignature(annotator);
                    // RouteEntry signatures are resolved to constructors in the branch below.
                    boolean isInterceptor = signature instanceof RouteEntry;
                    CallMode callMode = CallMode.POSITIONAL_CALL;
                    Executable executable;
                    if (isInterceptor) {
                        // Annotation constructors have no JVM constructor to call, so an
                        // AnnotationCaller is built from the parameter names in declaration order.
                        if (ThrottleUtils.isAnnotationConstructor(target)) {
                            Class javaClass = throttleConfig.getJavaClass();
                            Iterable parameters = (Iterable) target.getParameters();
                            ArrayList names = new ArrayList(CollectionUtils.sizeOrDefault(parameters, 10));
                            for (ReflectedParameter parameter : (Iterable<ReflectedParameter>) parameters) {
                                names.add(parameter.getName());
                            }
                            return new AnnotationCaller(javaClass, names, callMode);
                        }
                        String name = ((RouteEntry) signature).signature.descriptor;
                        // The descriptor is parsed with the container class's own loader, and the
                        // primary list of the parsed result is used as the constructor's parameter
                        // types.
                        executable = ContainerImpl.findConstructor(throttleConfig.getJavaClass(), (ArrayList) ReflectionSupport.parseDescriptor(ClassLoaders.loaderOf(throttleConfig.getJavaClass()), name, false).primary);
                    } else if (signature instanceof MethodSignature) {
                        MemberSignature memberSignature = ((MethodSignature) signature).signature;
                        // Members mapped from the signature itself are found on the container by
                        // name and JVM descriptor.
                        executable = throttleConfig.findMethod(memberSignature.name, memberSignature.descriptor);
                    } else if (signature instanceof JavaMethodSignature) {
                        // Java methods and constructors already carry their reflective member, so
                        // no lookup is needed.
                        executable = ((JavaMethodSignature) signature).method;
                    } else if (signature instanceof JavaConstructorSignature) {
                        executable = ((JavaConstructorSignature) signature).constructor;
                    } else if (signature instanceof AnnotationConstructorSignature) {
                        // For Java annotation constructors the names come from the annotation's
                        // methods, which are also passed on together with CallOrigin.JAVA.
                        List methods = ((AnnotationConstructorSignature) signature).methods;
                        Class javaClass = throttleConfig.getJavaClass();
                        Iterable iterable = (Iterable) methods;
                        ArrayList names = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
                        for (Method method : (Iterable<Method>) iterable) {
                            names.add(method.getName());
                        }
                        return new AnnotationCaller(javaClass, names, callMode, CallOrigin.JAVA, methods);
                    } else {
                        // Any other signature kind is treated as impossible; should the helper
                        // return, the null caller is returned.
                        WindowCallbacks.unreachable();
                        return caller;
                    }
                    MemberCaller memberCaller;
                    if (executable instanceof Constructor) {
                        memberCaller = target.createConstructorCaller((Constructor) executable, target.instance(), false);
                    } else if (executable instanceof Method) {
                        Method method = (Method) executable;
                        // Bit 8 is the static modifier. Instance methods get BoundMethodCaller
                        // holding the stored receiver when the function is bound, otherwise
                        // InstanceMethodCaller.
                        if ((method.getModifiers() & 8) == 0) {
                            memberCaller = ThrottleUtils.isBound(target) ? new BoundMethodCaller(method, ThrottleUtils.getBoundReceiver(target)) : new InstanceMethodCaller(method, false, 6);
                        } else {
                            InlineCache paintPaint = (InlineCache) target.instance();
                            // Static methods carrying the annotation found under
                            // ReflectionSupport.jvmStaticName get the reflective invokers, bound
                            // or not; other static methods go through createMethodCaller.
                            if (paintPaint.getAnnotations().find(ReflectionSupport.jvmStaticName) != null) {
                                memberCaller = ThrottleUtils.isBound(target) ? new ReflectiveMethodInvoker(method, false, 4) : new ReflectiveCall2(method, true, 4);
                            } else {
                                memberCaller = target.createMethodCaller(method, false);
                            }
                        }
                    } else {
                        // A member that is neither a constructor nor a method cannot be called, so
                        // resolution fails with both the function and the member in the message.
                        throw new ReflectionError("Could not compute caller for function: " + target.instance() + " (member = " + executable + ")");
                    }
                    // Mode 0 passes no extra types and false, whereas mode 1 passes its collected
                    // types and true.
                    caller = CallerWrappers.wrap(memberCaller, target, EmptyItems.INSTANCE, false);
                    return caller;
                }
                case 1: {
                    // Gathers the secondary sets produced by each signature mapping; they are
                    // handed to the wrapper at the end.
                    ArrayList extraTypes = new ArrayList();
                    TypeKey rootKey = SignatureMapper.rootKey;
                    ReflectedFunction target = this.owner;
                    Annotator annotator = target.instance();
                    ContainerImpl throttleConfig = target.container;
                    FunctionSignature signature = SignatureMapper.mapFunctionSignature(annotator);
                    Executable executable;
                    if (signature instanceof MethodSignature) {
                        // ownDefault turns true at the first value parameter that is a
                        // DefaultableParameter reporting hasDefault; an empty list leaves it
                        // false.
                        ArrayList valueParameters = ComposeSqlUtils.getValueParameters(target);
                        boolean ownDefault = false;
                        if (!valueParameters.isEmpty()) {
                            Iterator parameterIterator = valueParameters.iterator();
                            while (parameterIterator.hasNext()) {
                                ReflectedParameter next = (ReflectedParameter) parameterIterator.next();
                                DefaultableParameter defaultable = next instanceof DefaultableParameter ? (DefaultableParameter) next : null;
                                if (defaultable != null && defaultable.hasDefault()) {
                                    ownDefault = true;
                                    break;
                                }
                            }
                        }
                        SignedCallable defaultSource = null;
                        // Overridden functions are only consulted when this one declares no default values itself.
                        if (!ownDefault) {
                            // The overridden functions are searched only when the container is a
                            // KClassRef whose isValue is true and the function's member is static.
                            KClassRef container = throttleConfig instanceof KClassRef ? (KClassRef) throttleConfig : null;
                            if (container != null && container.isValue()) {
                                Member member = target.getCaller().getMember();
                                if (Modifier.isStatic(member.getModifiers())) {
                                    Collection overridden = target.instance().getOverridden();
                                    Iterable overriddenItems = (Iterable) overridden;
                                    ArrayList candidates = new ArrayList(CollectionUtils.sizeOrDefault(overriddenItems, 10));
                                    // Each overridden function is wrapped as a ReflectedFunction
                                    // over the registry entry of its declaring Java class; a
                                    // declaring class with no Java class calls Errors.fail and
                                    // returns null if that returns.
                                    for (Annotator item : (Iterable<Annotator>) overriddenItems) {
                                        DeclarationNode declaringClass = item.getContainer();
                                        Class javaClass = ReflectionSupport.toJavaClass((ClassDescriptor) declaringClass);
                                        if (javaClass != null) {
                                            candidates.add(new ReflectedFunction((ReflectedClass) ClassRegistry.factory.lookup(javaClass), item));
                                            continue;
                                        }
                                        Errors.fail(target, "Unknown container class for overridden function: ");
                                        return caller;
                                    }
                                    Object found = null;
                                    // The first candidate, in overridden order, that has any
                                    // defaulted parameter becomes defaultSource; if none has one
                                    // it stays null.
                                    for (Object candidate : candidates) {
                                        boolean hasDefault = false;
                                        ArrayList parameters = ComposeSqlUtils.getValueParameters((SignedCallable) candidate);
                                        if (!parameters.isEmpty()) {
                                            Iterator candidateParameters = parameters.iterator();
                                            while (candidateParameters.hasNext()) {
                                                ReflectedParameter next = (ReflectedParameter) candidateParameters.next();
                                                DefaultableParameter defaultable = next instanceof DefaultableParameter ? (DefaultableParameter) next : null;
                                                if (defaultable != null && defaultable.hasDefault()) {
                                                    hasDefault = true;
                                                    break;
                                                }
                                            }
                                        }
                                        if (hasDefault) {
                                            found = candidate;
                                            break;
                                        }
                                    }
                                    defaultSource = (SignedCallable) found;
                                }
                            }
                        }
                        if (defaultSource != null) {
                            // The name is the signature text before the first '(' and the rest is
                            // mapped; for "foo(I)V" the prefix is "foo" and "(I)V" is mapped.
                            String namePrefix = StringUtils.substringBefore(defaultSource.getSignature(), '(');
                            CloudPhotoRepository pair = ColorAlphaHelper.mapSignature(defaultSource, defaultSource.getSignature().substring(namePrefix.length()));
                            extraTypes.addAll((Collection) (Set) pair.secondary);
                            // On this path the third flag is always true, while the other path
                            // passes it only for non-static members; the last flag tells whether
                            // the function has a receiver.
                            executable = throttleConfig.findDefaultMethod(namePrefix, (String) pair.primary, true, target.instance().getReceiver() != null);
                        } else {
                            MemberSignature memberSignature = ((MethodSignature) signature).signature;
                            CloudPhotoRepository pair = ColorAlphaHelper.mapSignature(target, memberSignature.descriptor);
                            extraTypes.addAll((Collection) (Set) pair.secondary);
                            String methodName = memberSignature.name;
                            String methodDescriptor = (String) pair.primary;
                            Member member = target.getCaller().getMember();
                            executable = throttleConfig.findDefaultMethod(methodName, methodDescriptor, !Modifier.isStatic(member.getModifiers()), target.instance().getReceiver() != null);
                        }
                    } else if (signature instanceof RouteEntry) {
                        // Annotation constructors again bypass lookup, this time with
                        // call-by-name.
                        if (ThrottleUtils.isAnnotationConstructor(target)) {
                            Class javaClass = throttleConfig.getJavaClass();
                            Iterable parameters = (Iterable) target.getParameters();
                            ArrayList names = new ArrayList(CollectionUtils.sizeOrDefault(parameters, 10));
                            for (ReflectedParameter parameter : (Iterable<ReflectedParameter>) parameters) {
                                names.add(parameter.getName());
                            }
                            return new AnnotationCaller(javaClass, names, CallMode.CALL_BY_NAME);
                        }
                        CloudPhotoRepository pair = ColorAlphaHelper.mapSignature(target, ((RouteEntry) signature).signature.descriptor);
                        extraTypes.addAll((Collection) (Set) pair.secondary);
                        String name = (String) pair.primary;
                        Class javaClass = throttleConfig.getJavaClass();
                        ArrayList parameterTypes = new ArrayList();
                        // The parsed primary list is expanded into parameterTypes by
                        // collectParameterTypes before the constructor lookup.
                        ContainerImpl.collectParameterTypes(parameterTypes, (ArrayList) ReflectionSupport.parseDescriptor(ClassLoaders.loaderOf(throttleConfig.getJavaClass()), name, false).primary, true, false);
                        executable = ContainerImpl.findConstructor(javaClass, parameterTypes);
                    } else if (signature instanceof AnnotationConstructorSignature) {
                        List methods = ((AnnotationConstructorSignature) signature).methods;
                        Class javaClass = throttleConfig.getJavaClass();
                        Iterable iterable = (Iterable) methods;
                        ArrayList names = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
                        for (Method method : (Iterable<Method>) iterable) {
                            names.add(method.getName());
                        }
                        return new AnnotationCaller(javaClass, names, CallMode.CALL_BY_NAME, CallOrigin.JAVA, methods);
                    } else {
                        // Any other signature kind leaves no member, so memberCaller ends up null
                        // and a null caller is returned.
                        executable = null;
                    }
                    MemberCaller memberCaller;
                    if (executable instanceof Constructor) {
                        memberCaller = target.createConstructorCaller((Constructor) executable, target.instance(), true);
                    } else if (executable instanceof Method) {
                        // The reflective invokers are used only when the annotation is present and
                        // the declaring class is not a companion; otherwise createMethodCaller
                        // receives the existing caller's bound flag.
                        if (((InlineCache) target.instance()).getAnnotations().find(ReflectionSupport.jvmStaticName) != null
                                && !((ClassDescriptor) target.instance().getContainer()).isCompanion()) {
                            Method method = (Method) executable;
                            memberCaller = ThrottleUtils.isBound(target) ? new ReflectiveMethodInvoker(method, false, 4) : new ReflectiveCall2(method, true, 4);
                        } else {
                            memberCaller = target.createMethodCaller((Method) executable, target.getCaller().isBound());
                        }
                    } else {
                        memberCaller = null;
                    }
                    if (memberCaller != null) {
                        caller = CallerWrappers.wrap(memberCaller, target, extraTypes, true);
                    }
                    return caller;
                }
                default: {
                    // The helper's type is preferred; when it yields null, the return type of the
                    // function's existing caller is used.
                    Type type = ColorAlphaHelper.resolveReturnType(this.owner);
                    if (type == null) {
                        return this.owner.getCaller().getReturnType();
                    }
                    return type;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * b is stored as mode and selects which result invoke computes.
     */
    public CallerResolver(ReflectedFunction owner, byte b) {
        this.mode = b;
        this.owner = owner;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
