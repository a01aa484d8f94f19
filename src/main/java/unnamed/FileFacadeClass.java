/*
 * Reflection view of a class that holds top-level declarations. It reports no constructors or
 * nested members. Lookups go through FileFacadeData, which is computed lazily under
 * LazyThreadSafetyMode.PUBLICATION. Functions and properties are resolved by name in its
 * declaration scope, while local properties and entries are read from package data and file parts
 * on demand. Identity rests on jClass alone, so two instances wrapping the same Class are equal
 * and share a hash code.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public final class FileFacadeClass extends ClassBase {
    public static final int DEFAULT_KIND;

    public final LazyValue data;

    public final Class<?> jClass;

    static {
        DEFAULT_KIND = 0;
    }

    public FileFacadeClass(Class<?> jClass) {
        super();
        this.jClass = jClass;
        FileFacadeLambda initializer = new FileFacadeLambda(this, (byte) 0);
        // Under PUBLICATION, concurrent first reads may each run the initializer, but every reader
        // sees the first value stored.
        this.data = LazyFactory.create(LazyThreadSafetyMode.PUBLICATION, initializer);
    }

    @Override
    public final Collection getConstructors() {
        return EmptyItems.INSTANCE;
    }

    @Override
    public final Collection getNestedMembers() {
        return EmptyItems.INSTANCE;
    }

    @Override
    public final Collection getProperties(SymbolName name) {
        SoftLazy scope = ((FileFacadeData) this.data.getValue()).scope;
        PropertyRef property = FileFacadeData.delegatedProperties[1];
        // invoke on the soft lazy scope yields the DeclarationScope. That scope is queried for
        // variables with this name as a reflection lookup.
        Object value = scope.invoke();
        return ((DeclarationScope) value).getVariables(name, LookupSource.FROM_REFLECTION);
    }

    @Override
    public final PropertyDecl getLocalProperty(int index) {
        SoftLazy scopeValue = ((FileFacadeData) this.data.getValue()).scope;
        PropertyRef property = FileFacadeData.delegatedProperties[1];
        Object value = scopeValue.invoke();
        DeclarationScope scope = (DeclarationScope) value;
        PackageScope packageScope;
        // Only a PackageScope carries the components and package data needed to deserialize a
        // local property. Any other scope makes the method return null.
        if (scope instanceof PackageScope) {
            packageScope = (PackageScope) scope;
        } else {
            packageScope = null;
        }
        if (packageScope != null) {
            ScopeComponents components = packageScope.components;
            PackageData packageData = packageScope.packageData;
            ProtoExtension extension = ProtoExtensions.localVariable;
            // Local properties are stored as indexed extensions of the package data
            PropertyProto proto = (PropertyProto) ProtoUtils.getExtensionAt(packageData, extension, index);
            // When no proto exists for index, control falls through to the null return.
            if (proto != null) {
                ContainerSource container = new ContainerSource(this);
                NameTable nameTable = (NameTable) components.nameTable;
                // Objects.requireNonNull throws NullPointerException if the package data has no
                // type table.
                TypeTableWrapper typeTable = new TypeTableWrapper(Objects.requireNonNull(packageData.typeTable));
                BinaryVersion version = (BinaryVersion) components.version;
                LocalPropertyDeserializer deserializer = LocalPropertyDeserializer.INSTANCE;
                // The property is deserialized with the scope's name table and version, and
                // ContainerSource links the result back to this class.
                return (PropertyDecl) DescriptorDeserializer.deserialize(this.jClass, container, proto, nameTable, typeTable, version, deserializer);
            }
        }
        return null;
    }

    @Override
    public final LocalEntry getLocalEntry(int index) {
        // Only the first file part is consulted. An empty part list, or an index past the end of
        // its entries, yields null through firstOrNull and getOrNull.
        FilePart part = (FilePart) CollectionsKt.firstOrNull((List) ((FileFacadeData) this.data.getValue()).parts.getValue());
        if (part != null) {
            ExtensionKey key = LocalEntryList.KEY;
            return (LocalEntry) CollectionsKt.getOrNull(((LocalEntryList) (ExtensionValue) ExtensionUtils.get(part.extensions, key)).entries, index);
        }
        return null;
    }

    @Override
    public final Class getMethodOwner() {
        // If the facade class resolves to null, jClass itself is reported as the owner of methods.
        Class value = (Class) ((FileFacadeData) this.data.getValue()).facadeClass.getValue();
        if (value == null) {
            return this.jClass;
        }
        return value;
    }

    @Override
    public final Collection getFunctions(SymbolName name) {
        SoftLazy scope = ((FileFacadeData) this.data.getValue()).scope;
        PropertyRef property = FileFacadeData.delegatedProperties[1];
        Object value = scope.invoke();
        return ((DeclarationScope) value).getFunctions(name, LookupSource.FROM_REFLECTION);
    }

    public final ArrayList collectMembers() {
        // Members of every part are appended in part order into a new list. Parts without members
        // add nothing, and no parts gives an empty list.
        Iterable value = (Iterable) (List) ((FileFacadeData) this.data.getValue()).parts.getValue();
        ArrayList list = new ArrayList<>();
        for (FilePart part : (Iterable<FilePart>) value) {
            IterableUtils.addAll(part.members, list);
        }
        return list;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof FileFacadeClass) {
            Class<?> otherClass = ((FileFacadeClass) other).jClass;
            if (this.jClass.equals(otherClass)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Class getJClass() {
        return this.jClass;
    }

    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public final String toString() {
        return "file class " + ClassIdMapper.fromClass(this.jClass).asString();
    }
}
