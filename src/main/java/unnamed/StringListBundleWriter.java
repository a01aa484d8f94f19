/*
 * Writes a string list into a Bundle under a key chosen by kind. Kind 0 stores the list itself
 * under ad_types, even when it is null. Any other kind stores a copy under android_permissions and
 * writes nothing when the list is null.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

public final class StringListBundleWriter implements BundleWritable {
    public final byte kind;
    public final ArrayList items;

    public StringListBundleWriter(ArrayList items, byte kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final void writeTo(Object receiver) {
        byte kind = this.kind;
        ArrayList items = this.items;
        switch (kind) {
            case 0:
                ((Bundle) receiver).putStringArrayList("ad_types", items);
                return;
            default:
                Bundle bundle = (Bundle) receiver;
                if (items != null) {
                    bundle.putStringArrayList("android_permissions", new ArrayList(items));
                    return;
                }
                return;
        }
    }
}
