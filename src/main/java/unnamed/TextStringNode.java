/*
 * Class node built from a ClassProto and a name resolver. The constructor null-checks both
 * arguments before the superclass constructor runs, resolves the class identifier from the proto's
 * fqName, and decodes a kind and a boolean from the proto's flags. Kind falls back to CLASS when
 * the flag decodes to null, and fqName returns the resolved identifier as a package name.
 */
package unnamed;

public final class TextStringNode extends ListSource {
    public final ClassProto classId;
    public final TextStringNode parent;
    public final ClassId2 classIdentifier;
    public final ClassKind kind;
    public final boolean flagged;

    public TextStringNode(ClassProto remoteClass, NameResolver typeTable, MakeupPalette makeupAssets, DefaultKeyHolder defaultKey, TextStringNode parent) {
        // The null checks are placed in a static helper because nothing may run before the super
        // call.
        super(checkArgs(remoteClass, typeTable), makeupAssets, defaultKey);
        this.classId = remoteClass;
        this.parent = parent;
        this.classIdentifier = AiScreensKt.resolveRange(typeTable, remoteClass.fqName);
        ClassKind classKind = (ClassKind) ProtoFlags.KIND_FLAG.get(remoteClass.flags);
        this.kind = classKind == null ? ClassKind.CLASS : classKind;
        this.flagged = ProtoFlags.BOOLEAN_FLAG.get(remoteClass.flags);
        ProtoFlags.EXTRA_FLAG.getClass();
    }

    private static NameResolver checkArgs(ClassProto remoteClass, NameResolver typeTable) {
        remoteClass.getClass();
        typeTable.getClass();
        return typeTable;
    }

    @Override // unnamed.ListSource
    public final PackageFqName fqName() {
        return this.classIdentifier.asFqName();
    }
}
