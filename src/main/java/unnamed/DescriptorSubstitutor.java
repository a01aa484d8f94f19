/*
 * Builds a substituted copy of a property descriptor. The constructor snapshots the original's
 * owner, receiver parameter, visibility, kind, name and type into fields, some of which callers
 * can change before calling substitute. substitute copies the original with those values,
 * substitutes its type parameters, type, receivers and context receivers, then rebuilds getter,
 * setter, backing and delegate field receivers and, if enabled, the overridden descriptors. It
 * returns null when the out type or the extension receiver cannot be substituted, or when the
 * setter does not end up with exactly one parameter.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class DescriptorSubstitutor {
   public final PropertyDescriptorBase original;
   public Declaration containingOwner;
   public ReceiverParameter receiverParameter;
   public VisibilityLevel visibility;
   public ChainedProperty delegateProperty;
   /**
    * Copied from the original; the value 2 makes private getter and setter visibilities become
    * INVISIBLE_FAKE in substitute.
    */
   public int kind;
   /**
    * Starts as EMPTY rather than anything taken from the original, and is passed to
    * substituteOrThrow together with the type parameters.
    */
   public SubstitutionSource sourceElement;
   /**
    * When true, the copy's overriddenDescriptors become the original's overridden properties, each
    * substituted; when false the copy keeps what copyWith gave it.
    */
   public boolean copyAnnotations;
   /**
    * Final, so callers can change owner, receiver, visibility, delegate, kind, source and the
    * flag, but not the extension receiver, name or type.
    */
   public final TypedValue2 extensionReceiver;
   public final ComposeHolder name;
   public final TypeModel type;

   public DescriptorSubstitutor(PropertyDescriptorBase original) {
      this.original = original;
      this.containingOwner = original.getContainingOwner();
      this.receiverParameter = original.getReceiverParameter();
      this.visibility = original.getVisibility();
      this.delegateProperty = null;
      this.kind = original.getKind();
      this.sourceElement = SubstitutionSource.EMPTY;
      this.copyAnnotations = true;
      this.extensionReceiver = original.extensionReceiver;
      this.name = original.getName();
      this.type = original.getType();
   }

   public final PropertyDescriptorBase substitute() {
      PropertyDescriptorBase original = this.original;
      // The copy is created first because substituteOrThrow and every receiver, parameter and
      // accessor built below take it as their owner.
      PropertyDescriptorBase copy = original.copyWith(this.containingOwner, this.receiverParameter, this.visibility, this.delegateProperty, this.kind, this.name);
      List typeParameters = original.getTypeParameters();
      // The cast requires getTypeParameters to return an ArrayList; any other List throws
      // ClassCastException here.
      int size = ((ArrayList)typeParameters).size();
      ArrayList substitutedTypeParameters = new ArrayList<>(size);
      // The sized list is passed in and later handed to setTypes as the copy's type parameters;
      // the returned TypeMapper does every substitution below.
      TypeMapper substitutor = MediaUtils.substituteOrThrow(typeParameters, this.sourceElement, copy, substitutedTypeParameters);
      TypeModel type = this.type;
      TypeModel outType = substitutor.substitute(type, TypeVariance.OUT_VARIANCE);
      // A type that cannot be substituted in out position aborts the whole copy with null.
      if(outType == null) {
         return null;
      }

      // The in-position result goes to setOutType only when present; a null here does not abort.
      TypeModel inType = substitutor.substitute(type, TypeVariance.IN_VARIANCE);
      if(inType != null) {
         copy.setOutType(inType);
      }

      TypedDescriptor substitutedExtension;
      if(this.extensionReceiver != null) {
         substitutedExtension = ((TypedDescriptor)this.extensionReceiver).substitute(substitutor);
         // An extension receiver that fails to substitute aborts with null, just like a failed out
         // type.
         if(substitutedExtension == null) {
            return null;
         }
      } else {
         substitutedExtension = null;
      }

      TypedValue2 secondaryReceiver = original.secondaryReceiver;
      ParameterDescriptor secondaryParameter;
      if(secondaryReceiver != null) {
         TypedDescriptor descriptor = (TypedDescriptor)secondaryReceiver;
         TypeModel substituted = substitutor.substitute(descriptor.getType(), TypeVariance.IN_VARIANCE);
         // Unlike the extension receiver, a secondary receiver whose type fails is simply left out
         // as null.
         if(substituted != null) {
            descriptor.getValue();
            ReceiverImpl receiver = new ReceiverImpl(copy, substituted);
            AnnotationSet annotations = descriptor.getAnnotations();
            secondaryParameter = new ParameterDescriptor(copy, receiver, annotations);
         } else {
            secondaryParameter = null;
         }
      } else {
         secondaryParameter = null;
      }

      ArrayList contextParameters = new ArrayList<>();
      for(TypedValue2 receiver : (List<TypedValue2>)original.contextReceivers) {
         TypedDescriptor descriptor = (TypedDescriptor)receiver;
         TypeModel substituted = substitutor.substitute(descriptor.getType(), TypeVariance.IN_VARIANCE);
         ParameterDescriptor parameter;
         // Context receivers whose types fail are dropped rather than aborting, so the copy can
         // end up with fewer than the original; e.g. three receivers with one failing give two
         // parameters.
         if(substituted == null) {
            parameter = null;
         } else {
            // The cast requires each context receiver's value to be a ConstantValue, whose name is
            // reused for the new parameter.
            ComposeHolder receiverName = ((ConstantValue)descriptor.getValue()).getName();
            descriptor.getValue();
            ValueParameterImpl value = new ValueParameterImpl(copy, substituted, receiverName);
            AnnotationSet annotations = descriptor.getAnnotations();
            parameter = new ParameterDescriptor(copy, value, annotations);
         }

         if(parameter != null) {
            contextParameters.add(parameter);
         }
      }

      copy.setTypes(outType, substitutedTypeParameters, substitutedExtension, secondaryParameter, contextParameters);
      AnnotatedDescriptor getterElement = original.getter;
      // The same default key serves as the source for both new accessors.
      ConfigTypeHandler source = DefaultKeyHolder.defaultKey;
      GetterDescriptor getter;
      if(getterElement == null) {
         getter = null;
      } else {
         AnnotationSet annotations = getterElement.getAnnotations();
         ReceiverParameter receiverParameter = this.receiverParameter;
         VisibilityLevel getterVisibility = original.getter.getVisibility();
         // Private accessors of a fake override become invisible
         VisibilityLevel resolvedVisibility = this.kind == 2 && VisibilityRules.isPrivate(VisibilityRules.normalize(getterVisibility.delegate.getKey())) ? VisibilityRules.INVISIBLE_FAKE : getterVisibility;
         AccessorInfo getterInfo = original.getter;
         boolean isDefault = getterInfo.isDefault;
         boolean isExternal = getterInfo.isExternal;
         boolean isInline = getterInfo.isInline;
         int accessorKind = this.kind;
         ChainedProperty delegate = this.delegateProperty;
         // With no delegate property, the constructor's default, the getter gets no delegate
         // getter; the setter below follows the same rule.
         GetterDescriptor delegateGetter = delegate == null ? null : delegate.getGetter();
         getter = new GetterDescriptor(copy, annotations, receiverParameter, resolvedVisibility, isDefault, isExternal, isInline, accessorKind, delegateGetter, source);
      }

      if(getter != null) {
         GetterDescriptor originalGetter = original.getter;
         TypeModel returnType = originalGetter.returnType;
         getter.substitutedParams = PropertyDescriptorBase.copyAccessorInfo(substitutor, originalGetter);
         // The return type is substituted in out position; a missing return type or a failed
         // substitution leaves it null.
         getter.setReturnType(returnType != null ? substitutor.substitute(returnType, TypeVariance.OUT_VARIANCE) : null);
      }

      AnnotatedDescriptor setterElement = original.setter;
      SetterDescriptor setter;
      if(setterElement == null) {
         setter = null;
      } else {
         AnnotationSet annotations = setterElement.getAnnotations();
         ReceiverParameter receiverParameter = this.receiverParameter;
         VisibilityLevel setterVisibility = original.setter.getVisibility();
         // Private accessors of a fake override become invisible
         VisibilityLevel resolvedVisibility = this.kind == 2 && VisibilityRules.isPrivate(VisibilityRules.normalize(setterVisibility.delegate.getKey())) ? VisibilityRules.INVISIBLE_FAKE : setterVisibility;
         AccessorInfo setterInfo = original.setter;
         boolean isDefault = setterInfo.isDefault;
         boolean isExternal = setterInfo.isExternal;
         boolean isInline = setterInfo.isInline;
         int accessorKind = this.kind;
         ChainedProperty delegate = this.delegateProperty;
         SetterDescriptor delegateSetter = delegate == null ? null : delegate.getSetter();
         setter = new SetterDescriptor(copy, annotations, receiverParameter, resolvedVisibility, isDefault, isExternal, isInline, accessorKind, delegateSetter, source);
      }

      if(setter != null) {
         // When substituting the original setter's parameters fails, a single parameter of the
         // builtins' Any type, carrying the first original parameter's annotations, takes their
         // place.
         List parameters = ValueParameterUtils.createParameters(setter, original.setter.getValueParameters(), substitutor, false, false, null);
         if(parameters == null) {
            parameters = Collections.singletonList(SetterDescriptor.createSetterParam(setter, Logging.getBuiltIns(this.containingOwner).getAnyType(),
                  ((AnnotatedDescriptor)original.setter.getValueParameters().get(0)).getAnnotations()));
         }

         // Anything other than exactly one parameter fails the assertion and the copy is abandoned
         // with null.
         if(parameters.size() != 1) {
            Assertions3.fail();
            return null;
         }

         setter.substitutedParams = PropertyDescriptorBase.copyAccessorInfo(substitutor, original.setter);
         ValueParameter parameter = (ValueParameter)parameters.get(0);
         if(parameter == null) {
            SetterDescriptor.throwNotNullViolation(6);
            throw null;
         }

         setter.setterParameter = parameter;
      }

      AnnotatedDescriptor backingField = original.backingField;
      ReceiverParameterImpl backingFieldReceiver;
      if(backingField == null) {
         backingFieldReceiver = null;
      } else {
         AnnotationSet annotations = backingField.getAnnotations();
         // Backing and delegate field receivers are rebuilt only when the original has them,
         // carrying over just their annotations.
         backingFieldReceiver = new ReceiverParameterImpl(annotations, copy);
      }

      AnnotatedDescriptor delegateField = original.delegateField;
      ReceiverParameterImpl delegateFieldReceiver;
      if(delegateField == null) {
         delegateFieldReceiver = null;
      } else {
         AnnotationSet annotations = delegateField.getAnnotations();
         delegateFieldReceiver = new ReceiverParameterImpl(annotations, copy);
      }

      copy.setAccessors(getter, setter, backingFieldReceiver, delegateFieldReceiver);
      if(this.copyAnnotations) {
         OverriddenList overridden = new OverriddenList();
         for(ChainedProperty property : (Collection<ChainedProperty>)original.getOverriddenDescriptors()) {
            overridden.add(property.substitute(substitutor));
         }

         copy.overriddenDescriptors = overridden;
      }

      // Only a const property that has an initializer factory gets the original initializer,
      // unsubstituted, together with that factory.
      if(original.isConst()) {
         NullaryFunction initializerFactory = original.compileTimeInitializerFactory;
         if(initializerFactory != null) {
            copy.setCompileTimeInitializer(original.compileTimeInitializer, initializerFactory);
         }
      }

      return copy;
   }
}
