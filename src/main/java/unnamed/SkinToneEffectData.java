/*
 * Carries skin tone settings and an optional mask key, and moves them to and from a Parcel in one
 * fixed field order. writeToParcel and readFromParcel must stay in step: the boolean as an int,
 * the tone type, four floats for intensity, hue, saturation and brightness, then the mask key.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import kotlin.coroutines.Continuation;

public final class SkinToneEffectData implements FilterParams {
    /**
     * Must be set before hashCode or writeToParcel runs, since both dereference it. equals accepts
     * null.
     */
    public SkinToneParams config;
    /**
     * May be null; hashCode counts a null key as 0.
     */
    public String maskKey;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SkinToneEffectData)) {
            return false;
        }
        SkinToneEffectData skinToneEffectData = (SkinToneEffectData) obj;
        return Intrinsics.areEqual(this.config, skinToneEffectData.config) && Intrinsics.areEqual(this.maskKey, skinToneEffectData.maskKey);
    }

    public final int hashCode() {
        int hashCode = this.config.hashCode() * 31;
        String str = this.maskKey;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override // unnamed.FilterParams
    public final Object readFromParcel(Parcel parcel, Continuation continuation) {
        // Reading always replaces config with a fresh SkinToneParams rather than updating the
        // existing one.
        SkinToneParams skinToneParams = new SkinToneParams();
        boolean enabled = false;
        // Any non-zero int reads as enabled, matching the 1 or 0 that writeToParcel writes.
        if (parcel.readInt() != 0) {
            enabled = true;
        }
        skinToneParams.enabled = enabled;
        skinToneParams.toneType = parcel.readInt();
        skinToneParams.intensity = parcel.readFloat();
        skinToneParams.hue = parcel.readFloat();
        skinToneParams.saturation = parcel.readFloat();
        skinToneParams.brightness = parcel.readFloat();
        this.config = skinToneParams;
        this.maskKey = parcel.readString();
        // Returns Unit immediately; the continuation is not used, so the read finishes
        // synchronously.
        return Unit.INSTANCE;
    }

    public final String toString() {
        SkinToneParams skinToneParams = this.config;
        String str = this.maskKey;
        return "SkinToneEffectData(config=" + skinToneParams + ", maskKey=" + str + ")";
    }

    @Override // unnamed.FilterParams
    public final Object writeToParcel(Parcel parcel, Continuation continuation) {
        parcel.writeInt(this.config.enabled ? 1 : 0);
        parcel.writeInt(this.config.toneType);
        parcel.writeFloat(this.config.intensity);
        parcel.writeFloat(this.config.hue);
        parcel.writeFloat(this.config.saturation);
        parcel.writeFloat(this.config.brightness);
        parcel.writeString(this.maskKey);
        return Unit.INSTANCE;
    }
}
