/*
 * Lookup node whose data and behaviour depend on kind: kind 0 wraps a list and answers find by
 * membership, while other kinds wrap a map and answer find by key.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class LookupNode extends LookupBase {
    public final Object data;
    public final byte kind;

    public LookupNode(Object obj, byte b) {
        this.kind = b;
        this.data = obj;
    }

    @Override
    public boolean isComplete() {
        switch (this.kind) {
            // Kind 1 never reports itself complete, and isEmpty8 for it reflects only its map.
            case 1:
                return false;
            default:
                return super.isComplete();
        }
    }

    @Override
    public boolean isEmpty8() {
        switch (this.kind) {
            case 1:
                Map map = (Map) this.data;
                return map.isEmpty();
            default:
                return super.isEmpty8();
        }
    }

    @Override
    public final LookupResult find(TypeAliasSource typeAliasSource) {
        byte b = this.kind;
        Object obj = this.data;
        switch (b) {
            case 0:
                ArrayList arrayList = (ArrayList) obj;
                // getClass serves as a null check on the argument.
                typeAliasSource.getClass();
                if (arrayList.contains(typeAliasSource)) {
                    // A listed source maps to the projection of its class id, cast to
                    // TypeVariableDescriptor; an unlisted source yields null.
                    ClassId classId = typeAliasSource.getClassId();
                    return TypeUtils.projectionOf((TypeVariableDescriptor) classId);
                }
                return null;
            default:
                Map map = (Map) obj;
                typeAliasSource.getClass();
                return (LookupResult) map.get(typeAliasSource);
        }
    }
}
