/*
 * Member scope built from class data. Its primary and secondary entries are filtered by flag bits
 * before they reach the MemberScopeBase constructor. Contributed descriptors come from a LazyValue
 * created with the classifier storage held in the config. getContributedDescriptors checks
 * kindFilter for null, never reads nameFilter and returns the lazy value's collection.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FilteredDescriptorsScope extends MemberScopeBase {
    public static final int DEFAULT_FLAGS = 0;
    public final LazyValue lazyDescriptors;

    public FilteredDescriptorsScope(ScopeContext parameters) {
        super(
            parameters.config,
            allowedPrimaryEntries(parameters.classData.primaryEntries),
            allowedSecondaryEntries(parameters.classData.secondaryEntries),
            EmptyList2.INSTANCE,
            ScopeDefaults.DEFAULT
        );
        ConfigSnapshot config = parameters.config;
        // The config's holder must be a StorageHolder whose storage is a ClassifierType; otherwise
        // these casts throw during construction.
        ClassifierType classifier = (ClassifierType)((StorageHolder) config.holder).storage;
        TaggedTask action = new TaggedTask(this, (byte) 18);
        // A null classifier throws NullPointerException here, before the LazyValue is built.
        classifier.getClass();
        this.lazyDescriptors = new LazyValue(classifier, action);
    }

    @Override
    public final Collection getContributedDescriptors(KindFilter kindFilter, Function1 nameFilter) {
        kindFilter.getClass();
        // The lazy value's result is cast, so it must be a Collection.
        return (Collection)this.lazyDescriptors.invoke();
    }

    /**
     * Keeps, in input order, each entry whose flags have PRIMARY_FLAG set. An empty list gives an
     * empty list, and a null list throws at the getClass() check.
     */
    private static ArrayList allowedPrimaryEntries(List unscopedDescriptors) {
        List allowed = unscopedDescriptors;
        unscopedDescriptors.getClass();
        ArrayList result = new ArrayList<>();
        for (Object element : (Iterable)allowed) {
            PrimaryEntry descriptor = (PrimaryEntry)element;
            if (EntryFlags.PRIMARY_FLAG.get(descriptor.flags)) {
                result.add(element);
            }
        }
        return result;
    }

    /**
     * Filters the same way as the primary list, but tests SECONDARY_FLAG; each element must be a
     * SecondaryEntry or the cast throws.
     */
    private static ArrayList allowedSecondaryEntries(List unscopedDescriptors) {
        List allowed = unscopedDescriptors;
        unscopedDescriptors.getClass();
        ArrayList result = new ArrayList<>();
        for (Object element : (Iterable)allowed) {
            SecondaryEntry descriptor = (SecondaryEntry)element;
            if (EntryFlags.SECONDARY_FLAG.get(descriptor.flags)) {
                result.add(element);
            }
        }
        return result;
    }
}
