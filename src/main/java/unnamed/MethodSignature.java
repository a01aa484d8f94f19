/*
 * Groups a method's return type, value parameters, type parameters and errors in final fields,
 * with equality, hashing and text built from all four.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import java.util.ArrayList;
import java.util.List;

public final class MethodSignature {
    public final KotlinType returnType;
    public final List valueParameters;
    public final ArrayList typeParameters;
    public final List errors;

    public MethodSignature(KotlinType kotlinType, List list, ArrayList arrayList, List list2) {
        this.returnType = kotlinType;
        this.valueParameters = list;
        this.typeParameters = arrayList;
        this.errors = list2;
    }

    /**
     * Identity short-circuits first, then each field is compared in turn; this object's fields
     * must be non-null, because equals is called on them.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MethodSignature) {
                MethodSignature methodSignature = (MethodSignature) obj;
                if (this.returnType.equals(methodSignature.returnType) && this.valueParameters.equals(methodSignature.valueParameters) && this.typeParameters.equals(methodSignature.typeParameters) && this.errors.equals(methodSignature.errors)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hash terms are chained by factor 31: returnType times 961 plus valueParameters, times 31
        // plus typeParameters, times 31, passed through HashCombiner.combineBoolean with 31 and
        // false, then the errors hash is added.
        return this.errors.hashCode() + HashCombiner.combineBoolean((this.typeParameters.hashCode() + (this.returnType.hashCode() * 961 + this.valueParameters.hashCode()) * 31) * 31, 31, false);
    }

    public final String toString() {
        // receiverType and hasStableParameterNames are printed as fixed null and false, since
        // neither is a field.
        return "MethodSignatureData(returnType=" + this.returnType + ", receiverType=null, valueParameters=" + this.valueParameters + ", typeParameters=" + this.typeParameters + ", hasStableParameterNames=false, errors=" + this.errors + ')';
    }
}
