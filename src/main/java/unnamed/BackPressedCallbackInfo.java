/*
 * Immutable pair of a required callback registry and an optional lifecycle holder. Equality,
 * hashing and text all use both fields, so equal pairs match as map keys or set members.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BackPressedCallbackInfo extends NavigationEntry {
    public final CloseableRegistry callback;
    public final LifecycleHolder owner;

    public BackPressedCallbackInfo(LifecycleHolder owner, CloseableRegistry callback) {
        super();
        // getClass() throws NullPointerException for a null callback before anything is stored, so
        // callback is required while owner may be null.
        callback.getClass();
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackPressedCallbackInfo)) {
            return false;
        }
        BackPressedCallbackInfo backPressedCallbackInfo = (BackPressedCallbackInfo) obj;
        if (!Intrinsics.areEqual(this.callback, backPressedCallbackInfo.callback)) {
            return false;
        }
        // Intrinsics.areEqual treats two null owners as equal, so pairs with no owner still
        // compare by callback alone.
        if (!Intrinsics.areEqual(this.owner, backPressedCallbackInfo.owner)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.callback.hashCode();
        LifecycleHolder lifecycleHolder = this.owner;
        // Hash is the callback hash times 31 plus the owner hash, with 0 for a null owner; this
        // matches the null-tolerant equals.
        return (hashCode * 31) + (lifecycleHolder == null ? 0 : lifecycleHolder.hashCode());
    }

    @Override
    public final String toString() {
        return "OnBackPressedCallbackInfo(callback=" + this.callback + ", owner=" + this.owner + ")";
    }
}
