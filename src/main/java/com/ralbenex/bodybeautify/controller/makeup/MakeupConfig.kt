/*
 * Holds one set of makeup settings (lipstick, blush, freckles, eye shadow, lenses, eyelashes and
 * eyeliner) and carries them through an Android Parcel. writeToParcel writes every field in
 * constructor order, and Creator.createFromParcel reads them back by position straight into the
 * constructor, so the two lists must match in order and type. Booleans travel as ints, the
 * lipstick style as its enum name, and each nested eye-curve config sits behind a 0/1 presence
 * flag. CREATOR exposes the Creator as the static field the Parcelable mechanism looks up.
 */
package com.ralbenex.bodybeautify.controller.makeup

import android.os.Parcel
import android.os.Parcelable
import com.ralbenex.bodybeautify.controller.makeup.eyecurve.EyeCurveMakeupConfig
import unnamed.LipstickType

/**
 * 彩妆配置，可序列化。
 */
data class MakeupConfig
/**
 * Lipstick and blush colors default to ARGB values with a 0xFF alpha byte, while the eye shadow
 * defaults carry only RGB digits, so their top byte is zero.
 */
constructor(
    var lipstickEnabled: Boolean = false,
    var blushEnabled: Boolean = false,
    var freckleEnabled: Boolean = false,
    var lipstickIntensity: Float = 0.65f,
    var blushIntensity: Float = 0.35f,
    var freckleIntensity: Float = 0.45f,
    var lipstickStyle: LipstickType = LipstickType.CLASSIC,
    var lipstickGradientExponent: Float = 0.5f,
    var lipstickHighlightStrength: Float = 1.0f,
    var lipstickLinerWidthScale: Float = 1.0f,
    var lipstickLinerIntensity: Float = 1.0f,
    var lipstickFeatherScale: Float = 1.0f,
    var blushHorizontalOffsetPercent: Float = 0f,
    var blushVerticalOffsetPercent: Float = 0f,
    var blushRangeScale: Float = 1f,
    var blushSpacingPercent: Float = 0f,
    var blushAngleDegrees: Float = 0f,
    var lipstickColor: Int = 0xFFB92649.toInt(),
    var blushColor: Int = 0xFFEE6C80.toInt(),
    var eyeShadowEnabled: Boolean = false,
    var eyeShadowIntensity: Float = 0.79f,
    var eyeShadowInnerColor: Int = 0xF3D7C3,
    var eyeShadowMiddleColor: Int = 0xDDAE91,
    var eyeShadowOuterColor: Int = 0xB97D65,
    var lensesEnabled: Boolean = false,
    var lensesMaterialId: Long = 0L,
    var lensesPay: Boolean = false,
    var lensesIntensity: Float = 0.82f,
    var lensesLeftImage: String? = null,
    var lensesRightImage: String? = null,
    var freckleMaterialId: Long = 0L,
    var frecklePay: Boolean = false,
    var freckleImage: String? = null,
    var frecklePoint: String = "{}",
    var eyelashes: EyeCurveMakeupConfig? = null,
    var eyeliner: EyeCurveMakeupConfig? = null
) : Parcelable {

    /** 仅在雀斑开启时返回雀斑图片。 */
    internal fun getActiveFreckleImage(): String? {
        // Gives freckleImage only while freckleEnabled is true and gives null otherwise, so a
        // disabled freckle keeps its image without exposing it here.
        return freckleImage?.takeIf { freckleEnabled }
    }

    // Returns 0 because no contents are flagged as special.
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans are written as 1 or 0, and the reader turns any nonzero int back into true.
        dest.writeInt(if (lipstickEnabled) 1 else 0)
        dest.writeInt(if (blushEnabled) 1 else 0)
        dest.writeInt(if (freckleEnabled) 1 else 0)
        dest.writeFloat(lipstickIntensity)
        dest.writeFloat(blushIntensity)
        dest.writeFloat(freckleIntensity)
        // The style goes out as its enum name, and the reader rebuilds it with valueOf, which
        // throws if no LipstickType constant has that name.
        dest.writeString(lipstickStyle.name)
        dest.writeFloat(lipstickGradientExponent)
        dest.writeFloat(lipstickHighlightStrength)
        dest.writeFloat(lipstickLinerWidthScale)
        dest.writeFloat(lipstickLinerIntensity)
        dest.writeFloat(lipstickFeatherScale)
        dest.writeFloat(blushHorizontalOffsetPercent)
        dest.writeFloat(blushVerticalOffsetPercent)
        dest.writeFloat(blushRangeScale)
        dest.writeFloat(blushSpacingPercent)
        dest.writeFloat(blushAngleDegrees)
        dest.writeInt(lipstickColor)
        dest.writeInt(blushColor)
        dest.writeInt(if (eyeShadowEnabled) 1 else 0)
        dest.writeFloat(eyeShadowIntensity)
        dest.writeInt(eyeShadowInnerColor)
        dest.writeInt(eyeShadowMiddleColor)
        dest.writeInt(eyeShadowOuterColor)
        dest.writeInt(if (lensesEnabled) 1 else 0)
        dest.writeLong(lensesMaterialId)
        dest.writeInt(if (lensesPay) 1 else 0)
        dest.writeFloat(lensesIntensity)
        // writeString keeps null, so a missing lens image reads back as null.
        dest.writeString(lensesLeftImage)
        dest.writeString(lensesRightImage)
        dest.writeLong(freckleMaterialId)
        dest.writeInt(if (frecklePay) 1 else 0)
        dest.writeString(freckleImage)
        // frecklePoint is non-null here, and the reader asserts that with !! when it reads this
        // string.
        dest.writeString(frecklePoint)
        // A 0 or 1 flag comes before each nested config so the reader knows whether to call
        // EyeCurveMakeupConfig.CREATOR; eyelashes are always written before eyeliner.
        if (eyelashes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            eyelashes!!.writeToParcel(dest, flags)
        }
        if (eyeliner == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            eyeliner!!.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<MakeupConfig> {
        override fun createFromParcel(source: Parcel): MakeupConfig {
            // Arguments are positional, and each read must match the type and place of its write;
            // for example, the seventh value is the style string because three booleans and three
            // floats come before it.
            return MakeupConfig(
                source.readInt() != 0,
            source.readInt() != 0,
            source.readInt() != 0,
            source.readFloat(),
            source.readFloat(),
            source.readFloat(),
            LipstickType.valueOf(source.readString()!!),
            source.readFloat(),
            source.readFloat(),
            source.readFloat(),
            source.readFloat(),
            source.readFloat(),
            source.readFloat(),
            source.readFloat(),
            source.readFloat(),
            source.readFloat(),
            source.readFloat(),
            source.readInt(),
            source.readInt(),
            source.readInt() != 0,
            source.readFloat(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt() != 0,
            source.readLong(),
            source.readInt() != 0,
            source.readFloat(),
            source.readString(),
            source.readString(),
            source.readLong(),
            source.readInt() != 0,
            source.readString(),
            source.readString()!!,
            if (source.readInt() == 0) null else EyeCurveMakeupConfig.CREATOR.createFromParcel(
                source
            ),
            if (source.readInt() == 0) null else EyeCurveMakeupConfig.CREATOR.createFromParcel(
                source
            ))
        }

        /**
         * Returns an array of the given size with every slot null.
         */
        override fun newArray(size: Int): Array<MakeupConfig?> {
            return arrayOfNulls<MakeupConfig>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MakeupConfig> = Creator()
    }
}
