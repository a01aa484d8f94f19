/*
 * Function descriptor that wraps an underlying descriptor and belongs to a class descriptor, which
 * is also its dispatch receiver and what getCameraConfig returns. newCopy always makes kind 1
 * copies with this as the original, and createCopy makes kind 2 copies through a copy builder with
 * the empty substitutor. For substitution, the base class makes the copy, then the original
 * underlying descriptor is substituted against the copy's return type, giving null when that
 * fails. The original-descriptor accessors all return the base original cast to this class.
 */
package unnamed;

public final class SubstitutedFunction extends FunctionDescriptorBase implements CameraConfigProvider
{
    public static final ConfigTypeHandler CONFIG_HANDLER = new ConfigTypeHandler((byte) 11);
    public final ClassifierType classifierType;
    public final ClassDescriptor2 classDescriptor;
    public UnderlyingDescriptor underlying;

    public SubstitutedFunction(ClassifierType classifierType, ClassDescriptor2 callableMemberDescriptor1,
                         UnderlyingDescriptor type1, SubstitutedFunction callableMemberDescriptor2,
                         ItemCollection annotations, int kind, DefaultKeyHolder source)
    {
        super(kind, annotations, callableMemberDescriptor1, callableMemberDescriptor2, SourceKind.DEFAULT, source);
        this.classifierType = classifierType;
        classDescriptor = callableMemberDescriptor1;
        this.underlying = type1;
        final TaskInvoker loggerFactory = new TaskInvoker(this, type1, (byte) 16);
        classifierType.getClass();
        new LazyValue(classifierType, loggerFactory);
    }

    @Override
    public final CallableDescriptor substitute(Substitutor substitutor)
    {
        return doSubstitute(substitutor);
    }

    @Override
    public final DeclarationOwner getCameraConfig()
    {
        return classDescriptor;
    }

    @Override
    public final KotlinType getReturnType()
    {
        KotlinType result = returnType;
        // getClass acts as a null check, so a missing return type fails with NullPointerException
        // instead of returning null.
        result.getClass();
        return result;
    }

    @Override
    public final CallableDescriptor getOriginal()
    {
        Annotator x = super.getOriginalDescriptor();
        x.getClass();
        // A base original of any other type fails with ClassCastException.
        return ((SubstitutedFunction) x);
    }

    @Override
    public final FunctionDescriptorBase newCopy(int kind, ItemCollection annotations, Declaration owner,
                                          Annotator original, ComposeHolder source, DefaultKeyHolder createDescriptorIfAny)
    {
        owner.getClass();
        if (kind == 0)
        {
            // Kind 0 is rejected: throw null raises a NullPointerException.
            throw null;
        }
        annotations.getClass();
        // The copy keeps the classifier, class descriptor and underlying descriptor, records this
        // as its original, and always uses kind 1 with createDescriptorIfAny as its source. owner
        // is only null-checked, and original and source are not used.
        return new SubstitutedFunction(classifierType, classDescriptor, underlying, this, annotations, 1, createDescriptorIfAny);
    }

    @Override
    public final SubstitutedFunction doSubstitute(Substitutor substitutor)
    {
        substitutor.getClass();
        Annotator copy = super.doSubstitute(substitutor);
        copy.getClass();
        SubstitutedFunction newSubstitutedFunction = ((SubstitutedFunction) copy);
        KotlinType returnType2 = newSubstitutedFunction.returnType;
        returnType2.getClass();
        // The substitutor is built from the copy's already substituted return type. It is applied
        // to the original of this descriptor's underlying, not to the current one.
        Substitutor originalSubstitutor = Substitutor.forType(returnType2);
        UnderlyingDescriptor newSubstitutor =
            underlying.getOriginal().substituteAsSelf(originalSubstitutor);
        if (newSubstitutor == null)
        {
            // A failed underlying substitution makes the whole substitution return null instead of
            // a copy.
            return null;
        }
        else
        {
            newSubstitutedFunction.underlying = newSubstitutor;
            return newSubstitutedFunction;
        }
    }

    @Override
    public final JavaMethod createCopy(Declaration newOwner, Modality modality,
                                         Visibility visibility)
    {
        visibility.getClass();
        CopyBuilder originalCopyBuilder = newCopyBuilder(Substitutor.EMPTY);
        originalCopyBuilder.newOwner = newOwner;
        originalCopyBuilder.newModality = modality;
        originalCopyBuilder.newVisibility = visibility;
        originalCopyBuilder.kind = 2;
        originalCopyBuilder.copyOverrides = false;
        FunctionDescriptorBase copy = originalCopyBuilder.target.buildCopy(originalCopyBuilder);
        copy.getClass();
        return ((SubstitutedFunction) copy);
    }

    @Override
    public final Declaration getDispatchReceiverParameter()
    {
        return classDescriptor;
    }

    @Override
    public final JavaMethod getCopyOrigin()
    {
        Annotator x = super.getOriginalDescriptor();
        x.getClass();
        return ((SubstitutedFunction) x);
    }

    @Override
    public final Declaration getSourceDescriptor()
    {
        Annotator x = super.getOriginalDescriptor();
        x.getClass();
        return ((SubstitutedFunction) x);
    }

    @Override
    public final Annotator getOriginalDescriptor()
    {
        Annotator x = super.getOriginalDescriptor();
        x.getClass();
        return ((SubstitutedFunction) x);
    }
}
