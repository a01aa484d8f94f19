/*
 * Exposes only the classifiers of a wrapped Scope. findClasses narrows the caller's kind filter to
 * its classifier bits, asks the scope for matching descriptors and keeps the Classifier instances.
 * findClass looks up a single classifier and passes it on only when it is a ClassDescriptor or a
 * ClassDescriptor2. The name sets and aliases come straight from the same scope.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public final class FilteredClassesProvider extends MemberScopeBase {

    public final Scope scope;

    @Override // unnamed.MemberScopeBase
    public final Collection findClasses(DescriptorKindFilter descriptorKindFilter, Function1 nameFilter) {
        DescriptorKindFilter createFilterForClasses;
        // Keeps only the classifier bits of the requested mask. A result of 0 means the caller
        // asked for no classifiers, so an empty list is returned and the scope is never queried.
        int classifierMask = DescriptorKindFilter.CLASSIFIER_MASK & descriptorKindFilter.mask;
        if (classifierMask == 0) {
            createFilterForClasses = null;
        } else {
            createFilterForClasses = new DescriptorKindFilter(classifierMask, descriptorKindFilter.kinds);
        }
        if (createFilterForClasses == null) {
            EmptyList emptyList = EmptyList.INSTANCE;
            return emptyList;
        }
        // The narrowed filter and the name filter go to the scope. The loop below still drops
        // every result that is not a Classifier, so the returned list holds only classifiers.
        Iterable classifiers = (Iterable) this.scope.getContributedDescriptors(createFilterForClasses, nameFilter);
        ArrayList arrayList = new ArrayList();
        for (Object obj : classifiers) {
            if (obj instanceof Classifier) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    @Override // unnamed.MemberScopeBase
    public final Set getFunctionNames() {
        return this.scope.getFunctionNames();
    }

    @Override
    public final String toString() {
        return "Classes from " + this.scope;
    }

    @Override // unnamed.MemberScopeBase
    public final ClassId findClass(ComposeHolder request, SourceElement source) {
        // A missing classifier and one of any other type both give null.
        ClassId invoke = this.scope.getContributedClassifier(request, source);
        if (invoke != null) {
            if (invoke instanceof ClassDescriptor) {
                return (ClassDescriptor) invoke;
            } else if (invoke instanceof ClassDescriptor2) {
                return (ClassDescriptor2) invoke;
            } else {
                return null;
            }
        }
        return null;
    }

    @Override // unnamed.MemberScopeBase
    public final Set getIndexedNames() {
        // The indexed names are the scope's classifier names, not its function names.
        return this.scope.getClassifierNames();
    }

    @Override // unnamed.MemberScopeBase
    public final Set getAliases() {
        return this.scope.getAliases();
    }

    public FilteredClassesProvider(Scope scope2) {
        this.scope = scope2;
    }

}
