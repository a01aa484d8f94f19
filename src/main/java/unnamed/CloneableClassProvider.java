/*
 * Answers descriptor lookups for exactly one class, the one named by QualifiedNames.CLONEABLE, by
 * class id, by package or by package and short name. The static initializer derives that class's
 * short name and id once. The descriptor itself comes from cloneableClass, built with the module
 * and a ClassDescriptorCallback and read through Lazies.getValue. Any other id or package gets
 * null or an empty collection.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.Collections;
import java.util.Objects;

public final class CloneableClassProvider implements ClassDescriptorProvider {
    /**
     * Element 0 is the property reference that both lookups pass to Lazies.getValue together with
     * cloneableClass.
     */
    public static final ImageLayer3[] delegatedProperties = {new DelegatedPropertyRef(CloneableClassProvider.class, "cloneable",
            "getCloneable()Lorg/jetbrains/kotlin/descriptors/impl/ClassDescriptorImpl;", 0)};
    public static final CloneableProviderCompanion companion = new CloneableProviderCompanion((byte) 0);
    /**
     * getClassNames and hasClass only answer for this package.
     */
    public static final ComposeRenderer cloneableFqName = StdNames.PACKAGE;
    public static final ComposeHolder cloneableName;
    public static final ClassId2 cloneableClassId;
    public final StorageManager storageManager;
    public final Function1 computeContainingDeclaration;
    public final DescriptorLazyValue cloneableClass;

    public CloneableClassProvider(StorageProviderRef module, StorageManager storageManager) {
        ContainingDeclarations defaultDeclaration = ContainingDeclarations.DEFAULT;
        this.storageManager = storageManager;
        // Final and always set to ContainingDeclarations.DEFAULT; the constructor offers no other
        // value.
        this.computeContainingDeclaration = defaultDeclaration;
        this.cloneableClass = new DescriptorLazyValue(module, new ClassDescriptorCallback(this, module, (byte) 26));
    }

    @Override
    public final ClassDescriptor getClassDescriptor(ClassId2 classId) {
        Objects.requireNonNull(classId);
        // A non-matching id returns null without reading cloneableClass.
        if (!classId.equals(cloneableClassId)) {
            return null;
        }
        ImageLayer3 property = delegatedProperties[0];
        return (ClassDescriptorImpl) Lazies.getValue(this.cloneableClass, property);
    }

    @Override
    public final Collection getClassNames(ComposeRenderer packageFqName) {
        Objects.requireNonNull(packageFqName);
        if (!packageFqName.equals(cloneableFqName)) {
            // A non-matching package gets an empty collection; the matching package gets a
            // one-element list.
            return EmptyLists.INSTANCE;
        }
        ImageLayer3 property = delegatedProperties[0];
        return (Collection) Collections.singletonList((ClassDescriptorImpl) Lazies.getValue(this.cloneableClass, property));
    }

    @Override
    public final boolean hasClass(ComposeRenderer packageFqName, ComposeHolder name) {
        Objects.requireNonNull(packageFqName);
        Objects.requireNonNull(name);
        // Both the short name and the package must match.
        return name.equals(cloneableName) && packageFqName.equals(cloneableFqName);
    }

    static {
        QualifiedName name = QualifiedNames.CLONEABLE;
        cloneableName = name.getShortName();
        ComposeRenderer rootPackage = name.getRootPackage();
        cloneableClassId = new ClassId2(rootPackage.getPackage(), rootPackage.segment.getShortName());
    }
}
