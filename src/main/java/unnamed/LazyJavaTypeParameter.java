/*
 * Describes a type parameter read from Java code for the type system. It maps the parameter's
 * variance during construction, and it resolves upper bounds and annotations from the shared
 * context when asked.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LazyJavaTypeParameter extends TypeParameterBase {
   public final LazyAnnotations annotations;
   public final TransportHolder context;
   public final rbc javaTypeParameter;

   public LazyJavaTypeParameter(TransportHolder context, rbc javaTypeParameter, int index) {
      ServiceHolder holder = (ServiceHolder)context.holder;
      ClassifierType owner = (ClassifierType)holder.service;
      Declaration declaration = (Declaration)context.declaration;
      AnnotationSet annotationSet = ImageMetadataWriter.HELPER;
      JavaName name = AiScreensKt.getStringName((TypeContainer)context.container, javaTypeParameter.position);
      IoMode mode = javaTypeParameter.variance;
      VarianceKind variance;
      // Variance ordinals 0, 1 and 2 map to in, out and invariant; any other ordinal throws.
      switch(mode.ordinal()) {
      case 0:
         variance = VarianceKind.IN_VARIANCE;
         break;
      case 1:
         variance = VarianceKind.OUT_VARIANCE;
         break;
      case 2:
         variance = VarianceKind.INVARIANT;
         break;
      default:
         Errors.throwNoWhenBranchMatched();
         throw null;
      }

      boolean reified = javaTypeParameter.reified;
      super(index, annotationSet, declaration, owner, name, variance, reified);
      this.context = context;
      this.javaTypeParameter = javaTypeParameter;
      // Annotations are handed a lambda bound to this object rather than being computed here in
      // the constructor.
      this.annotations = new LazyAnnotations(owner, new TypeParameterLambda(this, (byte)22));
   }

   @Override
   public List computeUpperBounds() {
      TransportHolder context = this.context;
      MockEngine engine = (MockEngine)context.palette;
      List bounds = JavaTypeUtils.resolveBounds(this.javaTypeParameter, engine);
      List result;
      // A parameter with no declared bounds gets a single bound, the module's default bound, so
      // the returned list is never empty.
      if(bounds.isEmpty()) {
         result = CollectionUtils.singletonListOf(Logging.moduleOf(this).getDefaultBound());
      } else {
         Iterable boundTypes = bounds;
         TypeResolver typeResolver = (TypeResolver)context.typeResolver;
         // Each declared bound is resolved through the context's type resolver, keeping the
         // declared order.
         ArrayList resolved = new ArrayList(CollectionUtils.sizeOrDefault(boundTypes, 10));
         for(ListHolder bound : (Iterable<ListHolder>)boundTypes) {
            resolved.add(typeResolver.resolveType(bound));
         }

         result = resolved;
      }

      return result;
   }

   @Override
   public ItemCollection getAnnotations() {
      return this.annotations;
   }
}
