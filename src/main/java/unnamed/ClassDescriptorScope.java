/*
 * Serves class declarations for one package scope on demand. A lazily loaded set of class-name
 * strings gates each lookup, and a memoized function built from the pipeline's store produces the
 * ClassDeclaration for each ClassRequest. getContributedDescriptors draws on the inherited
 * allDescriptors and keeps only class declarations whose names pass the filter. This scope
 * contributes no functions, and its owner is the resolver passed to the constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ClassDescriptorScope extends LazyScope {
   public final PackageModel moduleDescriptor;
   public final PackageFragment externalResolver;
   public final LazyValue classNames;
   public final ListenerRemover classCache;

   public ClassDescriptorScope(ModelPipeline c, PackageModel moduleDescriptor, PackageFragment resolver) {
      super(c, null);
      this.moduleDescriptor = moduleDescriptor;
      this.externalResolver = resolver;
      // The same store backs both the lazy name set and the memoized class lookup.
      ClassifierType classifierType = (ClassifierType)((ComponentHolder)c.primaryRef).store;
      DispatchInvoker3 namesLoader = new DispatchInvoker3(c, this, (byte)16);
      this.classNames = new LazyValue(classifierType, namesLoader);
      this.classCache = classifierType.memoize(new SwitchingLambda(this, c, (byte)16));
   }

   @Override
   public final Collection getContributedDescriptors(KindFilter kindFilter, Function1 nameFilter) {
      kindFilter.getClass();
      // Unless the filter accepts classifiers or singleton classifiers, an empty list comes back
      // and allDescriptors is never evaluated.
      if (!kindFilter.accepts(KindFilter.SINGLETON_CLASSIFIERS | KindFilter.CLASSIFIERS)) {
         return EmptyList3.INSTANCE;
      } else {
         Iterable descriptors = (Iterable) allDescriptors.invoke();
         ArrayList result = new ArrayList<>();
         for (Object element : descriptors) {
            Declaration descriptor = (Declaration) element;
            // Declarations that are not classes are skipped, whatever the name filter says.
            if (descriptor instanceof ClassDeclaration) {
               DeclName nameObj = ((ClassDeclaration) descriptor).getName();
               nameObj.getClass();
               if (((Boolean) nameFilter.invoke(nameObj)).booleanValue()) {
                  result.add(element);
               }
            }
         }
         return result;
      }
   }

   @Override
   public final ClassifierDeclaration getContributedClassifier(DeclName lex, LookupSite locationDebug) {
      lex.getClass();
      locationDebug.getClass();
      // The location is only null-checked. Passing no SourceClass means the known-name set decides
      // whether the cache is consulted.
      return this.findClassDescriptor(lex, null);
   }

   @Override
   public final Collection getContributedFunctions(DeclName lexeme, LookupSite loc) {
      lexeme.getClass();
      // No functions are ever contributed here, so every name yields the shared empty list.
      return EmptyList3.INSTANCE;
   }

   @Override
   public final Set getClassifierNames(KindFilter kindFilter, Function1 nameFilter) {
      kindFilter.getClass();
      if (!kindFilter.accepts(KindFilter.CLASSIFIERS)) {
         return EmptySet3.INSTANCE;
      }

      Set knownNames = (Set)this.classNames.invoke();
      // A null name set means the names are not known. That case gives an empty mutable set
      // instead of null.
      if (knownNames != null) {
         HashSet<DeclName> result = new HashSet<>();

         for (String name : (Iterable<String>)knownNames) {
            result.add(DeclName.of(name));
         }

         return result;
      }

      this.moduleDescriptor.getClass();
      return new LinkedHashSet<>();
   }

   @Override
   public final Declaration getOwnerDeclaration() {
      return this.externalResolver;
   }

   public final ClassDeclaration findClassDescriptor(DeclName name, SourceClass typeParameters) {
      name.getClass();
      String asString = name.asString();
      asString.getClass();
      // Empty or special names never reach the cache and give null.
      if (asString.length() > 0 && !name.special) {
         Set knownNames = (Set)this.classNames.invoke();
         // The cache is used when a SourceClass is supplied, when no name set is known, or when
         // the set lists the name. For example, with known names {"A"} and no SourceClass, a
         // lookup of "B" returns null without calling the cache.
         if (typeParameters != null || knownNames == null || knownNames.contains(name.asString())) {
            ClassRequest request = new ClassRequest(name, typeParameters);
            return (ClassDeclaration)this.classCache.invoke(request);
         }
      }

      return null;
   }
}
