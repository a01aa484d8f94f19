/*
 * Maps ProtoSyntax ordinals to switch labels: PROTO3 gets 1 and every other constant keeps 0.
 */
package unnamed;

import com.google.protobuf.ProtoSyntax;

public abstract class ProtoSyntaxSwitchMap {
    public static final int[] $SwitchMap$com$google$protobuf$ProtoSyntax = new int[ProtoSyntax.values().length];

    static {
        // Swallowing NoSuchFieldError lets the class load even if the runtime enum lacks PROTO3.
        try {
            $SwitchMap$com$google$protobuf$ProtoSyntax[ProtoSyntax.PROTO3.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
    }
}
