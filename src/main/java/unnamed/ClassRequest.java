/*
 * Value key pairing a ClassId2 with a list of type parameters; equality and hashing cover both
 * fields, so requests with an equal class and an equal list match as keys.
 */
package unnamed;

import java.util.List;

public final class ClassRequest {
    public final ClassId2 classId;
    public final List typeParameters;

    public ClassRequest(ClassId2 classId, List typeParameters) {
        this.classId = classId;
        this.typeParameters = typeParameters;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ClassRequest) {
                ClassRequest classRequest = (ClassRequest) obj;
                return ObjectEquality.equal(this.classId, classRequest.classId) && this.typeParameters.equals(classRequest.typeParameters);
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // classId and typeParameters are dereferenced directly, so both must be non-null for
        // hashing.
        return this.typeParameters.hashCode() + (this.classId.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ClassRequest(classId=" + this.classId + ", typeParametersCount=" + this.typeParameters + ')';
    }
}
