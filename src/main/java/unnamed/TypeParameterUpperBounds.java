/*
 * Describes a type parameter read from a reflected Java type variable, passing the superclass its
 * index, annotations, containing declaration, the variable's name and invariant variance.
 * getUpperBounds turns the variable's reflected bounds into converted types. It substitutes a
 * default when the only bound is Object or the list ends up empty. processBounds rewrites a list
 * of bounds through qualifier-based enhancement.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class TypeParameterUpperBounds extends AbstractTypeParameter {
   public final ModelPipeline context;
   public final TypeVariableWrapper typeParameter;

   public TypeParameterUpperBounds(ModelPipeline context, TypeVariableWrapper typeParameter, int index, Declaration containingDeclaration) {
      super(
         index,
         new TypeParameterAnnotations(context, typeParameter, false),
         containingDeclaration,
         (ClassifierType)((ResolverComponents)context.primaryRef).storage,
         JavaName.identifier(typeParameter.typeVariable.getName()),
         VarianceKind.INVARIANT,
         false
      );
      this.context = context;
      this.typeParameter = typeParameter;
   }

   @Override
   public List processBounds(List bounds) {
      ModelPipeline context = this.context;
      Iterable source = (Iterable)bounds;
      List result = new ArrayList(CollectionUtils2.collectionSizeOrDefault(source, 10));

      MappingOp bound;
      // The bound is added in the loop's update clause, after the body runs, so every input bound
      // yields exactly one entry, enhanced or unchanged, in the original order.
      for(Iterator iterator = source.iterator(); iterator.hasNext(); result.add(bound)) {
         bound = (MappingOp)iterator.next();
         BoundPredicate predicate = BoundPredicate.INSTANCE;
         // Bounds that match BoundPredicate are kept as given. Only the others go through
         // qualifier computation and enhancement, and a null enhancement result also keeps the
         // original bound.
         if (!TypeChecks.contains(bound, predicate, null)) {
            TypeQualifiers qualifiers = new BoundEnhancer(this, false, context, QualifierContext.TYPE_PARAMETER_BOUNDS, false).computeQualifiers(bound, EmptyList3.INSTANCE, null, false);
            MappingOp enhanced = TypeEnhancer.enhance(bound.unwrap(), qualifiers, 0, false).getType();
            if (enhanced != null) {
               bound = enhanced;
            }
         }
      }

      return result;
   }

   @Override
   public List getUpperBounds() {
      Type[] javaBounds = this.typeParameter.typeVariable.getBounds();
      ArrayList wrapped = new ArrayList(javaBounds.length);
      List wrappedList = (List)wrapped;
      int count = javaBounds.length;

      for(int index = 0; index < count; ++index) {
         Type type = javaBounds[index];
         wrapped.add(new zrc(type));
      }

      zrc single = (zrc)CollectionUtils.singleOrNull((List)wrapped);
      Type singleType;
      if (single != null) {
         singleType = single.a;
      } else {
         singleType = null;
      }

      // A lone Object bound is treated as no bound at all.
      Collection upperBounds;
      // Java reports Object.class as the bound of a type variable with no declared bound, so a
      // plain <T> lands here and ends with the default below.
      if (dt7.e(singleType, Object.class)) {
         upperBounds = (Collection)EmptyList3.INSTANCE;
      } else {
         upperBounds = (Collection)wrappedList;
      }

      if (upperBounds.isEmpty()) {
         // The default is a single flexible type spanning the module's anyType and
         // nullableAnyType.
         upperBounds = CollectionUtils2.listOf(TypeFactory.flexibleType(((ModuleData)((ResolverComponents)this.context.primaryRef).module).builtIns.anyType(), ((ModuleData)((ResolverComponents)this.context.primaryRef).module).builtIns.nullableAnyType()));
      } else {
         Iterable iterable = (Iterable)upperBounds;
         Collection converted = (Collection)(new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable, 10)));
         AppServices services = (AppServices)this.context.extraState;
         Iterator iterator = iterable.iterator();

         while(iterator.hasNext()) {
            zrc bound = (zrc)iterator.next();
            // Each bound is converted with common-usage resolution attributes; for example, <T
            // extends Number & Comparable<T>> yields two converted entries.
            converted.add(services.convertType(bound, ResolutionAttributes.create(UsageKind.COMMON, false, this, 3)));
         }

         upperBounds = converted;
      }

      return (List)upperBounds;
   }
}
