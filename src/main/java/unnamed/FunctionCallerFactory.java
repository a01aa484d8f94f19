/*
 * Computes a caller for a reflected function when invoked, with a mode byte choosing the kind.
 * Mode 0 builds one through CallerBuilder with true as the last flag. Mode 1 builds one with false
 * only when ThrottleUtils.needsCustomCaller says so, and otherwise returns the function's base
 * value. Modes 2 and above handle only constructors and functions whose container is a
 * FileFacadeClass: they resolve a constructor or method from the JVM signature, wrap it in a
 * member caller and wrap that again through FilterComposables. Mode 2 resolves the plain member.
 * The default mode resolves a variant through SignatureDefaults.split and findDefaultMethod and
 * collects extra types along the way. Any throwable is rethrown unchanged.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;
import kotlin.jvm.functions.Function0;

public final class FunctionCallerFactory implements Function0 {
    /**
     * Values 0, 1 and 2 select their own cases; any other value takes the default branch.
     */
    public final byte mode;
    public final ReflectedFunction function;

    public FunctionCallerFactory(ReflectedFunction function, byte b) {
        this.mode = b;
        this.function = function;
    }

    @Override
    public final Object invoke() {
        try {
            ReflectedFunction function = this.function;
            // Only the default branch sets this, and it stays false unless some parameter is an
            // extension receiver.
            boolean hasExtensionReceiver = false;
            // Left null on paths that end without building a caller, and that null is what gets
            // returned.
            BoundCaller caller = null;
            switch (this.mode) {
                case 0:
                    return CallerBuilder.create(function, function.getOwnerInfo(), function.getNameInfo(), function.getSignatureInfo(), function.getReceiverInfo(), true);
                case 1:
                    return ThrottleUtils.needsCustomCaller(function)
                            ? CallerBuilder.create(function, function.getOwnerInfo(), function.getNameInfo(), function.getSignatureInfo(), function.getReceiverInfo(), false)
                            : function.getBaseValue();
                case 2: {
                    boolean isConstructor = ThrottleUtils.isConstructor(function);
                    DeclarationContainer descriptor = function.container;
                    // For other functions the message is only handed to f97.k; if that call
                    // returns, the method yields null.
                    if (!isConstructor && !(descriptor instanceof FileFacadeClass)) {
                        StringBuilder sb = new StringBuilder("Only constructors and top-level functions are supported for now: ")
                                .append(descriptor);
                        f97.k(function.getName(), function.signature, sb);
                    } else {
                        StringPair3 signature = function.getJvmSignature();
                        String desc = signature.second;
                        Executable executable;
                        // Labeled block: the inline-class case breaks out early with an executable
                        // found by name and descriptor, skipping the constructor lookup below.
                        found: {
                            if (ThrottleUtils.isConstructor(function)) {
                                if (descriptor instanceof ClassContainer) {
                                    ClassContainer classContainer = (ClassContainer) descriptor;
                                    if (classContainer.isInline()) {
                                        ClassDetails details = classContainer.getClassDetails();
                                        // inline class constructors are looked up by their JVM signature
                                        if (details != null && details.inlineRepresentation != null) {
                                            executable = descriptor.findExecutable(signature.first, desc);
                                            break found;
                                        }
                                    }
                                }
                                // Annotation constructors need no executable: a call object is
                                // built from the annotation class and its parameter names, in
                                // positional mode here.
                                if (ThrottleUtils.isAnnotationConstructor(function)) {
                                    Class cls = descriptor.getJavaClass();
                                    Iterable parameters = (Iterable) function.getParameters();
                                    ArrayList names = new ArrayList(so2.e(parameters, 10));
                                    for (FunctionParameter parameter : (Iterable<FunctionParameter>) parameters) {
                                        names.add(parameter.getName());
                                    }
                                    return new AnnotationConstructorCall(cls, names, CallMode.POSITIONAL_CALL);
                                }
                                // Otherwise the descriptor is parsed into parameter classes using
                                // the class's own loader, and a constructor with those types is
                                // looked up.
                                executable = DeclarationContainer.findConstructor(descriptor.getJavaClass(), (ArrayList) DescriptorParser.parse(LoaderLookup.loaderFor(descriptor.getJavaClass()), desc, false).types);
                            } else {
                                executable = descriptor.findExecutable(signature.first, desc);
                            }
                        }
                        MemberCaller memberCaller;
                        // Constructors and methods get separate member callers, both with false.
                        // Anything else goes to f97.z, and null is returned if that call returns.
                        if (executable instanceof Constructor) {
                            memberCaller = function.createConstructorCaller((Constructor) executable, false);
                        } else {
                            if (!(executable instanceof Method)) {
                                f97.z(function, "Could not compute caller for function: ");
                                return caller;
                            }
                            memberCaller = function.createMethodCaller((Method) executable, false);
                        }
                        // Mode 2 wraps with an empty extra-type list and false, unlike the default
                        // mode, which passes the collected types and true.
                        caller = FilterComposables.wrap(memberCaller, function, EmptyList2.instance, false);
                    }
                    return caller;
                }
                default: {
                    boolean isConstructor = ThrottleUtils.isConstructor(function);
                    DeclarationContainer descriptor = function.container;
                    if (!isConstructor && !(descriptor instanceof FileFacadeClass)) {
                        StringBuilder sb = new StringBuilder("Only constructors and top-level functions are supported for now: ")
                                .append(descriptor);
                        f97.k(function.getName(), function.signature, sb);
                    } else {
                        StringPair3 signature = function.getJvmSignature();
                        // Filled from SignatureDefaults.split and handed to the final wrap.
                        ArrayList extraTypes = new ArrayList();
                        Executable executable;
                        found: {
                            // Two nested labels. Breaking byMember skips the constructor branch
                            // and falls through to the method-style lookup below, which is used
                            // for inline-class constructors. Breaking found skips that lookup once
                            // a constructor has been chosen.
                            byMember: {
                                if (ThrottleUtils.isConstructor(function)) {
                                    if (descriptor instanceof ClassContainer) {
                                        ClassContainer classContainer = (ClassContainer) descriptor;
                                        if (classContainer.isInline()) {
                                            ClassDetails details = classContainer.getClassDetails();
                                            if (details != null && details.inlineRepresentation != null) {
                                                break byMember;
                                            }
                                        }
                                    }
                                    if (ThrottleUtils.isAnnotationConstructor(function)) {
                                        Class cls = descriptor.getJavaClass();
                                        Iterable parameters = (Iterable) function.getParameters();
                                        ArrayList names = new ArrayList(so2.e(parameters, 10));
                                        for (FunctionParameter parameter : (Iterable<FunctionParameter>) parameters) {
                                            names.add(parameter.getName());
                                        }
                                        // Same as in mode 2, but in call-by-name mode.
                                        return new AnnotationConstructorCall(cls, names, CallMode.CALL_BY_NAME);
                                    }
                                    ValuePair split = SignatureDefaults.split(function, function.getJvmSignature().second);
                                    extraTypes.addAll((Set) split.second);
                                    String desc = (String) split.first;
                                    Class cls = descriptor.getJavaClass();
                                    ArrayList types = new ArrayList();
                                    // Parameter types from the split descriptor are added with the
                                    // flags true and false before the constructor lookup.
                                    DeclarationContainer.addParameterTypes(types, (ArrayList) DescriptorParser.parse(LoaderLookup.loaderFor(descriptor.getJavaClass()), desc, false).types, true, false);
                                    executable = DeclarationContainer.findConstructor(cls, types);
                                    break found;
                                }
                            }
                            ValuePair split = SignatureDefaults.split(function, signature.second);
                            extraTypes.addAll((Set) split.second);
                            String name = signature.first;
                            String desc = (String) split.first;
                            Member member = function.getPrimaryCaller().getMember();
                            // Whether the lookup expects an instance method is taken from the
                            // primary caller's member: non-static means instance.
                            boolean isInstance = !Modifier.isStatic(member.getModifiers());
                            Iterable iterable = (Iterable) function.getBaseValue();
                            // An empty collection skips the loop; a non-collection iterable is
                            // always scanned.
                            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                                for (Object parameter : iterable) {
                                    if (((FunctionParameter) parameter).getKind() == ParameterKind.EXTENSION_RECEIVER) {
                                        hasExtensionReceiver = true;
                                        break;
                                    }
                                }
                            }
                            executable = descriptor.findDefaultMethod(name, desc, isInstance, hasExtensionReceiver);
                        }
                        MemberCaller memberCaller;
                        if (executable instanceof Constructor) {
                            memberCaller = function.createConstructorCaller((Constructor) executable, true);
                        } else if (executable instanceof Method) {
                            // Methods pass whether the primary caller is bound, while constructors
                            // here always pass true.
                            memberCaller = function.createMethodCaller((Method) executable, function.getPrimaryCaller().isBound());
                        } else {
                            memberCaller = null;
                        }
                        // If the executable is neither a constructor nor a method, nothing is
                        // wrapped and null is returned.
                        if (memberCaller != null) {
                            caller = FilterComposables.wrap(memberCaller, function, extraTypes, true);
                        }
                    }
                    return caller;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
