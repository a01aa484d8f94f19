/*
 * A property descriptor that adds a const-candidate flag and an optional key/value initializer to
 * its base class. The constructor, create and createCopyWith check their required arguments and
 * send each missing one to $$$reportNull$$$0 with its own index, so the thrown message names that
 * argument and method. newCopy builds a fresh descriptor from this one's state. It rebuilds the
 * getter and setter so they belong to the copy, then initializes the copy with the new return type
 * and an optional receiver substitution. isConst and getCompileTimeValue read the two added
 * fields.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

public class EnhancedPropertyDescriptor extends PropertyDescriptorBase implements EnhancedDescriptor {
    /**
     * Needed for isConst to return true, but not enough on its own: the type checks in isConst
     * must also pass.
     */
    public final boolean isConstCandidate;
    /**
     * getCompileTimeValue compares first with the requested Name2 and returns second. When this is
     * null, no compile-time value is ever returned.
     */
    public final ErrorEvent initializerPair;

    public EnhancedPropertyDescriptor(Declaration declaration, ItemCollection annotations, Modality modality, Visibility visibility, boolean isVar, ComposeHolder name, DefaultKeyHolder source, ChainedProperty original, int kind, boolean isConstCandidate, ErrorEvent initializer) {
        super(declaration, original, annotations, modality, visibility, isVar, name, kind, source, false, false, false, false, false);
        // Indexes 0 to 6 map to the constructor's arguments in order. kind is an int, so a kind of
        // 0 is rejected the same way a null reference is.
        if (declaration == null) {
            $$$reportNull$$$0(0);
        }
        if (annotations == null) {
            $$$reportNull$$$0(1);
        }
        if (modality == null) {
            $$$reportNull$$$0(2);
        }
        if (visibility == null) {
            $$$reportNull$$$0(3);
        }
        if (name == null) {
            $$$reportNull$$$0(4);
        }
        if (source == null) {
            $$$reportNull$$$0(5);
        }
        if (kind == 0) {
            $$$reportNull$$$0(6);
        }
        this.isConstCandidate = isConstCandidate;
        this.initializerPair = initializer;
    }

    // Always throws; index 21 reports a null return value, every other index a null argument.
    public static void $$$reportNull$$$0(int index) {
        String pattern = index != 21 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null" : "@NotNull method %s.%s must not return null";
        Object[] args = new Object[(index == 21 ? 2 : 3)];
        // The default branch shares case 7, so index 0 also reports containingDeclaration, and the
        // other constructor indexes get their own cases.
        switch (index) {
            default:
            case 7:
                args[0] = "containingDeclaration";
                break;
            case 1:
            case 8:
                args[0] = "annotations";
                break;
            case 2:
            case 9:
                args[0] = "modality";
                break;
            case 3:
            case 10:
                args[0] = "visibility";
                break;
            case 4:
            case 11:
                args[0] = "name";
                break;
            case 5:
            case 12:
            case 18:
                args[0] = "source";
                break;
            case 6:
            case 16:
                args[0] = "kind";
                break;
            case 13:
                args[0] = "newOwner";
                break;
            case 14:
                args[0] = "newModality";
                break;
            case 15:
                args[0] = "newVisibility";
                break;
            case 17:
                args[0] = "newName";
                break;
            case 19:
                args[0] = "enhancedValueParameterTypes";
                break;
            case 20:
                args[0] = "enhancedReturnType";
                break;
            case 21:
                args[0] = "kotlin/reflect/jvm/internal/impl/load/java/descriptors/JavaPropertyDescriptor";
                break;
            case 22:
                args[0] = "inType";
                break;
        }
        // For index 21 the two slots hold a class and the method enhance. Otherwise slot 1 is the
        // class and slot 2 the method. For example, index 11 reports name in create.
        if (index == 21) {
            args[1] = "enhance";
        } else {
            args[1] = "kotlin/reflect/jvm/internal/impl/load/java/descriptors/JavaPropertyDescriptor";
        }
        // Index 21 sets nothing here because its array has only two slots. Indexes 0 to 6 fall to
        // default and report the constructor.
        switch (index) {
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                args[2] = "create";
                break;
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
                args[2] = "createSubstitutedCopy";
                break;
            case 18:
                args[2] = "createSubstitutedCopy";
                break;
            case 19:
            case 20:
                args[2] = "enhance";
                break;
            case 21:
                break;
            case 22:
                args[2] = "setInType";
                break;
            default:
                args[2] = "<init>";
                break;
        }
        String format = String.format(pattern, args);
        throw (index == 21 ? new IllegalStateException(format) : new IllegalArgumentException(format));
    }

    /**
     * Only declaration and name are checked here. The result is FINAL with kind 1, no original and
     * no initializer, so getCompileTimeValue returns null for it.
     */
    public static EnhancedPropertyDescriptor create(Declaration declaration, ResolvedAnnotations annotations, Visibility visibility, boolean isVar, ComposeHolder name, NamedWrapper source, boolean isConstCandidate) {
        if (declaration == null) {
            $$$reportNull$$$0(7);
        }
        if (name == null) {
            $$$reportNull$$$0(11);
        }
        return new EnhancedPropertyDescriptor(declaration, annotations, Modality.FINAL, visibility, isVar, name, source, null, 1, isConstCandidate, null);
    }

    @Override
    public final EnhancedDescriptor newCopy(KotlinType receiverType, ArrayList typeParams, KotlinType returnType, ErrorEvent initializer) {
        // When copy() returns this descriptor itself, the copy and both rebuilt accessors get a
        // null original link.
        ChainedProperty original = copy();
        if (original == this) {
            original = null;
        }
        Declaration declaration = getContainingDeclaration();
        ItemCollection annotations = getAnnotations();
        Modality modality = getModality();
        Visibility visibility = getVisibility();
        ComposeHolder name = getName();
        DefaultKeyHolder source = getSource();
        int kind = getKind();
        boolean isConstCandidate = this.isConstCandidate;
        EnhancedPropertyDescriptor result = new EnhancedPropertyDescriptor(declaration, annotations, modality, visibility, isVar, name, source, original, kind, isConstCandidate, initializer);
        EnhancedGetterDescriptor getter = this.getter;
        EnhancedGetterDescriptor enhancedGetterDescriptor = null;
        if (getter != null) {
            // The getter keeps its own annotations, modality, visibility and flags, but takes this
            // property's kind and the new owner result. Its return type becomes returnType.
            EnhancedGetterDescriptor enhancedGetterDescriptor2 = new EnhancedGetterDescriptor(result, getter.getAnnotations(), getter.getModality(), getter.getVisibility(), getter.isVar, getter.isLateInit, getter.isInline, getKind(), original == null ? null : original.getGetter(), getter.getSource());
            enhancedGetterDescriptor2.initialSignature = getter.initialSignature;
            enhancedGetterDescriptor2.returnType = returnType;
            enhancedGetterDescriptor = enhancedGetterDescriptor2;
        }
        EnhancedSetterDescriptor setter = this.setter;
        EnhancedSetterDescriptor enhancedSetterDescriptor = null;
        if (setter != null) {
            // The setter is rebuilt the same way, and its original is the original's setter when
            // an original exists.
            EnhancedSetterDescriptor enhancedSetterDescriptor2 = new EnhancedSetterDescriptor(result, setter.getAnnotations(), setter.getModality(), setter.getVisibility(), setter.isVar, setter.isLateInit, setter.isInline, getKind(), original == null ? null : original.getSetter(), setter.getSource());
            enhancedSetterDescriptor2.initialSignature = setter.initialSignature;
            // Reuses the old setter's first parameter unchanged. A null entry goes to the setter
            // class's own null reporter with index 6.
            Descriptor param = (Descriptor) setter.getParams().get(0);
            if (param == null) {
                EnhancedSetterDescriptor.$$$reportNull$$$0(6);
            }
            enhancedSetterDescriptor2.parameter = param;
            enhancedSetterDescriptor = enhancedSetterDescriptor2;
        }
        // Extension and backing-field flags carry over unchanged to the copy.
        result.setAccessors(enhancedGetterDescriptor, enhancedSetterDescriptor, this.extensionFlag, hasBackingField);
        Function0 function0 = this.callback;
        // The setter block is copied only when a callback is present, together with its hashKey.
        if (function0 != null) {
            result.setSetterBlock(this.hashKey, function0);
        }
        result.setSerialized(getHash());
        Substitution substitution = null;
        // A substitution is built only when a receiver type is given. Otherwise initialize gets
        // null.
        if (receiverType != null) {
            substitution = SubstitutionUtils.substitute(this, receiverType, ImageMetadataWriter.HELPER);
        }
        // The initializer argument is already stored by the constructor above. The last argument
        // here is always the empty list.
        result.initialize(returnType, getTypeParameters(), this.valueParams, substitution, EmptyList3.EMPTY);
        return result;
    }

    @Override
    public final boolean isExpect() {
        return false;
    }

    @Override
    public final boolean isConst() {
        // Precedence is (primitive-or-constant AND non-nullable) OR string. A non-null primitive
        // that is not a subtype of excludedName gives true. A nullable primitive gives false. A
        // string type gives true whenever the candidate flag is set.
        KotlinType type = getType();
        if (this.isConstCandidate) {
            if ((DescriptorUtils.isPrimitive(type) || ConstantTypes.isConstantType(type)) && !NullableTypes.isNullable(type) || DescriptorUtils.isString(type)) {
                Specification specification = DefaultSpecs.primarySpec;
                PackageFqName packageFqName = KnownTypes.excludedName;
                if (!TypeUtils.isSubtype(type, packageFqName) || DescriptorUtils.isString(type)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final Object getCompileTimeValue(Name2 name2) {
        ErrorEvent initializer = this.initializerPair;
        // Only the exact key the pair was built with matches. Any other key, or no pair, gives
        // null.
        if (initializer == null || !((Name2) initializer.first).equals(name2)) {
            return null;
        }
        return initializer.second;
    }

    @Override
    public final PropertyDescriptorBase createCopyWith(Declaration declaration, Modality modality, Visibility visibility, ChainedProperty original, int kind, ComposeHolder name) {
        if (declaration == null) {
            $$$reportNull$$$0(13);
        }
        if (modality == null) {
            $$$reportNull$$$0(14);
        }
        if (visibility == null) {
            $$$reportNull$$$0(15);
        }
        if (kind == 0) {
            $$$reportNull$$$0(16);
        }
        if (name == null) {
            $$$reportNull$$$0(17);
        }
        return new EnhancedPropertyDescriptor(declaration, getAnnotations(), modality, visibility, this.isVar, name, DefaultKeyHolder.defaultKey, original, kind, this.isConstCandidate, this.initializerPair);
    }

    @Override
    public final void setOutType(KotlinType inType) {
    }
}
