/*
 * Keeps one process-wide Application and turns java.lang.reflect types into ReflectedType and
 * FlexibleTypeInfo objects. init stores the application, either the one passed in or one fetched
 * through reflection on the ActivityThread that getActivityThread finds, and getApplication throws
 * while nothing is stored. createType$default branches on the kind of Java type and builds tokens
 * through createTypeToken. It recurses through createTypeProjection for type arguments and
 * wildcards, and through itself for bounds. Type variables are looked up first in the map that
 * createTypeParameters fills, and resolveTypeParameter is used only when the map has no entry.
 * Smaller helpers test enum methods and float ranges, and unwrap compressed sources.
 */
package unnamed;

import kotlin.jvm.internal.ClassReference;
import kotlin.sequences.FlatteningSequence;
import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public abstract class AppContextHolder {
    /**
     * Written only by init, which returns early once this is non-null, so the first stored
     * application is never replaced.
     */
    public static Application application;
    public static final ImageSpanAlignment defaultConfig = new ImageSpanAlignment(0, 0, -1, -1);

    /**
     * Walks the sequence that ContextUtils.generate builds from clasz with the DECLARING_CLASS
     * selector and concatenates each class's type parameters in sequence order. The result is
     * empty only when no class in that sequence declares any.
     */
    public static final List collectTypeParameters(Class clasz) {
        ItemSequence classes = ContextUtils.generate(SelectorFunction.DECLARING_CLASS, clasz);
        SelectorFunction typeParametersOf = SelectorFunction.CLASS_TYPE_PARAMETERS;
        return ContextUtils.toList(new FlatteningSequence(classes, typeParametersOf, ArrayIteratorFunction.INSTANCE));
    }

    /**
     * Every token built here has an empty annotation list, no mapped type and a TypeSupplier with
     * tag 3 over javaType. Callers therefore vary only the classifier, the argument list and the
     * nullability.
     */
    public static ReflectedType createTypeToken(Type javaType, Classifier kClass, List list, boolean isNullable) {
        return new ReflectedType(kClass, list, isNullable, new InitializedLazy(EmptyList3.INSTANCE), null, false, false, false, null, new TypeSupplier(javaType, (byte) 3));
    }

    /**
     * Returns null when the classifier is not a ClickHandler or when ClassMappings has no entry
     * for it. Otherwise it returns a copy with the same classifier, arguments and nullability that
     * also carries the mapped value. Callers fall back to the plain token on null.
     */
    public static final ReflectedType withAnnotation(ReflectedType typeToken, Type type) {
        Classifier classifier = typeToken.classifier;
        ClickHandler kClass = classifier instanceof ClickHandler ? (ClickHandler) classifier : null;
        if (kClass == null) {
            return null;
        }
        DelegatingSource2 mapped = ClassMappings.lookup(kClass);
        if (mapped == null) {
            return null;
        }
        Classifier classifier2 = typeToken.classifier;
        List list = typeToken.arguments;
        return new ReflectedType(classifier2, list, typeToken.nullable, new InitializedLazy(EmptyList3.INSTANCE), null, false, false, false, mapped, new TypeSupplier(type, (byte) 3));
    }

    /**
     * Tries three sources in turn: the static sCurrentActivityThread field, the static
     * currentActivityThread() method, then Application.mLoadedApk.mActivityThread. Each failure is
     * logged and the next source is tried, and null is returned when all three fail.
     */
    public static Object getActivityThread() {
        Object obj = null;
        Object obj2 = null;
        try {
            Field declaredField = Class.forName("android.app.ActivityThread").getDeclaredField("sCurrentActivityThread");
            declaredField.setAccessible(true);
            obj2 = declaredField.get(null);
        } catch (Exception e) {
            Log.e("UtilsActivityLifecycle", "getActivityThreadInActivityThreadStaticField: " + e.getMessage());
        }
        if (obj2 != null) {
            return obj2;
        }
        try {
            obj2 = Class.forName("android.app.ActivityThread").getMethod("currentActivityThread", new Class[0]).invoke(null, new Object[0]);
        } catch (Exception e2) {
            Log.e("UtilsActivityLifecycle", "getActivityThreadInActivityThreadStaticMethod: " + e2.getMessage());
        }
        if (obj2 != null) {
            return obj2;
        }
        try {
            // This path calls getApplication, which throws while no application is stored; that
            // exception is caught and logged here, so the method then returns null.
            Field declaredField2 = Application.class.getDeclaredField("mLoadedApk");
            declaredField2.setAccessible(true);
            Object obj3 = declaredField2.get(getApplication());
            Field declaredField3 = obj3.getClass().getDeclaredField("mActivityThread");
            declaredField3.setAccessible(true);
            obj = declaredField3.get(obj3);
        } catch (Exception e3) {
            Log.e("UtilsActivityLifecycle", "getActivityThreadInLoadedApkField: " + e3.getMessage());
        }
        return obj;
    }

    /**
     * Throws the uninitialized-property exception until init has stored an application, so call
     * init first.
     */
    public static final Application getApplication() {
        Application application = AppContextHolder.application;
        if (application != null) {
            return application;
        }
        Intrinsics.throwUninitializedProperty("application");
        throw null;
    }

    /**
     * Maps the declaration that owns typeVariable to its reflected counterpart. A class maps
     * through TypeRegistry. A constructor or method maps to the one member of its declaring class
     * whose Java constructor or method equals that declaration.
     */
    public static final TypeParameterized resolveTypeParameter(TypeVariable typeVariable) {
        GenericDeclaration genericDeclaration = typeVariable.getGenericDeclaration();
        if (genericDeclaration instanceof Class) {
            return (ClassReference) TypeRegistry.INSTANCE.classOf((Class) genericDeclaration);
        }
        if (genericDeclaration instanceof Constructor) {
            Class declaringClass = ((Constructor) genericDeclaration).getDeclaringClass();
            ClassReference ownerClass = (ClassReference) TypeRegistry.INSTANCE.classOf(declaringClass);
            Iterator it = ((Iterable) ownerClass.getConstructors()).iterator();
            Object match = null;
            boolean found = false;
            // only a single matching constructor counts; a second match clears the result
            while (it.hasNext()) {
                Object next = it.next();
                if (Intrinsics.areEqual(BorderOptions.javaConstructor((KPropertyAccessor) next), genericDeclaration)) {
                    if (found) {
                        match = null;
                        break;
                    }
                    match = next;
                    found = true;
                }
            }
            ConstructorFunction constructor = (ConstructorFunction) match;
            // Reached with null both when nothing matched and when a second match cleared the
            // result; the message lists every candidate constructor.
            if (constructor == null) {
                throw new ReflectionException("Constructor " + genericDeclaration + " is not found in " + ownerClass + ":\n" + CollectionUtils.joinToString((Iterable) ownerClass.getConstructors(), "\n", null, null, 0, SelectorFunction.CONSTRUCTOR_TO_STRING, 30));
            }
            return constructor;
        }
        // Any other kind of owner is reported by unsupportedContainer, and null is returned.
        if (!(genericDeclaration instanceof Method)) {
            TypeErrors.unsupportedContainer("Unsupported container of a type parameter: ", genericDeclaration, " (", typeVariable);
            return null;
        }
        Class declaringClass2 = ((Method) genericDeclaration).getDeclaringClass();
        ClassReference ownerClass2 = (ClassReference) TypeRegistry.INSTANCE.classOf(declaringClass2);
        Iterator it2 = CollectionUtils2.functionsOf(ownerClass2).iterator();
        Object match2 = null;
        boolean found2 = false;
        // only a single matching method counts; a second match clears the result
        while (it2.hasNext()) {
            Object next2 = it2.next();
            if (Intrinsics.areEqual(BorderOptions.javaMethod((KPropertyAccessor) next2), genericDeclaration)) {
                if (found2) {
                    match2 = null;
                    break;
                }
                match2 = next2;
                found2 = true;
            }
        }
        MethodFunction method = (MethodFunction) match2;
        // As with constructors, no match and two matches both end here, and the message lists all
        // functions of the owner class.
        if (method == null) {
            throw new ReflectionException("Method " + genericDeclaration + " is not found in " + ownerClass2 + ":\n" + CollectionUtils.joinToString(CollectionUtils2.functionsOf(ownerClass2), "\n", null, null, 0, SelectorFunction.METHOD_TO_STRING, 30));
        }
        return method;
    }

    /**
     * Only the first successful store takes effect. A non-null argument is replaced by its
     * getApplicationContext(), which must itself be an Application or the cast throws
     * ClassCastException. The lifecycle callbacks held in ActivityTracker2.altStack are registered
     * only on this path.
     */
    public static void init(Application application) {
        if (AppContextHolder.application != null) {
            return;
        }
        if (application != null) {
            Context applicationContext = application.getApplicationContext();
            AppContextHolder.application = (Application) applicationContext;
            LazyValue2 lazyValue2 = ActivityTracker2.activityStack;
            Application application2 = AppContextHolder.application;
            if (application2 == null) {
                Intrinsics.throwUninitializedProperty("application");
                throw null;
            }
            application2.registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) ActivityTracker2.altStack.getValue());
            return;
        }
        // With a null argument, the method asks the ActivityThread for its application through
        // reflection. The four listed exceptions are printed and the field stays null. No
        // lifecycle callbacks are registered here.
        Application application3 = null;
        try {
            Class<?> cls = Class.forName("android.app.ActivityThread");
            Object activityThread = getActivityThread();
            Object objInvoke = cls.getMethod("getApplication", new Class[0]).invoke(activityThread, new Object[0]);
            if (objInvoke != null) {
                application3 = (Application) objInvoke;
            }
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e2) {
            e2.printStackTrace();
        } catch (IllegalAccessException e3) {
            e3.printStackTrace();
        } catch (ClassNotFoundException e4) {
            e4.printStackTrace();
        }
        if (application3 == null) {
            return;
        }
        AppContextHolder.application = application3;
    }

    /**
     * Both values must be finite, because NaN and the infinities fail the abs <= MAX_VALUE test.
     * Neither may equal -1, and both must lie within [-0.15, 1.15]. For example, (1.1, 0.5) gives
     * true, (1.2, 0.5) gives false, and (NaN, 0.5) gives false.
     */
    public static final boolean isNearUnitRange(float f, float f2) {
        return Math.abs(f) <= Float.MAX_VALUE && Math.abs(f2) <= Float.MAX_VALUE && f != -1.0f && f2 != -1.0f && -0.15f <= f && f <= 1.15f && -0.15f <= f2 && f2 <= 1.15f;
    }

    /**
     * True only for a static method of an enum class that is either values() with no parameters or
     * valueOf with exactly one String parameter. A null member throws at the getClass() check.
     */
    public static final boolean isEnumValuesOrValueOf(Member member) {
        member.getClass();
        if (!(member instanceof Method)) {
            return false;
        }
        Method method = (Method) member;
        if (!method.getDeclaringClass().isEnum() || !Modifier.isStatic(method.getModifiers())) {
            return false;
        }
        // A method named values that takes parameters falls into the valueOf test and fails it on
        // the name. For example, values(int) gives false.
        if (!Intrinsics.areEqual(method.getName(), "values") || method.getParameterTypes().length != 0) {
            if (!Intrinsics.areEqual(method.getName(), "valueOf")) {
                return false;
            }
            Class<?>[] parameterTypes = method.getParameterTypes();
            if (!Intrinsics.areEqual(ArrayFills.singleOrNull(parameterTypes), String.class)) {
                return false;
            }
        }
        return true;
    }

    // isUnitInterval (its one caller is the reshape skeleton's PairGraph) is in PairGraph.

    public static final boolean hasDifferentName(ClickHandler clickHandler) {
        // Compares the Java canonical name with getQualifiedName(). A class without a canonical
        // name counts as different unless getQualifiedName() also returns null.
        clickHandler.getClass();
        return !Intrinsics.areEqual(AnnotationTypes.javaClassOf(clickHandler).getCanonicalName(), clickHandler.getQualifiedName());
    }

    /**
     * Returns the same handle when decompress is false or when the source starts with neither
     * MagicBytes header. Otherwise it returns a new handle that reads through a buffered
     * DecompressingSource on the same file system.
     */
    public static final SourceHandle decompressIfNeeded(SourceHandle handle, boolean decompress) {
        if (!decompress) {
            return handle;
        }
        Headers source = handle.source();
        if (!source.rangeEquals(0L, MagicBytes.ALT_HEADER) && !source.rangeEquals(0L, MagicBytes.HEADER)) {
            return handle;
        }
        DecompressingSource decompressingSource = new DecompressingSource(handle.source());
        handle = SourceFactory.create(new BufferedInput(decompressingSource), handle.getFileSystem());
        return handle;
    }

    /**
     * With kotlinTypes the token comes back unchanged. Otherwise each argument that has a type
     * becomes an OUT projection, and star arguments stay star. Any nullability except NOT_NULL
     * makes the rebuilt token nullable. The result is a flexible pair from the original to that
     * token, or the original when the two are equal.
     */
    public static final TypeInfo withOutVariance(ReflectedType typeToken, Type type, Nullability nullability, boolean kotlinTypes) {
        ReflectedType original = typeToken;
        if (kotlinTypes) {
            return original;
        }
        Classifier classifier = original.classifier;
        Iterable arguments = original.arguments;
        ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(arguments, 10));
        Iterator it = arguments.iterator();
        while (it.hasNext()) {
            TypeProjection projection = (TypeProjection) it.next();
            TypeRef argumentType = projection.getType();
            if (argumentType != null) {
                projection = new TypeProjection(argumentType, ProjectionVariance.OUT);
            }
            arrayList.add(projection);
        }
        List projected = arrayList;
        boolean isNullable = nullability != Nullability.NOT_NULL;
        Type javaType = type;
        ReflectedType outProjected = createTypeToken(javaType, classifier, projected, isNullable);
        TypeSupplier supplier = new TypeSupplier(type, (byte) 1);
        return !typeToken.equals(outProjected) ? new FlexibleTypeInfo(typeToken, outProjected, false, supplier) : original;
    }

    /**
     * Each mask bit replaces a parameter with its default: 2 sets nullability to FLEXIBLE, 4 sets
     * kotlinTypes to false, 8 sets starArguments to false and 16 sets the group to COMMON. For
     * example, mask 30 resets all four. Mask 26 resets all but kotlinTypes, and mask 20 keeps the
     * given nullability and starArguments.
     */
    public static TypeRef createType$default(Type javaType, Map map, Nullability requested, boolean kotlinTypes, boolean starArguments, FeatureGroupKind featureGroupKind, int mask) {
        boolean useKotlinTypes = kotlinTypes;
        boolean useStarArguments = starArguments;
        Nullability flexible = Nullability.FLEXIBLE;
        Nullability nullability = (mask & 2) != 0 ? flexible : requested;
        if ((mask & 4) != 0) {
            useKotlinTypes = false;
        }
        if ((mask & 8) != 0) {
            useStarArguments = false;
        }
        FeatureGroupKind groupKind = (mask & 16) != 0 ? FeatureGroupKind.COMMON : featureGroupKind;
        javaType.getClass();
        nullability.getClass();
        groupKind.getClass();
        // void maps to the shared unit type.
        if (javaType.equals(Void.TYPE)) {
            return BuiltInTypes.UNIT_TYPE_INFO;
        }
        boolean isClass = javaType instanceof Class;
        ReflectedType typeToken;
        if (isClass) {
            Class cls = (Class) javaType;
            // A raw generic class outside star mode becomes a flexible pair. The lower side has
            // one invariant argument per type parameter, built from that parameter's first bound.
            // The upper side is a nullable, star-projected version of the class.
            if (!collectTypeParameters(cls).isEmpty() && !useStarArguments) {
                // Only in kotlinTypes mode is java.lang.Class itself replaced by the ClickHandler
                // class.
                ClickHandler kClass = (!useKotlinTypes || !cls.equals(Class.class)) ? TypeRegistry.INSTANCE.classOf(cls) : TypeRegistry.INSTANCE.classOf(ClickHandler.class);
                Iterable<TypeVariable> typeParameters = collectTypeParameters(cls);
                ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(typeParameters, 10));
                int index = 0;
                for (TypeVariable typeVariable : typeParameters) {
                    int nextIndex = index + 1;
                    // Guards the running index against int overflow before it is used to pick a
                    // type parameter.
                    if (index < 0) {
                        CollectionUtils2.throwIndexOverflow();
                        throw null;
                    }
                    // Takes the first bound of the last variable in the sequence that
                    // FIRST_BOUND_VARIABLE generates from typeVariable.
                    ItemSequence variables = ContextUtils.generate(SelectorFunction.FIRST_BOUND_VARIABLE, typeVariable);
                    Type[] bounds = ((TypeVariable) ContextUtils.last(variables)).getBounds();
                    Type bound = (Type) ArrayFills.first(bounds);
                    // kotlinTypes keeps the bound non-null. Otherwise a class whose names agree
                    // gets a FLEXIBLE bound. A class whose names differ gets a NULLABLE bound
                    // unless its type parameter at this index is the built-in Any type.
                    Nullability boundNullability = Nullability.NOT_NULL;
                    if (!useKotlinTypes) {
                        if (hasDifferentName(kClass)) {
                            if (!TypeComparison.isSameType(TypeFactory.createType((Classifier) ViewUtils.toFlowList(kClass).get(index), null, 7), BuiltInTypes.ANY_TYPE)) {
                                boundNullability = Nullability.NULLABLE;
                            }
                        } else {
                            boundNullability = flexible;
                        }
                    }
                    TypeProjection star = TypeProjection.STAR;
                    bound.getClass();
                    // Mask 20 keeps the chosen nullability and starArguments = true, so the
                    // bound's own type arguments become stars. This stops the recursion for
                    // self-referencing bounds such as E extends Enum<E>.
                    TypeRef boundType = createType$default(bound, map, boundNullability, false, true, null, 20);
                    boundType.getClass();
                    arrayList.add(ScreenUtil.invariant(boundType));
                    index = nextIndex;
                }
                ReflectedType baseType = createTypeToken(cls, kClass, arrayList, false);
                TypeInfo result = withAnnotation(baseType, cls);
                result = result != null ? result : baseType;
                Iterable<TypeVariable> typeParameters2 = collectTypeParameters(cls);
                ArrayList arrayList2 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(typeParameters2, 10));
                Iterator<TypeVariable> it = typeParameters2.iterator();
                while (it.hasNext()) {
                    it.next();
                    arrayList2.add(TypeProjection.STAR);
                }
                List starProjections = arrayList2;
                ReflectedType nullableType = createTypeToken(cls, kClass, starProjections, true);
                ClassTypeSupplier supplier = new ClassTypeSupplier(cls, (byte) 7);
                return !result.equals(nullableType) ? new FlexibleTypeInfo(result, nullableType, true, supplier) : result;
            }
            // An array of a primitive component gets no type argument, because listOfNotNull drops
            // the null projection. An object array gets its component as its single argument.
            if (cls.isArray()) {
                TypeProjection componentProjection = null;
                Class<?> componentType = cls.getComponentType();
                if (!componentType.isPrimitive()) {
                    Class<?> componentType2 = cls.getComponentType();
                    componentProjection = createTypeProjection(componentType2, map, useKotlinTypes);
                }
                return withOutVariance(createTypeToken(javaType, TypeRegistry.INSTANCE.classOf(cls), CollectionUtils2.listOfNotNull(componentProjection), false), javaType, nullability, useKotlinTypes);
            }
            // Reached by non-generic classes, which get an empty argument list, and by generic
            // classes in star mode, which get one STAR per type parameter.
            ClickHandler kclass = TypeRegistry.INSTANCE.classOf(cls);
            Iterable<TypeVariable> typeParameters3 = collectTypeParameters(cls);
            ArrayList arrayList3 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(typeParameters3, 10));
            Iterator<TypeVariable> it2 = typeParameters3.iterator();
            while (it2.hasNext()) {
                it2.next();
                arrayList3.add(TypeProjection.STAR);
            }
            List starProjections2 = arrayList3;
            typeToken = createTypeToken(javaType, kclass, starProjections2, false);
        } else if (javaType instanceof GenericArrayType) {
            // The array classifier is rebuilt from the erased class of the converted component, so
            // T[] uses the array class of T's erasure.
            Type genericComponentType = ((GenericArrayType) javaType).getGenericComponentType();
            TypeProjection componentProjection = createTypeProjection(genericComponentType, map, useKotlinTypes);
            TypeRef componentTypeRef = componentProjection.getType();
            componentTypeRef.getClass();
            Class arrayClass = ArrayClasses.arrayOf(AnnotationTypes.javaClassOf(TypeErasure.erasedClass(componentTypeRef)));
            return withOutVariance(createTypeToken(javaType, TypeRegistry.INSTANCE.classOf(arrayClass), CollectionUtils2.listOf(componentProjection), false), javaType, nullability, useKotlinTypes);
        } else if (javaType instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) javaType;
            Type rawType = parameterizedType.getRawType();
            Class rawClass = (Class) rawType;
            ClickHandler kClass = (!useKotlinTypes || !rawClass.equals(Class.class)) ? TypeRegistry.INSTANCE.classOf(rawClass) : TypeRegistry.INSTANCE.classOf(ClickHandler.class);
            ArrayList arguments;
            if (useStarArguments) {
                // Arguments are gathered over the sequence generated from the type by OWNER_TYPE,
                // so an inner type also carries its owners' arguments; in star mode each becomes
                // STAR.
                ItemSequence owners = ContextUtils.generate(SelectorFunction.OWNER_TYPE, parameterizedType);
                SelectorFunction selector = SelectorFunction.TYPE_ARGUMENTS;
                Iterable<Type> typeArguments = ContextUtils.toList(new FlatteningSequence(owners, selector, IteratorFunction.ITERATOR));
                arguments = new ArrayList(CollectionUtils2.collectionSizeOrDefault(typeArguments, 10));
                Iterator<Type> it3 = typeArguments.iterator();
                while (it3.hasNext()) {
                    it3.next();
                    arguments.add(TypeProjection.STAR);
                }
            } else {
                ItemSequence owners2 = ContextUtils.generate(SelectorFunction.OWNER_TYPE, parameterizedType);
                SelectorFunction selector2 = SelectorFunction.TYPE_ARGUMENTS;
                Iterable<Type> typeArguments2 = ContextUtils.toList(new FlatteningSequence(owners2, selector2, IteratorFunction.ITERATOR));
                arguments = new ArrayList(CollectionUtils2.collectionSizeOrDefault(typeArguments2, 10));
                Iterator<Type> it4 = typeArguments2.iterator();
                while (it4.hasNext()) {
                    arguments.add(createTypeProjection(it4.next(), map, useKotlinTypes));
                }
            }
            typeToken = createTypeToken(javaType, kClass, arguments, false);
        } else {
            // A wildcard is valid only as a type argument, which createTypeProjection handles. Any
            // other unknown Type kind throws ReflectionException.
            if (!(javaType instanceof TypeVariable)) {
                if (!(javaType instanceof WildcardType)) {
                    throw new ReflectionException("Type is not supported: " + javaType + " (" + javaType.getClass() + ")");
                }
                Assertions.failType(javaType, "Wildcard type is not possible here: ");
                return null;
            }
            TypeVariable typeVariable3 = (TypeVariable) javaType;
            // The map from createTypeParameters is consulted first. Without an entry, the
            // variable's index in its declaration picks the matching parameter of the resolved
            // owner. An index of -1 makes getOrNull return null, which throws.
            TypeParameterImpl typeParameter = (TypeParameterImpl) map.get(typeVariable3);
            if (typeParameter == null) {
                TypeParameterized typeParameterized = resolveTypeParameter(typeVariable3);
                List<TypeParameterImpl> typeParameters = typeParameterized.getTypeParameters();
                TypeVariable[] typeParameters2 = typeVariable3.getGenericDeclaration().getTypeParameters();
                TypeParameterImpl typeParameterImpl = (TypeParameterImpl) CollectionUtils.getOrNull(ArrayFills.indexOf(typeParameters2, javaType), typeParameters);
                if (typeParameterImpl == null) {
                    throw new ReflectionException("Type parameter " + typeVariable3.getName() + " is not found in " + resolveTypeParameter(typeVariable3));
                }
                typeParameter = typeParameterImpl;
            }
            typeToken = createTypeToken(javaType, typeParameter, EmptyList3.INSTANCE, false);
        }
        // Outside kotlinTypes mode the plain token is combined with its mapped form when
        // ClassMappings has one, and then the requested nullability is applied.
        if (!useKotlinTypes) {
            ReflectedType annotated = withAnnotation(typeToken, javaType);
            TypeInfo result = annotated;
            // the mapped type is kept alone for supertypes and for an out parameter given a lower-bounded wildcard
            boolean keepAnnotated = groupKind == FeatureGroupKind.SUPERTYPE;
            if (!keepAnnotated && javaType instanceof ParameterizedType) {
                Type[] actualTypeArguments = ((ParameterizedType) javaType).getActualTypeArguments();
                Type lastArgument = actualTypeArguments.length == 0 ? null : actualTypeArguments[actualTypeArguments.length - 1];
                // This applies to cases such as Foo<? super X>, where the last type parameter of
                // the mapped class is declared OUT; the mapped form is then kept alone.
                if (lastArgument instanceof WildcardType && ((WildcardType) lastArgument).getLowerBounds().length == 1 && result != null) {
                    Classifier classifier = annotated.classifier;
                    List classTypeParameters = (List) ((ClickHandler) classifier).getTypeParameters();
                    if (((TypeParameterImpl) classTypeParameters.get(classTypeParameters.size() - 1)).variance == ProjectionVariance.OUT) {
                        keepAnnotated = true;
                    }
                }
            }
            if (keepAnnotated) {
                if (result == null) {
                    result = typeToken;
                }
            } else if (result != null) {
                TypeSupplier supplier = new TypeSupplier(javaType, (byte) 0);
                if (!result.equals(typeToken)) {
                    result = new FlexibleTypeInfo(result, typeToken, false, supplier);
                }
            } else {
                result = typeToken;
            }
            // Ordinal 0 keeps the result, 1 makes it nullable, and 2 builds a flexible pair from
            // the lower bound to a nullable upper bound. Any other ordinal reaches
            // noBranchMatched.
            int ordinal = nullability.ordinal();
            if (ordinal == 0) {
                return result;
            }
            if (ordinal == 1) {
                return result.withNullability(true);
            }
            if (ordinal != 2) {
                WhenErrors.noBranchMatched();
                return null;
            }
            // A primitive class under ordinal 2 skips this block and returns the plain typeToken.
            if (!isClass || !((Class) javaType).isPrimitive()) {
                TypeInfo lower = result.lowerBoundOrNull();
                if (lower == null) {
                    lower = result;
                }
                TypeInfo upper = result.upperBoundOrNull();
                TypeInfo nullableUpper = (upper != null ? upper : result).withNullability(true);
                TypeSupplier supplier = new TypeSupplier(javaType, (byte) 2);
                if (lower.equals(nullableUpper)) {
                    return lower;
                }
                return new FlexibleTypeInfo(lower, nullableUpper, false, supplier);
            }
        }
        // In kotlinTypes mode no nullability is applied, so the token keeps the non-null state
        // every branch above created it with.
        return typeToken;
    }

    /**
     * Works in two passes so that bounds can refer to any of the variables, including their own,
     * as in T extends Comparable<T>. The first pass creates one invariant TypeParameterImpl per
     * variable. The second converts each bound with the complete map and stores the results as
     * that parameter's upper bounds. The LinkedHashMap keeps declaration order, and a repeated
     * variable keeps a single entry.
     */
    public static final List createTypeParameters(TypeVariable[] typeVariableArr, TypeParameterized typeParameterized) {
        typeVariableArr.getClass();
        int capacity = CapacityCalc.mapCapacity(typeVariableArr.length);
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (TypeVariable typeVariable : typeVariableArr) {
            // The container is the declaration's owner when typeParameterized is an
            // OwnedDeclaration that has one, otherwise typeParameterized itself.
            OwnedDeclaration declaration = typeParameterized instanceof OwnedDeclaration ? (OwnedDeclaration) typeParameterized : null;
            TypeParameterized container;
            if (declaration == null || (container = ColorMatrix2.ownerOf(declaration)) == null) {
                container = typeParameterized;
            }
            linkedHashMap.put(typeVariable, new TypeParameterImpl(null, container, Objects.requireNonNull(typeVariable.getName()), ProjectionVariance.INVARIANT));
        }
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            TypeVariable typeVariable2 = (TypeVariable) entry.getKey();
            TypeParameterImpl typeParameterImpl = (TypeParameterImpl) entry.getValue();
            Type[] bounds = typeVariable2.getBounds();
            ArrayList arrayList = new ArrayList(bounds.length);
            for (Type type : bounds) {
                type.getClass();
                // Mask 30 applies every default: flexible nullability, no kotlin types, no star
                // arguments and the COMMON group.
                arrayList.add(createType$default(type, linkedHashMap, null, false, false, null, 30));
            }
            typeParameterImpl.getClass();
            typeParameterImpl.upperBoundsList = arrayList;
        }
        return CollectionUtils.toList(linkedHashMap.values());
    }

    /**
     * A non-wildcard becomes an invariant projection. ? super X becomes IN X, and ? extends X
     * becomes OUT X. ? and ? extends Object become STAR. A wildcard with more than one upper or
     * lower bound is reported through failType, and null is returned. Mask 26 passes kotlinTypes
     * through and defaults the rest.
     */
    public static final TypeProjection createTypeProjection(Type type, Map map, boolean kotlinTypes) {
        if (!(type instanceof WildcardType)) {
            TypeProjection star = TypeProjection.STAR;
            TypeRef typeRef = createType$default(type, map, null, kotlinTypes, false, null, 26);
            typeRef.getClass();
            return ScreenUtil.invariant(typeRef);
        }
        WildcardType wildcardType = (WildcardType) type;
        Type[] upperBounds = wildcardType.getUpperBounds();
        Type[] lowerBounds = wildcardType.getLowerBounds();
        if (upperBounds.length <= 1 && lowerBounds.length <= 1) {
            // A lower bound is checked first, so for List<? super Integer> this yields IN Integer
            // even though the wildcard also has an upper bound.
            if (lowerBounds.length == 1) {
                TypeProjection star2 = TypeProjection.STAR;
                Object lowerBound = ArrayFills.single(lowerBounds);
                TypeRef lowerType = createType$default((Type) lowerBound, map, null, kotlinTypes, false, null, 26);
                lowerType.getClass();
                return new TypeProjection(lowerType, ProjectionVariance.IN);
            }
            if (upperBounds.length != 1) {
                return TypeProjection.STAR;
            }
            if (Intrinsics.areEqual((Type) ArrayFills.single(upperBounds), Object.class)) {
                return TypeProjection.STAR;
            }
            TypeProjection star3 = TypeProjection.STAR;
            Object upperBound = ArrayFills.single(upperBounds);
            TypeRef upperType = createType$default((Type) upperBound, map, null, kotlinTypes, false, null, 26);
            upperType.getClass();
            return new TypeProjection(upperType, ProjectionVariance.OUT);
        }
        Assertions.failType(type, "Wildcard types with many bounds are not supported: ");
        return null;
    }
}
