/*
 * Computes one of three pieces of a Java annotation's Kotlin model, chosen by kind. Kind 0 maps
 * the annotation's Java class through ClassIdMapper. Kind 1 resolves the annotation's type through
 * a chain of lookups. Any other kind turns the annotation's arguments into a list of name and
 * value pairs. Every branch reads the same AnnotationHolder, whose typeRef and pipeline supply the
 * data.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

public final class ExpressionInvoker implements Function0 {
    public final byte kind;
    public final AnnotationHolder holder;

    public ExpressionInvoker(AnnotationHolder AnnotationHolder, byte b) {
        this.kind = b;
        this.holder = AnnotationHolder;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        AnnotationHolder AnnotationHolder = this.holder;
        switch (b) {
            case 0:
                // The annotation's class id is turned into a Java class and mapped, and get()
                // unwraps the mapped result.
                return ClassIdMapper.mapClass(KotlinTypeUtils.getJavaClass(
                                KotlinTypeUtils.getAnnotationClassId(
                                        AnnotationHolder.typeRef.annotation)))
                        .get();
            case 1:
                ComposeRenderer findFqName = AnnotationHolder.findFqName();
                TypeRef typeRef = AnnotationHolder.typeRef;
                ModelPipeline ModelPipeline = AnnotationHolder.pipeline;
                // When no fully qualified name can be found, the result is an error type carrying
                // the type reference's text, not an exception.
                if (findFqName == null) {
                    return EmptyList.createError(
                            ErrorMessage.NOT_FOUND_FQNAME_FOR_JAVA_ANNOTATION,
                            new String[]{typeRef.toString()});
                }
                ModuleContext ModuleContext = (ModuleContext) ModelPipeline.primaryRef;
                DescriptorUtils descriptorUtils =
                        ((ModuleDescriptor) ModuleContext.module).descriptorUtils;
                ClassId2 classId = JavaToKotlinMapper.toClassId(findFqName);
                ClassDescriptor ClassDescriptor =
                        classId != null
                                ? descriptorUtils.findClassDescriptor(classId.getFqName())
                                : null;
                // This is the first fallback: when the class id mapped from the name gives no
                // descriptor, the module's resolver is asked about the annotation's Java class.
                if (ClassDescriptor == null) {
                    TypeRefWrapper typeRefWrapper =
                            new TypeRefWrapper(
                                    KotlinTypeUtils.getJavaClass(
                                            KotlinTypeUtils.getAnnotationClassId(
                                                    typeRef.annotation)));
                    DeferredAdapter deferredAdapter =
                            (DeferredAdapter)
                                    ((TypedHolder2) ModuleContext.resolverHolder).target;
                    if (deferredAdapter == null) {
                        // This throws if the module's resolver holder was never filled.
                        Intrinsics.throwUninitializedPropertyAccessException("resolver");
                        throw null;
                    }
                    ClassDescriptor = deferredAdapter.resolve(typeRefWrapper);
                    // This is the last fallback: a class id is built from the name's parent and
                    // short name, and the class is resolved through the module's JVM component
                    // pipeline.
                    if (ClassDescriptor == null) {
                        ModuleDescriptor moduleDescriptor =
                                (ModuleDescriptor) ModuleContext.module;
                        ClassId2 classId2 =
                                new ClassId2(findFqName.parent(), findFqName.path.shortName());
                        ComponentSet componentSet =
                                ((ClassDataResolver) ModuleContext.classDataResolver)
                                        .getComponents();
                        ModelPipeline jvmPipeline = (ModelPipeline) componentSet.pipeline;
                        ClassDescriptor =
                                ClassResolver.resolveClass(
                                        moduleDescriptor, classId2, jvmPipeline);
                    }
                }
                // Reaching here assumes one of the three lookups produced a descriptor. The result
                // is that class's default type.
                return ClassDescriptor.getDefaultType();
            default:
                ArrayList<ArgumentValue> arrayList =
                        AnnotationHolder.typeRef.getArguments();
                ArrayList pairs = new ArrayList();
                for (ArgumentValue reference : arrayList) {
                    ComposeHolder ComposeHolder = reference.name;
                    // An argument with no name is keyed under DefaultNames.DEFAULT_NAME.
                    if (ComposeHolder == null) {
                        ComposeHolder = DefaultNames.DEFAULT_NAME;
                    }
                    ValueArgument resolveValue =
                            AnnotationHolder.resolveValue(reference);
                    ObjectPair2 pair =
                            resolveValue != null
                                    ? new ObjectPair2(ComposeHolder, resolveValue)
                                    : null;
                    // Arguments whose value cannot be resolved are dropped, so the list can be
                    // shorter than the argument list.
                    if (pair != null) {
                        pairs.add(pair);
                    }
                }
                return Assets.createAnnotationList(pairs);
        }
    }
}
