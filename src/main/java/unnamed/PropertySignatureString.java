/*
 * Builds a property's JVM signature string once, in the constructor, and returns it from asString.
 * When the proto carries explicit indices, the name and descriptor strings are looked up and
 * joined. Otherwise the field signature is found, its encoded name gets a suffix chosen by
 * visibility and declaration kind, and "()" plus the field type is appended. A missing field
 * signature or owner name ends in a thrown failure.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Computes the JVM signature string of a property.
 */
public final class PropertySignatureString extends AdSignalUtils {
    public final ChainedProperty ownerDescriptor;
    public final NameResolver nameResolver;
    public final PropertyProto proto;
    public final StringResolver strings;
    public final TypeTable typeTable;
    public final String signature;

    public PropertySignatureString(ChainedProperty ownerDescriptor, NameResolver nameResolver,
                                   PropertyProto proto, StringResolver strings, TypeTable typeTable) {
        super();
        this.ownerDescriptor = ownerDescriptor;
        this.nameResolver = nameResolver;
        this.proto = proto;
        this.strings = strings;
        this.typeTable = typeTable;

        String sig;
        // For example, name "getX" and descriptor "()I" produce "getX()I".
        if (proto.hasIndices()) {
            // Use explicit signature if present
            sig = strings.getString(proto.indices.name).concat(strings.getString(proto.indices.desc));
        }
        else {
            String getterOwnerSignature;
            String getterName;

            PairKey fieldSignature = SignatureMapper.findFieldSignature(nameResolver, strings, typeTable, true);
            if (fieldSignature == null) {
                // The throw null after this call ends the path, so the builder is never reached
                // with a null field signature.
                Assertions.fail(ownerDescriptor, "No field signature for property: ");
                throw null;
            }

            String fieldName = fieldSignature.prefix;
            String fieldType = fieldSignature.suffix;
            StringBuilder sb = new StringBuilder(TypeEncoder.encode(fieldName));

            Declaration declaration = ownerDescriptor.getDeclaration();
            declaration.getClass();

            // A private property whose declaration is a FieldDeclaration gets "$" plus
            // NameJoiner's "_"-joined form of the name read from the JVM_FIELD_SIGNATURE
            // extension, with "main" used when the extension is absent.
            if (Intrinsics.areEqual(ownerDescriptor.getVisibility(), VisibilityConstants.PRIVATE) &&
                declaration instanceof FieldDeclaration) {

                FieldDeclaration fieldDesc = (FieldDeclaration) declaration;
                ProtoValue classProto = fieldDesc.proto;
                ExtensionKey key = ProtoKeys.JVM_FIELD_SIGNATURE;
                key.getClass();

                Number nameIndex = (Integer) ComposableLambda2.getExtension(classProto, key);
                String containerName = nameIndex != null ? strings.getString(nameIndex.intValue()) : "main";
                String containerToken = "$".concat(NameJoiner.INSTANCE.join("_", containerName));
                getterOwnerSignature = containerToken;
            }
            else if (Intrinsics.areEqual(ownerDescriptor.getVisibility(), VisibilityConstants.PROTECTED) &&
                     declaration instanceof PropertyDeclaration) {

                PropertyImpl self = (PropertyImpl) ownerDescriptor;
                BackingFieldHolder backingField = self.backingField;

                // A protected property backed by a ModuleAnnotation with a non-null annotation
                // gets "$" plus the last "/"-separated segment of the owner's path, passed through
                // JavaName.
                if (backingField instanceof ModuleAnnotation &&
                    ((ModuleAnnotation) backingField).annotation != null) {
                    ModuleAnnotation mod = (ModuleAnnotation) backingField;

                    String kotlinPath = mod.owner.name;
                    if (kotlinPath == null) {
                        ExceptionHelper.throwFor(10);
                        throw null;
                    }

                    String lastSegment = StringSlicing.afterLast('/', kotlinPath, kotlinPath);
                    String finalSuffix = JavaName.fromString(lastSegment).asString();
                    getterOwnerSignature = "$" + finalSuffix;
                }
                else {
                    // A protected property without such an annotated backing field gets no suffix,
                    // and neither does any other visibility.
                    getterOwnerSignature = "";
                }
            }
            else {
                getterOwnerSignature = "";
            }

            // The result joins the encoded name, the suffix, "()" and the field type; for example,
            // "x" with no suffix and type "I" gives "x()I".
            getterName = BuilderText.appendAll(sb, getterOwnerSignature, "()", fieldType);
            sig = getterName;
        }

        this.signature = sig;
    }

    @Override
    public final String asString() {
        return signature;
    }
}
