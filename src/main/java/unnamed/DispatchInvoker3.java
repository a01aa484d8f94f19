/*
 * A single Kotlin no-argument function whose behaviour is picked by the kind byte, with target
 * cast to the type that kind expects. A target of the wrong type fails with ClassCastException.
 * Most kinds serve Kotlin reflection: they build types and callers, annotation argument maps,
 * report-level text, package member scopes and parameter annotations. Other kinds wrap properties
 * in getter or setter objects, run small state updates, or clear the stored history. Kind and
 * target are fixed at construction, so an instance does the same job each time it is invoked.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.ClassReference;

import kotlin.jvm.functions.Function0;

import com.ralbenex.database.bean.MaskTypeBean;
import com.tencent.mmkv.MMKV;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class DispatchInvoker3 implements Function0 {

    /**
     * Selects the switch branch in invoke(). Values 0 to 28 have their own case, and any other
     * value falls to the history-clearing default.
     */
    public final byte kind;
    /**
     * Subject of the selected case; its required type depends on kind.
     */
    public final Object target;

    public DispatchInvoker3(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Shared fallbacks: the empty map, the empty list and Unit are returned by several cases.
        Object emptyMap = EmptyMapValue.INSTANCE;
        List emptyList = EmptyListValue.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // Parameter index shift used by case 23. It stays 0 unless one of the constructor rules
        // there changes it.
        int offset = 0;
        // Stays null unless a case assigns it, so several cases return null when their lookup
        // finds nothing.
        Object result = null;
        switch (this.kind) {
            case 0: {
                // Kind 0 turns a Java method's generic return type into a type object. It passes
                // an empty attribute map, non-null nullability and fixed options.
                Type returnType = ((JavaMethodHolder) this.target)
                        .method
                        .getGenericReturnType();
                // getClass() here and in later cases acts only as a null check, throwing
                // NullPointerException on null.
                returnType.getClass();
                return TypeFactory.createType(
                        returnType,
                        EmptyMapValue.INSTANCE,
                        TypeNullability.NOT_NULL,
                        true,
                        false,
                        null,
                        24
                );
            }
            // Kind 1 builds the callable's type from its owner and the callable itself.
            case 1: {
                CallableMember callable =
                        (CallableMember) this.target;

                return TypeFactory.createCallableType(
                        callable.owner(),
                        callable
                );
            }
            // Kind 2 wraps the class reference in a new ClassData on every call; nothing is cached
            // here.
            case 2: {
                ClassReference ownerClass =
                        (ClassReference) this.target;

                return new ClassData(ownerClass);
            }
            case 3:
                return ReflectHelpers.build(
                        (ReflectProperty) this.target,
                        true
                );
            // Kind 4 derives the arguments of a retention annotation. Only an enum element whose
            // name is found in RETENTION_NAMES yields an argument; anything else returns the empty
            // map.
            case 4: {
                JavaAnnotationSource source =
                        (JavaPropertyAnnotationSource) this.target;
                Map map = AnnotationMappings.TARGET_NAMES;
                SourceElement element =
                        source.element;
                EnumSourceElement enumElement;
                if (element instanceof EnumSourceElement) {
                    enumElement = (EnumSourceElement) element;
                } else {
                    enumElement = null;
                }
                RetentionKind retention;
                EnumArgument argument;
                if (enumElement != null && (retention = (RetentionKind) AnnotationMappings.RETENTION_NAMES.get(
                        IdentifierName.identifier(enumElement.value.name()).asString()
                )) != null) {
                    // The argument names the enum class by splitting the built-in RETENTION name
                    // into parent package and short name. It names the entry by the matched
                    // retention's name.
                    QualifiedName retentionName = BuiltinNames.RETENTION;
                    retentionName.getClass();
                    QualifiedName parent = retentionName.parent();
                    IdentifierName shortName = retentionName.unsafe.shortName();
                    ClassIdentity classId = new ClassIdentity(parent, shortName);
                    IdentifierName entryName = IdentifierName.identifier(retention.name());
                    argument = new EnumArgument(classId, entryName);
                } else {
                    argument = null;
                }
                if (argument != null) {
                    // This is a single-entry map keyed by RETENTION_ARGUMENT, since this branch
                    // builds at most one argument.
                    result = Collections.singletonMap(
                            AnnotationParameterNames.RETENTION_ARGUMENT,
                            argument
                    );
                    result.getClass();
                }
                return result != null ? result : emptyMap;
            }
            // Kind 5 does the same for a target annotation. An array element passes all its
            // elements, a single enum element is wrapped in a one-element list, and other elements
            // give the empty map. A null from targetArgument also gives the empty map.
            case 5: {
                SourceElement element =
                        ((JavaTargetAnnotationSource) this.target).element;
                ArrayArgument pair;
                if (element instanceof ArraySourceElement) {
                    Map map_4 = AnnotationMappings.TARGET_NAMES;
                    pair = AnnotationMappings.targetArgument((
                            (ArraySourceElement) element
                    ).elements());
                } else if (element instanceof EnumSourceElement) {
                    Map map_5 = AnnotationMappings.TARGET_NAMES;
                    pair = AnnotationMappings.targetArgument(
                            CollectionHelpers.listOf(element)
                    );
                } else {
                    pair = null;
                }
                if (pair != null) {
                    result = Collections.singletonMap(
                            AnnotationParameterNames.TARGET_ARGUMENT,
                            pair
                    );
                    result.getClass();
                }
                return result != null ? result : emptyMap;
            }
            // Kind 6 renders report-level settings as strings: the global level first, then the
            // migration level if set, then one entry per user level. Example: descriptions strict,
            // warn and, for user key foo, ignore give strict, under-migration:warn, @foo:ignore.
            case 6: {
                ReportLevelSettings settings =
                        (ReportLevelSettings) this.target;
                GrowableList messages =
                        CollectionHelpers.newList();
                messages.add(settings.globalLevel.description);
                ReportLevel migrationLevel =
                        settings.migrationLevel;
                if (migrationLevel != null) {
                    messages.add(
                            "under-migration:".concat(migrationLevel.description)
                    );
                }
                // The order of the @ entries follows the iteration order of the userLevels map.
                for (Map.Entry entry : (Set<Map.Entry>) settings.userLevels.entrySet()) {
                    messages.add("@" + entry.getKey() + ":" + ((ReportLevel) entry.getValue()).description);
                }
                return (
                        String[]
                ) CollectionHelpers.build(
                        messages
                ).toArray(
                        new String[0]
                );
            }
            // Kind 7 runs the builtins initializer at most once. The initializer is cleared to
            // null right after it returns, so a later call finds null and reaches Checks.fail. If
            // invoke throws, the field stays set.
            case 7: {
                BuiltinsHolder holder =
                        (BuiltinsHolder) this.target;
                BuiltinsInitializer initializer =
                        holder.initializer;
                if (initializer != null) {
                    BuiltinsSettings settings =
                            (BuiltinsSettings) initializer.invoke();
                    holder.initializer =
                            null;
                    result = settings;
                } else {
                    Checks.fail(
                            "JvmBuiltins instance has not been initialized properly"
                    );
                }
                return result;
            }
            // Kind 8 creates one member scope per binary class in the package fragment, read
            // through the fragment's stored binaryClasses map. Classes for which the deserializer
            // returns null are dropped.
            case 8: {
                JvmPackageScopeHolder holder =
                        (JvmPackageScopeHolder) this.target;
                JavaPackageFragment fragment = holder.fragment;
                Iterable binaryClasses = (Iterable) (
                        (Map) StorageValues.get(
                                fragment.binaryClasses,
                                JavaPackageFragment.PROPERTIES[0]
                        )
                ).values();
                ArrayList list = new ArrayList<>();
                for (ReflectBinaryClass binaryClass : (Iterable<ReflectBinaryClass>) binaryClasses) {
                    PackageMemberScope transform = ((DeserializationFacade) ((JavaComponents) holder.context.components)
                            .deserializer)
                            .createScope(
                                    fragment,
                                    binaryClass
                            );
                    if (transform != null) {
                        list.add(transform);
                    }
                }
                return (MemberScopeHandle[])
                        ScopeUtils.compact(list)
                                .toArray(new MemberScopeHandle[0]);
            }
            // Kind 9 returns the member scope for a package's binary class. The scope is built
            // once per class id and cached in the module's ConcurrentHashMap. When the lazy slot
            // yields no binary class, the shared EmptyScope is returned.
            case 9: {
                PackageMetadataHolder holder =
                        (PackageMetadataHolder) this.target;
                LazySlot binaryClassSlot =
                        holder.binaryClass;
                PropertyRef binaryClassProperty =
                        PackageMetadataHolder.PROPERTIES[0];

                ReflectBinaryClass binaryClass =
                        (ReflectBinaryClass) binaryClassSlot.invoke();

                MemberScopeHandle scope;
                if (binaryClass != null) {
                    LazySlot moduleDataSlot = holder.moduleData;
                    PropertyRef moduleDataProperty = ModuleDataHolder.PROPERTIES[0];
                    Object moduleData = moduleDataSlot.invoke();
                    moduleData.getClass();
                    PackagePartCache packageParts = ((RuntimeModuleData) moduleData).packageParts;
                    DeserializationFacade facade = (DeserializationFacade) packageParts.facade;
                    ConcurrentHashMap scopes = (ConcurrentHashMap) packageParts.scopes;
                    Class klass = binaryClass.klass;
                    ClassIdentity classId = ReflectIds.classId(
                            klass
                    );
                    // The cache is checked first; only a miss pays for finding parts and
                    // deserializing them.
                    Object cached = scopes.get(classId);
                    if (cached == null) {
                        QualifiedName packageName = ReflectIds.classId(
                                klass
                        ).packageName;
                        ClassHeader header =
                                binaryClass.header;
                        HeaderKind headerKind =
                                (HeaderKind) header.kind;
                        HeaderKind multifileKind =
                                HeaderKind.MULTIFILE_CLASS;

                        List parts;
                        // A multifile header lists its part class names in header.data, and each
                        // part contributes its own scope. Any other header kind uses the class
                        // itself as the only part. A null data array is treated as an empty list
                        // of parts.
                        if (headerKind == multifileKind) {
                            String[] partNames = (String[]) header.data;
                            if (headerKind != multifileKind) {
                                partNames = null;
                            }
                            List partNameList;
                            if (partNames != null) {
                                partNameList = Arrays.asList(partNames);
                                partNameList.getClass();
                            } else {
                                partNameList = null;
                            }
                            Iterable names = (Iterable) (partNameList != null ? partNameList : emptyList);
                            ArrayList foundParts = new ArrayList<>();
                            parts = foundParts;
                            for (String partName : (Iterable<String>) names) {
                                // A null part name fails through NullChecks.fail. The throw null
                                // then ends the path with a NullPointerException if that helper
                                // returns.
                                if (partName == null) {
                                    NullChecks.fail(
                                            0
                                    );
                                    throw null;
                                }

                                // Part names use '/' between packages. Example: a/b/FooKt__Part
                                // becomes a.b.FooKt__Part, which is split into package a.b and
                                // short name FooKt__Part.
                                QualifiedName className = new QualifiedName(
                                        partName.replace('/', '.')
                                );
                                QualifiedName partPackage =
                                        className.parent();
                                IdentifierName partShortName =
                                        className.unsafe.shortName();
                                QualifiedName root = QualifiedName.ROOT;

                                UnsafeQualifiedName relativeName =
                                        TopLevelNames.of(
                                                partShortName
                                        ).unsafe;

                                relativeName.isRoot();
                                ReflectClassFinder finder = (ReflectClassFinder) packageParts.classFinder;
                                ((FileClassFinder) facade.components().finder).getClass();
                                MetadataVersionInfo.INSTANCE.getClass();
                                // Dots in the relative name become '$', and the package is
                                // prefixed unless it is the root. The example part gives
                                // a.b.FooKt__Part for the class finder.
                                String classIdText = Texts.replace(
                                        relativeName.text,
                                        '.',
                                        '$'
                                );
                                if (!partPackage.unsafe.isRoot()) {
                                    classIdText = partPackage + "." + classIdText;
                                }
                                LookupResult lookup = finder.findClass(
                                        classIdText
                                );

                                ReflectBinaryClass part;
                                if (lookup != null) {
                                    part = (ReflectBinaryClass) lookup.binaryClass;
                                } else {
                                    part = null;
                                }
                                // Parts the finder cannot locate are skipped rather than failing
                                // the whole scope.
                                if (part != null) {
                                    foundParts.add(
                                            part
                                    );
                                }
                            }
                        } else {
                            parts = CollectionHelpers.listOf(binaryClass);
                        }

                        ModuleRef module = (ModuleRef) facade.components().module;

                        // Every part's scope is created against one fragment stub built for this
                        // module and package name.
                        PackageFragmentStub fragment = new PackageFragmentStub(
                                module,
                                packageName,
                                (byte) 0
                        );

                        Iterable listOfParts = (Iterable) parts;

                        ArrayList list_1 = new ArrayList<>();
                        for (ReflectBinaryClass part : (Iterable<ReflectBinaryClass>) listOfParts) {
                            PackageMemberScope transform =
                                    facade.createScope(
                                            fragment,
                                            part
                                    );
                            if (transform != null) {
                                list_1.add(transform);
                            }
                        }
                        List list_3 = ListCopies.toList(
                                list_1
                        );
                        // The non-null part scopes are combined into one chained scope. Its debug
                        // name includes the package and the binary class.
                        MemberScopeHandle memberScope_2 = ChainedScopes.create(
                                "package " + packageName + " (" + binaryClass + ")",
                                (Iterable) list_3
                        );
                        // putIfAbsent settles races. If another thread stored a scope first, that
                        // scope is returned and used, so callers share one scope per class id and
                        // the freshly built one is discarded.
                        cached = scopes.putIfAbsent(
                                classId,
                                memberScope_2
                        );
                        if (cached == null) {
                            cached = memberScope_2;
                        }
                    }
                    cached.getClass();
                    scope = (MemberScopeHandle) cached;
                } else {
                    scope = EmptyScope.INSTANCE;
                }
                return scope;
            }
            // Kinds 10, 11 and 12 each wrap a property implementation in a new getter object of
            // the matching type.
            case 10: {
                PropertyImpl0 property =
                        (PropertyImpl0) this.target;
                return new PropertyGetter0(property);
            }
            case 11: {
                PropertyImpl1 property =
                        (PropertyImpl1) this.target;
                return new PropertyGetter1(property);
            }
            case 12: {
                PropertyImpl2 property =
                        (PropertyImpl2) this.target;
                return new PropertyGetter2(property);
            }
            // Kind 13 gives a value parameter's Java type from the caller's parameter types at the
            // parameter's position. Only callables whose container is a ClassContainer, or which
            // are top-level, are accepted. Others go to Failures.report, and result stays null.
            case 13: {
                ValueParameterRef parameter =
                        (ValueParameterRef) this.target;

                ReflectCallableDescriptor descriptor =
                        parameter.descriptor;

                if (!(descriptor.container() instanceof ClassContainer) && !CallableChecks.isTopLevel(descriptor)) {
                    StringBuilder builder = new StringBuilder("Only constructors and top-level callables are supported for now: ")
                            .append(descriptor.container());
                    Failures.report(
                            descriptor.getName(),
                            parameter.owner,
                            builder
                    );
                } else {
                    result = (Type) descriptor.caller().parameterTypes().get(
                            parameter.position
                    );
                }
                return result;
            }
            // Kind 14 builds a caller for the callable with the flag set.
            case 14: {
                ReflectCallableImpl callable = (ReflectCallableImpl) this.target;
                return CallableReflection.buildCaller(callable, true);
            }
            // Kind 15 wraps a mutable property in a new setter object.
            case 15: {
                MutablePropertyImpl property =
                        (MutablePropertyImpl) this.target;
                return new PropertySetter(property);
            }
            // Kind 16 only null-checks the holder's context component and returns null.
            case 16: {
                ((LazyClassHolder) this.target).context.component.getClass();
                return null;
            }
            // Kind 17 reads the module class from its lazy slot, null-checks it and casts it.
            case 17: {
                ModuleClassBase moduleClass = (ModuleClassBase) ((ModuleClassHolder) this.target).moduleSlot
                        .invoke();
                moduleClass.getClass();
                return (ModuleClass) moduleClass;
            }
            // Kind 18 stores the current value from IdSource into the mutable holder and returns
            // Unit.
            case 18:
                ((MutableIntHolder) this.target).setIntValue(IdSource.current());
                return unit;
            // Kind 19 parses the mask type's names into a map and wraps the map as LocalizedNames.
            case 19: {
                Map map9 = NameMaps.parse(
                        ((MaskTypeBean) this.target).getNames()
                );
                return new LocalizedNames(map9);
            }
            case 20: {
                Function0 provider =
                        ((ListSource) this.target).provider;
                // Without a provider the result is null rather than an empty list.
                return provider != null ? (List) provider.invoke() : result;
            }
            // Kind 21 hides the preview by setting visible to false, then drops the pending value.
            case 21: {
                PreviewState state =
                        (PreviewState) this.target;
                state.visible.setValue(
                        Boolean.FALSE
                );
                state.pending = null;
                return unit;
            }
            // Kind 22 resolves the completion with null.
            case 22:
                ((Completion) this.target).resolve(
                        null
                );
                return unit;
            // Kind 23 returns the annotations on one parameter. For synthetic callables, a value
            // parameter takes its annotations from its signature, and other parameter kinds get
            // the empty list. Otherwise the reflected method or constructor is read, with the
            // parameter index shifted to match Java's parameter array.
            case 23: {
                ParameterRef parameter =
                        (ParameterRef) this.target;
                List annotations = emptyList;
                if (CallableChecks.isSynthetic(parameter.callable())) {
                    if (parameter instanceof ValueParameterRef) {
                        ValueParameterRef valueParameter =
                                (ValueParameterRef) parameter;
                        // One annotated entry is produced for each signature parameter, each tied
                        // to the Java class of the container's default type.
                        ArrayList parameters = valueParameter.signature.parameters;
                        int size = CollectionHelpers.collectionSizeOrDefault(parameters, 10);
                        ArrayList arrayList = new ArrayList<>(size);
                        annotations = arrayList;
                        for (ParameterInfo info : (ArrayList<ParameterInfo>) parameters) {
                            arrayList.add(
                                    ParameterSupport.annotate(
                                            info,
                                            ReflectIds.toJavaClass(
                                                    valueParameter.descriptor.container().defaultType()
                                            )
                                    )
                            );
                        }
                    }
                } else {
                    Member member = parameter.callable().caller().member();
                    MemberSlot slot;
                    if (member instanceof Method) {
                        int index = parameter.getIndex();
                        // Instance methods shift the index down by one, while static methods keep
                        // it. Example: index 2 on an instance method reads
                        // getParameterAnnotations()[1].
                        int shift = !Modifier.isStatic((
                                (Method) member
                        ).getModifiers()) ? -1 : offset;
                        slot = new MemberSlot(member, index + shift, (byte) 3);
                    } else {
                        // Members that are neither methods nor constructors are reported as
                        // unsupported and give null.
                        if (!(member instanceof Constructor)) {
                            Failures.unsupported(
                                    member,
                                    "Unsupported parameter owner: "
                            );
                            return null;
                        }
                        Constructor constructor = (Constructor) member;
                        Class declaringClass = constructor.getDeclaringClass();
                        declaringClass.getClass();
                        String javaVersion;
                        // On a Java runtime whose version starts with 1., constructors of inner
                        // classes shift the index down by one.
                        if (ClassKinds.INSTANCE.of(declaringClass).isInner() && (javaVersion = System.getProperty(
                                "java.version"
                        )) != null && Texts.startsWith(
                                javaVersion,
                                "1.",
                                false
                        )) {
                            offset = -1;
                        } else if (constructor.getDeclaringClass().isEnum()) {
                            // Enum constructors shift by the annotation array length minus the
                            // parameter type count, plus 2. Example: 3 parameter types and 1
                            // annotation array give 1 - 3 + 2 = 0, so the index is used as is.
                            offset = constructor.getParameterAnnotations().length
                                    - constructor.getParameterTypes().length + 2;
                        }
                        int index = parameter.getIndex() + offset;
                        slot = new MemberSlot(member, index, (byte) 3);
                    }

                    // The shifted index must fall within the annotation array, or indexing throws
                    // ArrayIndexOutOfBoundsException.
                    int slotIndex = slot.index;

                    Member slotMember = (Member) slot.member;
                    if (slotMember instanceof Method) {
                        Annotation[] parameterAnnotations =
                                ((Method) slotMember).getParameterAnnotations()[slotIndex];
                        parameterAnnotations.getClass();
                        annotations = ArrayHelpers.asList(parameterAnnotations);
                    } else if (slotMember instanceof Constructor) {
                        Annotation[] parameterAnnotations =
                                ((Constructor) slotMember).getParameterAnnotations()[slotIndex];
                        parameterAnnotations.getClass();
                        annotations = ArrayHelpers.asList(parameterAnnotations);
                    }
                    // Only the reflected branch is filtered; synthetic results are returned
                    // unfiltered.
                    annotations = AnnotationFilters.filter(annotations);
                }
                return annotations;
            }
            // Kind 24 resolves the lazy source and returns its value.
            case 24:
                return ((LazyTypeHolder) this.target).source.resolve().value;
            // Kind 25 asks the factory for a scope, passing the shared request instance.
            case 25:
                return (MemberScopeHandle) ((ScopeProvider) this.target).factory.invoke(
                        ScopeRequest.INSTANCE
                );
            case 26:
                return ValueConverters.convert(
                        (
                                (ValueBox) this.target
                        ).value
                );
            // Kind 27 builds a new CopyableState around the same data object.
            case 27: {
                StateData data = ((CopyableState) this.target).data;
                return new CopyableState(data);
            }
            // Kind 28 maps a fresh option built from the mapper's own source.
            case 28: {
                ResultMapper mapper =
                        (ResultMapper) this.target;
                return mapper.map(OptionFactory.create(
                        mapper.source,
                        null,
                        3
                ));
            }
            // Any other kind clears the history. An empty JSON array is written under history_list
            // in the MMKV store, then HistoryStore.load() reloads the history into the view model.
            default: {
                MMKV store = HistoryStore.STORE;
                String json = "[]";
                HistoryStore.STORE.encode("history_list", json);
                ((HistoryViewModel) this.target).history.setValue(HistoryStore.load());
                return unit;
            }
        }
    }

    /**
     * Alternative constructor whose first argument is ignored; kind and target are set as in the
     * other constructor.
     */
    public DispatchInvoker3(Object ignored, Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }
}
