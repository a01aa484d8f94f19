/*
 * Adapts a MakeupRemoteMaterial to the Descriptor2 interface. It reports no leading or trailing
 * type, a badge type taken from the material's pay flag, a text id, and a display name resolved
 * inside composition. Equality and hashing go through the wrapped material, so wrappers of equal
 * materials can stand in for each other.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.internal.Intrinsics;

import com.ralbenex.bodybeautify.controller.makeup.material.MakeupRemoteMaterial;
import com.zalnero.removal.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class RemoteLensesMaterial implements Descriptor2 {
    public final MakeupRemoteMaterial remote;

    public RemoteLensesMaterial(MakeupRemoteMaterial makeupRemoteMaterial) {
        // A null material throws NullPointerException here.
        makeupRemoteMaterial.getClass();
        this.remote = makeupRemoteMaterial;
    }

    @Override // unnamed.Descriptor2
    public final int getLeadingType() {
        return 0;
    }

    @Override // unnamed.Descriptor2
    public final int getTrailingType() {
        return 0;
    }

    @Override // unnamed.Descriptor2
    public final int getBadgeType() {
        // Paid materials report badge type 2 and free ones 0.
        return this.remote.getPay() ? 2 : 0;
    }

    @Override // unnamed.Descriptor2
    public final String getId() {
        // The material id as text; for example, 42 becomes "42".
        return String.valueOf(this.remote.getId());
    }

    @Override // unnamed.Descriptor2
    public final String getDisplayName(Composer c, int i) {
        ComposerImpl composerImpl = (ComposerImpl) c;
        composerImpl.startReplaceableGroup(789236251);
        // The language code comes from a string resource, so the name follows the current locale
        // and is recomputed when that string changes.
        String stringValue = StringResources_androidKt.stringResource(R.string.local_language_code, composerImpl, 0);
        int i2 = i & 14;
        boolean z = true;
        // i & 14 holds the caller's changed bits for this receiver; with 0 (unknown), 6 ^ 0 = 6 >
        // 4, so changed(this) is asked, while 2 or 4 skip that check.
        boolean z2 = (i2 ^ 6) > 4 && composerImpl.changed(this);
        // A caller-supplied 4 in bits 1-2 marks the receiver as changed without asking the
        // composer.
        if ((i & 6) != 4) {
            z = false;
        }
        boolean zChanged = z2 | z | composerImpl.changed(stringValue);
        Object objRememberedValue = composerImpl.rememberedValue();
        // The name is recomputed only when the receiver or the language string changed, or on
        // first composition; otherwise the remembered string is returned.
        if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = this.remote.displayName(stringValue);
            composerImpl.updateRememberedValue(objRememberedValue);
        }
        String str = (String) objRememberedValue;
        composerImpl.endReplaceGroup();
        return str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteLensesMaterial)) {
            return false;
        }
        RemoteLensesMaterial other = (RemoteLensesMaterial) obj;
        return Intrinsics.areEqual(this.remote, other.remote);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, which also compares only remote.
        return this.remote.hashCode();
    }

    @Override
    public final String toString() {
        return "LensesMaterial(remote=" + this.remote + ")";
    }
}
