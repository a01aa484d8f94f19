/*
 * Method key made of an owning class internal name, a name, a parameter string and a return type,
 * with a dotted qualified signature computed once in the constructor. Equality and hashing use the
 * four parts; the derived signature takes no part in them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NameAndSignature {

    public final String classInternalName;

    public final ComposeHolder name;

    public final String parameters;

    public final String returnType;

    public final String qualifiedSignature;

    public NameAndSignature(String classInternalName, ComposeHolder name, String parameters, String returnType) {
        // getClass forces a NullPointerException on a null name before any field is assigned.
        name.getClass();
        this.classInternalName = classInternalName;
        this.name = name;
        this.parameters = parameters;
        this.returnType = returnType;
        // The second joined part concatenates the name's string form, the parameters in
        // parentheses and the return type.
        this.qualifiedSignature = ProtoMethods.joinWith('.', classInternalName, name + "(" + parameters + ")" + returnType);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NameAndSignature)) {
            return false;
        }
        NameAndSignature other = (NameAndSignature) obj;
        if (!this.classInternalName.equals(other.classInternalName) || !Intrinsics.areEqual(this.name, other.name) || !this.parameters.equals(other.parameters) || !this.returnType.equals(other.returnType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash mixes the same four fields equals compares, in the same order, using multiplier
        // 31 between steps.
        int hash = this.classInternalName.hashCode() * 31;
        int combined = HashCodes.combine((this.name.hashCode() + hash) * 31, 31, this.parameters);
        return this.returnType.hashCode() + combined;
    }

    @Override
    public final String toString() {
        // The text lists all four parts but leaves out qualifiedSignature.
        return TextBuilders.appendAndClose(new StringBuilder("NameAndSignature(classInternalName=").append(this.classInternalName).append(", name=").append(this.name)
                .append(", parameters=").append(this.parameters).append(", returnType="), this.returnType, ')');
    }
}
