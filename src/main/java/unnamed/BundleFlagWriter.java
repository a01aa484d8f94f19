/*
 * Writes a nullable Boolean into a Bundle under one of two keys, chosen by the kind byte. Kind 0
 * stores it with putBoolean and writes nothing when it is null. Any other kind always writes an
 * int.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

public final class BundleFlagWriter implements BundleWritable {
    public final byte kind;
    public final Boolean value;

    public BundleFlagWriter(Boolean bool, byte b) {
        this.kind = b;
        this.value = bool;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                BaseBundle bundle = (Bundle) obj;
                Boolean bool = this.value;
                if (bool != null) {
                    bundle.putBoolean("hw_accel", bool.booleanValue());
                }
                return;
            default:
                BaseBundle bundle2 = (Bundle) obj;
                Boolean bool2 = this.value;
                // Null becomes -1, true becomes 1 and false becomes 0, so a reader can tell an
                // unset value from false.
                if (bool2 == null) {
                    bundle2.putInt("lft", -1);
                } else if (bool2.booleanValue()) {
                    bundle2.putInt("lft", 1);
                } else {
                    bundle2.putInt("lft", 0);
                }
                return;
        }
    }
}
