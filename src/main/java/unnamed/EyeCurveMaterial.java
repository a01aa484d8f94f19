/*
 * Describes a remote makeup material as an eye-curve entry. The id is built from the remote id and
 * the text "eye-curve:", both version bounds are 0, the pay level is 2 for paid materials and 0
 * otherwise, and the display name is read from the remote for the current language code and
 * remembered by the composition. Equality and hash code follow the wrapped remote object.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.internal.Intrinsics;

import com.ralbenex.bodybeautify.controller.makeup.material.MakeupRemoteMaterial;
import com.zalnero.removal.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class EyeCurveMaterial implements Descriptor2 {
    public final MakeupRemoteMaterial remote;

    public EyeCurveMaterial(MakeupRemoteMaterial remote) {
        this.remote = remote;
    }

    @Override
    public final String getId() {
        return MiscUtils3.concatLong(this.remote.getId(),"eye-curve:");
    }

    @Override
    public final int getMaxVersion() {
        return 0;
    }

    @Override
    public final int getMinVersion() {
        return 0;
    }

    @Override
    public final int getPayLevel() {
        if (this.remote.getPay()) {
            return 2;
        }
        return 0;
    }

    @Override
    public final String getDisplayName(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(1182888233);
        String curLocalLanguageCode = StringResources_androidKt.stringResource(R.string.local_language_code, composerImpl, 0);
        // Example: i = 0 gives (0 ^ 6) = 6 > 4, so changed(this) decides; i = 4 forces a recompute
        // through (i & 6) == 4; i = 2 gives 4 and 2, so the first part is false. The
        // non-short-circuit | always calls changed on the language code, keeping the composer's
        // record of it up to date even when the first part is already true.
        boolean remember = ((i & 0xe ^ 6) > 4 && composerImpl.changed(this) || (i & 6) == 4) | composerImpl.changed(curLocalLanguageCode);
        Object rememberedValue = composerImpl.rememberedValue();
        // The name is recomputed when the material or language code changed or nothing has been
        // remembered yet; otherwise the stored string is reused.
        if (remember || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = remote.displayName(curLocalLanguageCode);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        String str = (String) rememberedValue;
        composerImpl.useDefaults(false);
        return str;
    }

    @Override
    public final int hashCode() {
        return this.remote.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EyeCurveMaterial)) {
            return false;
        }
        EyeCurveMaterial eyeCurveMaterial = (EyeCurveMaterial) obj;
        return Intrinsics.areEqual(this.remote, eyeCurveMaterial.remote);
    }

    @Override
    public final String toString() {
        return "EyeCurveMaterial(remote=" + this.remote + ")";
    }
}
