/*
 * A single Function1 that runs one of many unrelated callbacks, chosen by the $arity byte fixed at
 * construction, against the captured $receiver and the invoke argument. Each case casts both to
 * the types it needs, so a receiver of the wrong type for its $arity fails with
 * ClassCastException. Some cases compute values for type and class resolution, such as reflective
 * annotation loading, class deserialization, supertype and nullability lookups. Others react to UI
 * or media events by updating view-model state, placing layouts or releasing sessions and clients,
 * and then return Unit. Any value without its own case, including 18, takes the default branch.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.android.installreferrer.api.InstallReferrerClient;
import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.ralbenex.album.GalleryActivity;
import com.ralbenex.beautycamera.widget.beauty.cameraX.BeautyCameraXView;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import com.telsatec.aiextension.AiExtensionViewModel;

public final class LambdaDispatcher5 implements Function1 {
    /**
     * Chooses the branch in invoke and never changes after construction, so one instance runs the
     * same case on every call.
     */
    public final byte $arity;
    /**
     * The captured object, which each case casts to the type that case expects.
     */
    public final Object $receiver;

    public LambdaDispatcher5(Object obj, byte b) {
        this.$arity = b;
        this.$receiver = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object receiver = this.$receiver;
        switch (this.$arity) {
            case 0: {
                // Case 0 walks the declared methods, constructors and fields of the class through
                // reflection and feeds their annotations into visitors that share visitorState,
                // then wraps the maps it created in an AnnotationStorage.
                AdRequestHandler3 loader = (AdRequestHandler3) receiver;
                ClassFileKey classFile = (ClassFileKey) obj;
                HashMap memberAnnotations = new HashMap<>();
                HashMap propertyConstants = new HashMap<>();
                HashMap annotationDefaults = new HashMap<>();
                VisitorState visitorState = new VisitorState(loader, memberAnnotations, propertyConstants, (byte) 3);
                Class javaClass = classFile.javaClass;
                for (Method method : javaClass.getDeclaredMethods()) {
                    JavaName methodName = JavaName.fromString(method.getName());
                    // The signature is the method name followed by the parenthesized parameter
                    // descriptors and the return-type descriptor, so overloads with different
                    // parameter types get distinct keys.
                    StringBuilder builder = new StringBuilder("(");
                    for (Class parameterType : method.getParameterTypes()) {
                        builder.append(ReflectClassUtil.descriptorOf(parameterType));
                    }
                    String descriptor = builder.append(")").append(ReflectClassUtil.descriptorOf(method.getReturnType())).toString();
                    MemberSignature signature = new MemberSignature(methodName.asString().concat(descriptor));
                    MethodAnnotationVisitor visitor = new MethodAnnotationVisitor(visitorState, signature);
                    for (Annotation annotation : method.getDeclaredAnnotations()) {
                        AnnotationProcessor.processAnnotation(visitor, annotation);
                    }
                    Annotation[][] parameterAnnotations = method.getParameterAnnotations();
                    // For methods each annotation array index is used as the parameter index
                    // directly, with no shift.
                    for (int index = 0; index < parameterAnnotations.length; index++) {
                        for (Annotation annotation : parameterAnnotations[index]) {
                            Class annotationType = JvmClassMapping.javaClass(JvmClassMapping.annotationClass(annotation));
                            AnnotationArgumentVisitor argumentVisitor = visitor.visitParameterAnnotation(index, ReflectClassUtil.classIdOf(annotationType), new ReflectAnnotationSource(annotation));
                            if (argumentVisitor != null) {
                                AnnotationProcessor.processAnnotationArguments(argumentVisitor, annotation, annotationType);
                            }
                        }
                    }
                    // visitEnd closes this member's visitor before the next member starts, and
                    // results build up in the shared visitorState across all members.
                    visitor.visitEnd();
                }
                for (Constructor constructor : javaClass.getDeclaredConstructors()) {
                    JavaName initName = SpecialNames.INIT;
                    StringBuilder builder = new StringBuilder("(");
                    for (Class parameterType : constructor.getParameterTypes()) {
                        builder.append(ReflectClassUtil.descriptorOf(parameterType));
                    }
                    // Constructors take the fixed INIT name and a V return descriptor, because
                    // Constructor has no return type to describe.
                    String descriptor = builder.append(")V").toString();
                    MemberSignature signature = new MemberSignature(initName.asString().concat(descriptor));
                    MethodAnnotationVisitor visitor = new MethodAnnotationVisitor(visitorState, signature);
                    for (Annotation annotation : constructor.getDeclaredAnnotations()) {
                        AnnotationProcessor.processAnnotation(visitor, annotation);
                    }
                    Annotation[][] parameterAnnotations = constructor.getParameterAnnotations();
                    // An empty annotation array skips the loop entirely, so no shift is computed.
                    if (parameterAnnotations.length != 0) {
                        // implicit leading parameters carry no annotations, so indices are shifted
                        int shift = constructor.getParameterTypes().length - parameterAnnotations.length;
                        for (int index = 0; index < parameterAnnotations.length; index++) {
                            for (Annotation annotation : parameterAnnotations[index]) {
                                Class annotationType = JvmClassMapping.javaClass(JvmClassMapping.annotationClass(annotation));
                                AnnotationArgumentVisitor argumentVisitor = visitor.visitParameterAnnotation(index + shift, ReflectClassUtil.classIdOf(annotationType), new ReflectAnnotationSource(annotation));
                                if (argumentVisitor != null) {
                                    AnnotationProcessor.processAnnotationArguments(argumentVisitor, annotation, annotationType);
                                }
                            }
                        }
                    }
                    visitor.visitEnd();
                }
                for (Field field : javaClass.getDeclaredFields()) {
                    JavaName fieldName = JavaName.fromString(field.getName());
                    String descriptor = ReflectClassUtil.descriptorOf(field.getType());
                    // Field keys join the name and type descriptor with '#' instead of using the
                    // parenthesized method form.
                    MemberSignature signature = new MemberSignature(SeparatorJoin.join('#', fieldName.asString(), descriptor));
                    ArrayList fieldAnnotations = new ArrayList<>();
                    for (Annotation annotation : field.getDeclaredAnnotations()) {
                        Class annotationType = JvmClassMapping.javaClass(JvmClassMapping.annotationClass(annotation));
                        ClassIdentifier classId = ReflectClassUtil.classIdOf(annotationType);
                        ReflectAnnotationSource source = new ReflectAnnotationSource(annotation);
                        // loadAnnotation gets fieldAnnotations to add to. A null visitor means the
                        // annotation's arguments are not processed.
                        AnnotationArgumentVisitor argumentVisitor = ((AdRequestHandler3) visitorState.loader).loadAnnotation(classId, source, fieldAnnotations);
                        if (argumentVisitor != null) {
                            AnnotationProcessor.processAnnotationArguments(argumentVisitor, annotation, annotationType);
                        }
                    }
                    // Fields with no loaded annotations get no map entry, so a missing key means
                    // the field has none.
                    if (!fieldAnnotations.isEmpty()) {
                        ((HashMap) visitorState.fieldAnnotations).put(signature, fieldAnnotations);
                    }
                }
                return new AnnotationStorage(memberAnnotations, propertyConstants, annotationDefaults);
            }
            case 1:
                // Case 1 builds a new value from the owner's scopeFactory on every call and caches
                // nothing here.
                return ((LazyScopeHolder) receiver).owner.scopeFactory.invoke();
            case 2: {
                DeserializationHost host = (DeserializationHost) receiver;
                // Case 2 resolves a name to a package fragment. A found fragment is initialized
                // with the host's components before it is returned, and null is returned when none
                // is found.
                DeserializedPackageFragment fragment = host.findClass((QualifiedName) obj);
                if (fragment != null) {
                    ServiceHolder components = host.components;
                    if (components == null) {
                        // components must be set before this lookup. Otherwise an
                        // uninitialized-property exception is thrown and the fragment is left
                        // uninitialized.
                        Intrinsics.throwUninitializedPropertyAccessException("components");
                        throw null;
                    }
                    fragment.initialize(components);
                }
                return fragment;
            }
            case 3: {
                TypeParameterOwner owner = (TypeParameterOwner) receiver;
                KotlinTypeRef type = (UnwrappedTypeRef) obj;
                // Case 3 gives true only when the type is not an error type, its classifier is a
                // type parameter, and that parameter belongs to a declaration other than owner. A
                // type parameter of owner itself gives false.
                boolean result = true;
                ClassifierDescriptor classifier;
                if (TypeUtils.isError(type)
                        || !((classifier = type.getConstructor().getDeclarationDescriptor()) instanceof TypeParameterDescriptor)
                        || Intrinsics.areEqual(((TypeParameterDescriptor) classifier).getContainingDeclaration(), owner)) {
                    result = false;
                }
                return result;
            }
            case 4: {
                AbstractTypeConstructor typeConstructor = (AbstractTypeConstructor) receiver;
                ItemHolder2 types = (ItemHolder2) obj;
                typeConstructor.getAlignment();
                Collection collection = types.allSupertypes;
                // Case 4 replaces an empty supertype collection with the constructor's default
                // supertype, or with an empty list when there is none, before processing.
                if (collection.isEmpty()) {
                    KotlinTypeRef defaultType = typeConstructor.defaultSupertypeIfEmpty();
                    List defaults = defaultType != null ? CollectionUtils.listOf(defaultType) : null;
                    collection = (Collection) (defaults == null ? EmptyList3.INSTANCE : defaults);
                }
                // processSupertypes takes a List, so any other collection is copied into one
                // first.
                List list = collection instanceof List ? (List) collection : null;
                if (list == null) {
                    list = CollectionsKt.toList((Iterable) collection);
                }
                List supertypes = typeConstructor.processSupertypes(list);
                // The processed list is written back into the holder that was passed in. That is
                // the only output, and the method returns Unit.
                types.supertypes = supertypes;
                return unit;
            }
            case 5: {
                AiExtensionViewModel viewModel = (AiExtensionViewModel) receiver;
                // Case 5 turns off the loading flag and drops the reference to the running job.
                viewModel.loadingState.setValue(Boolean.FALSE);
                viewModel.runningJob = null;
                return unit;
            }
            case 6:
                // Case 6 places the captured placeable at offset (0, 0) in the given placement
                // scope.
                LayoutPlacementScope.place((LayoutPlacementScope) obj, (LayoutPlaceable) receiver, 0, 0);
                return unit;
            case 7: {
                // Case 7 receives the color boxed and unboxes it to a packed long. It prepares the
                // background first, then passes the same color both directly and inside a
                // CustomKeyEntry.
                long color = PackedColor.unbox(obj);
                BackgroundEditorController controller = (BackgroundEditorController) receiver;
                controller.prepareBackground();
                controller.component.applyBackgroundColor(color, new CustomKeyEntry(color));
                return unit;
            }
            case 8: {
                int index = ((Number) obj).intValue();
                ((SnapshotStateList) receiver).get(index);
                return null;
            }
            case 9:
                Throwable th = (Throwable) obj;
                ((CancellableChannel) receiver).cancel();
                return unit;
            case 10: {
                IdentityHolderA signature = (IdentityHolderA) receiver;
                // Case 10 returns whether the signature computed for the captured holder is a key
                // in ParameterTypeSets.signatures.
                return ParameterTypeSets.signatures.containsKey(SignatureUtils.signatureOf(signature));
            }
            case 11: {
                // Case 11 wraps the result's image and the captured task in a CaptureCompletion,
                // then submits a CaptureRequestTask for the task's processor and returns what
                // FutureUtils.submit returns.
                CaptureResultHolder holder = (CaptureResultHolder) obj;
                CaptureTask captureTask = (CaptureTask) receiver;
                CaptureImage image = holder.getImage();
                CaptureCompletion completion = new CaptureCompletion(image, captureTask);
                CaptureProcessor processor = captureTask.processor;
                image.captureResult.getFrameNumber();
                return FutureUtils.submit(new CaptureRequestTask(processor, completion), true);
            }
            case 12: {
                ServiceRegistry registry = (ServiceRegistry) receiver;
                ReflectJavaMethod method = (ReflectJavaMethod) obj;
                boolean result = true;
                // Case 12 keeps a method (true) when memberFilter accepts it. The exception is an
                // interface-declared toString(), hashCode() or equals(Object), which is rejected.
                // A method the filter refuses is also false.
                if ((Boolean) registry.memberFilter.invoke(method)) {
                    Class<?> declaringClass = ((Method) method.getMember()).getDeclaringClass();
                    if (declaringClass.isInterface()) {
                        String name = method.getName().asString();
                        // The hash code narrows the name first and equals then confirms it, so a
                        // different name with a colliding hash still ends in false.
                        int hashCode = name.hashCode();
                        boolean isObjectMethod;
                        if (hashCode != -1776922004) {
                            if (hashCode == -1295482945) {
                                if (!name.equals("equals")) {
                                    isObjectMethod = false;
                                } else {
                                    // For equals only the first parameter is inspected. The method
                                    // counts as the Object one when that parameter's type is a
                                    // class named java.lang.Object, and a method with no
                                    // parameters counts as not matching.
                                    ReflectValueParameter parameter = (ReflectValueParameter) CollectionsKt.firstOrNull(method.getValueParameters());
                                    JavaType type = parameter != null ? parameter.getType() : null;
                                    ReflectClassifierType classifierType = type instanceof ReflectClassifierType ? (ReflectClassifierType) type : null;
                                    if (classifierType == null) {
                                        isObjectMethod = false;
                                    } else {
                                        JavaClassifier classifier = classifierType.classifier;
                                        QualifiedName fqName;
                                        isObjectMethod = classifier instanceof ReflectJavaClass
                                                && (fqName = ((ReflectJavaClass) classifier).getFqName()) != null
                                                && Intrinsics.areEqual(fqName.unsafeName.value, "java.lang.Object");
                                    }
                                }
                            } else if (hashCode != 147696667 || !name.equals("hashCode")) {
                                isObjectMethod = false;
                            } else {
                                // hashCode and toString match only with no parameters, so an
                                // overload such as toString taking an argument is kept.
                                isObjectMethod = ((ArrayList) method.getValueParameters()).isEmpty();
                            }
                        } else if (!name.equals("toString")) {
                            isObjectMethod = false;
                        } else {
                            isObjectMethod = ((ArrayList) method.getValueParameters()).isEmpty();
                        }
                        if (isObjectMethod) {
                            result = false;
                        }
                    }
                } else {
                    result = false;
                }
                return result;
            }
            case 13: {
                RouteAction resolver = (RouteAction) receiver;
                // Case 13 tries each step in a fixed order: factories, then the exclusion set,
                // then class data, then the enclosing context. Any step that finds nothing returns
                // null.
                ClassKey key = (ClassKey) obj;
                ClassIdentifier classId = key.classId;
                ServiceHolder components = resolver.components;
                // registered factories get the first chance to create the class
                Iterator iterator = ((Iterable) components.classFactories).iterator();
                while (iterator.hasNext()) {
                    ClassDescriptorNode created = ((ClassDescriptorFactory) iterator.next()).createClass(classId);
                    if (created != null) {
                        return created;
                    }
                }
                // Excluded ids are checked only after every factory has had its chance, so a
                // factory can still supply one of them.
                if (RouteAction.excludedClassIds.contains(classId)) {
                    return null;
                }
                // Class data carried in the key is used as it is. The finder is queried only when
                // the key has none.
                ClassData classData = key.classData;
                if (classData == null) {
                    classData = ((ClassDataFinder) components.classDataFinder).findClassData(classId);
                    if (classData == null) {
                        return null;
                    }
                }
                NameResolver nameResolver = classData.nameResolver;
                ClassProto classProto = classData.classProto;
                MetadataVersionSet metadataVersion = classData.metadataVersion;
                DefaultKeyHolder sourceElement = classData.sourceElement;
                ClassIdentifier outerClassId = classId.getOuterClassId();
                ConfigSnapshot context;
                // Top-level classes build a new context from their package fragment, while nested
                // classes reuse the context of their outer class.
                if (outerClassId == null) {
                    PackageFragmentProvider provider = (PackageFragmentProvider) components.packageFragmentProvider;
                    QualifiedName packageName = classId.packageName;
                    ArrayList fragments = new ArrayList<>();
                    provider.collectPackageFragments(packageName, fragments);
                    Object found = null;
                    for (Object candidate : fragments) {
                        PackageFragment fragment = (PackageFragment) candidate;
                        // The first fragment that is not a deserialized one is accepted without
                        // any check. A deserialized fragment is accepted only if its member scope
                        // lists the class's short name.
                        if (!(fragment instanceof DeserializedPackageFragment)
                                || ((PackageMemberScope) ((DeserializedPackageFragment) fragment).getMemberScope()).getClassNames().contains(classId.getShortClassName())) {
                            found = candidate;
                            break;
                        }
                    }
                    PackageFragment fragment = (PackageFragment) found;
                    if (fragment == null) {
                        return null;
                    }
                    TypeListMessage typeListMessage = classProto.typeTable;
                    MakeupPalette makeupPalette = new MakeupPalette(typeListMessage);
                    VersionRequirementTable emptyTable = VersionRequirementTable.EMPTY;
                    StringArrayMessage stringArrayMessage = classProto.versionRequirementTable;
                    VersionRequirementTable versionRequirements = StickerUi.createVersionRequirementTable(stringArrayMessage);
                    context = new ConfigSnapshot(components, nameResolver, fragment, makeupPalette, versionRequirements, metadataVersion, null, null, EmptyList3.INSTANCE);
                } else {
                    // For an id nested as A.B, A is resolved first through deserializeClass. It
                    // must be a DeserializedClassDescriptor whose member scope lists B, otherwise
                    // the result is null.
                    ClassDescriptorNode outer = resolver.deserializeClass(outerClassId, null);
                    DeserializedClassDescriptor outerClass = outer instanceof DeserializedClassDescriptor ? (DeserializedClassDescriptor) outer : null;
                    if (outerClass == null) {
                        return null;
                    }
                    if (!outerClass.getClassMemberScope().getClassNames().contains(classId.getShortClassName())) {
                        return null;
                    }
                    context = outerClass.context;
                }
                return new DeserializedClassDescriptor(context, classProto, nameResolver, metadataVersion, sourceElement);
            }
            case 14:
                ((ComposeDialog) receiver).dismiss();
                return unit;
            case 15: {
                SubstitutionTarget target = (SubstitutionTarget) receiver;
                SubstitutionContext substitutionContext = (SubstitutionContext) obj;
                // Case 15 asks the context's type system to substitute the captured target.
                return substitutionContext.getTypeSystem().substitute(target);
            }
            case 16: {
                DefinitionViewModel definitionViewModel = (DefinitionViewModel) receiver;
                // Case 16 ends loading and copies the current size index into the applied size
                // index.
                definitionViewModel.setLoading(false);
                int sizeIndex = definitionViewModel.sizeIndex.getIntValue();
                definitionViewModel.appliedSizeIndex.setIntValue(sizeIndex);
                return unit;
            }
            case 17: {
                JavaMethod javaMethod = (JavaMethod) obj;
                // Case 17 passes a non-null method to the collector and returns Unit. A null
                // argument is reported through NotNullChecks and the case returns null.
                if (javaMethod != null) {
                    ((PipelineHolder) receiver).collector.accept(javaMethod);
                    return unit;
                }
                NotNullChecks.reportNullArgument("Argument for @NotNull parameter 'descriptor' of kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils$1$1.invoke must not be null");
                return null;
            }
            case 19:
                // Case 19 cancels the native FFmpeg session whose id the captured EditResult
                // holds.
                FFmpegKitConfig.nativeFFmpegCancel(((EditResult) receiver).sessionId);
                return unit;
            case 20: {
                float value = ((Number) obj).floatValue();
                ((BeautyCameraXView) receiver).getFaceBeautyDataFactory();
                // The value is divided by 100, so 75 becomes 0.75. That result is stored on the
                // shared filterAttributes and published under filter_level.
                double filterLevel = value / 100.0;
                FilterAttributes attributes = FaceBeautyDataFactory.filterAttributes;
                attributes.filterLevel = filterLevel;
                attributes.updateAttributes("filter_level", Double.valueOf(filterLevel));
                return unit;
            }
            case 21: {
                Function0 factory = (Function0) obj;
                GalleryActivity activity = (GalleryActivity) receiver;
                // Case 21 stores a RunnableDispatcher in the static pending slot, replacing any
                // earlier one. Nothing runs at this point.
                PendingActions.pending = new RunnableDispatcher(activity, factory, (byte) 16);
                return unit;
            }
            case 22: {
                Editor edit = (Editor) obj;
                // Case 22 writes the captured string and then the int 0 into the editor, in that
                // order.
                EditorActions.putString(edit, (String) receiver);
                EditorActions.putInt(edit, 0);
                return unit;
            }
            // Cases 23 and 24 release the captured session or end the install-referrer connection.
            case 23:
                ((CloseableSession) receiver).close();
                return unit;
            case 24:
                ((InstallReferrerClient) receiver).endConnection();
                return unit;
            case 25: {
                IntersectionTypeRef intersection = (IntersectionTypeRef) receiver;
                TypeRefiner refiner = (TypeRefiner) obj;
                Iterable types = intersection.intersectedTypes;
                // Case 25 refines each intersected type with the given refiner, keeping the
                // original order.
                ArrayList refinedTypes = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(types, 10));
                boolean changed = false;
                for (KotlinTypeRef type : (Iterable<KotlinTypeRef>) types) {
                    refinedTypes.add(type.refine(refiner));
                    // changed turns true on the first element, so only an empty intersection skips
                    // building a new one and falls back to the original.
                    changed = true;
                }
                IntersectionTypeRef refined = null;
                if (changed) {
                    KotlinTypeRef alternative = intersection.alternative;
                    KotlinTypeRef refinedAlternative = null;
                    if (alternative != null) {
                        refinedAlternative = alternative.refine(refiner);
                    }
                    refinedTypes.isEmpty();
                    // The LinkedHashSet removes duplicates and keeps first-seen order. Two members
                    // that refine to the same type leave one entry.
                    LinkedHashSet set = new LinkedHashSet<>(refinedTypes);
                    set.hashCode();
                    refined = new IntersectionTypeRef(set);
                    // The alternative is refined separately and carried over to the new
                    // intersection.
                    refined.alternative = refinedAlternative;
                }
                return (refined != null ? refined : intersection).createType();
            }
            case 26: {
                SemanticVersion currentVersion = (SemanticVersion) receiver;
                QualifiedName name = (QualifiedName) obj;
                QualifiedName defaultPackage = JavaNullabilityDefaults.defaultPackage;
                SettingsMap settings = NullabilitySettings.DEFAULT_SETTINGS;
                // Case 26 finds a report level for an annotation name. An entry in the default
                // settings wins. Otherwise the annotation's status decides, and a name with no
                // status gives IGNORE.
                ReportLevel level = (ReportLevel) ((LookupFunction) settings.lookup).invoke(name);
                if (level == null) {
                    SettingsMap annotationSettings = JavaNullabilityDefaults.annotationSettings;
                    AnnotationStatus status = (AnnotationStatus) ((LookupFunction) annotationSettings.lookup).invoke(name);
                    if (status == null) {
                        level = ReportLevel.IGNORE;
                    } else {
                        SemanticVersion sinceVersion = status.sinceVersion;
                        // The since-version level applies once the current version has reached it.
                        // With since 5 and current 7, 5 - 7 = -2 is at most 0, so
                        // levelSinceVersion is used. A null since-version gives defaultLevel.
                        if (sinceVersion != null && sinceVersion.versionNumber - currentVersion.versionNumber <= 0) {
                            level = status.levelSinceVersion;
                        } else {
                            level = status.defaultLevel;
                        }
                    }
                }
                return level;
            }
            case 27: {
                ListMemberDeprecations deprecations = (ListMemberDeprecations) receiver;
                ObjectPair2 memberSignature = (ObjectPair2) obj;
                String memberName = (String) memberSignature.first;
                String replacement = (String) memberSignature.second;
                // Case 27 builds a HIDDEN deprecation for a List member. For the pair (a, b) the
                // message reads 'a()' member of List is redundant..., with b() as the replacement.
                List annotations = CollectionUtils.listOf(AnnotationFactory.createDeprecatedAnnotation(deprecations.builtIns.module,
                        TextConcat.concat("'", memberName,
                        "()' member of List is redundant in Kotlin and might be removed soon. Please use '", replacement,
                        "()' stdlib extension instead"), replacement + "()", "HIDDEN"));
                return annotations.isEmpty() ? EmptyAnnotations.INSTANCE : new AnnotationList(annotations, (byte) 0);
            }
            case 28: {
                AnnotationContext annotationContext = (AnnotationContext) receiver;
                JavaAnnotationRef annotation = (JavaAnnotationRef) obj;
                JavaName annotationName = JavaAnnotationMapper.annotationName;
                // Case 28 maps the Java annotation using the captured resolver context and
                // annotation owner.
                return JavaAnnotationMapper.mapAnnotation(annotationContext.resolverContext, annotation, annotationContext.annotationOwner);
            }
            default: {
                // Every $arity without its own case, including 18, builds a new
                // LazyClassMemberScope. Its boolean argument is true exactly when the class has an
                // additional supertype.
                LazyJavaClass lazyClass = (LazyJavaClass) receiver;
                return new LazyClassMemberScope(lazyClass.resolverContext, lazyClass, lazyClass.jClass, lazyClass.additionalSupertype != null, lazyClass.unsubstitutedScope);
            }
        }
    }
}
