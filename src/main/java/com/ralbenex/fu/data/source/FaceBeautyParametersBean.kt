/*
 * Holds face-beauty settings as typed Kotlin properties and converts them to and from a
 * FaceBeautyParametersData value and an Android Parcel. The filter name and intensity are plain
 * fields, while every other setting is a delegate that is handed its key, its default and the
 * shared beautyParameters map. The parametersData property builds a data value from those pieces
 * and, when set, migrates the incoming value before replacing them. Parcel writing and reading use
 * one fixed field order headed by VERSION, and serializeFail records a failed migration or a
 * version mismatch.
 */
package com.ralbenex.fu.data.source

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import unnamed.BooleanPreference
import unnamed.DoublePreference
import unnamed.FaceBeautyMigrator
import unnamed.IntPreference

class FaceBeautyParametersBean() : Parcelable {
    /**
     * Map object passed to every delegate below and written or read as a whole by parametersData
     * and the Parcel code; it is never reassigned, only cleared and refilled.
     */
    private val beautyParameters = HashMap<String, Any>()
    private fun createBooleProperty(key: String, default: Boolean = false) =
        BooleanPreference(key, default, beautyParameters)

    private fun createIntProperty(key: String, default: Int = 0) =
        IntPreference(key, default, beautyParameters)

    private fun createDoubleProperty(key: String, default: Double = 0.0) =
        DoublePreference(key, default, beautyParameters)

    /**
     * Kept outside the map, so parametersData and the Parcel code carry it as a separate field.
     */
    var filterName = "origin"
    var filterIntensity = 0.0
    var enableHeavyBlur by createBooleProperty("heavy_blur")
    var enableSkinDetect by createBooleProperty("skin_detect")
    var nonSkinBlurIntensity by createDoubleProperty("nonskin_blur_scale")

    /**
     * Defaults differ per key: most settings use 0 or 0.0, but this one uses 2, faceShape uses 4
     * and several intensities below use 0.5.
     */
    var blurType by createIntProperty("blur_type", 2)
    var enableBlurUseMask by createBooleProperty("blur_use_mask")
    var blurIntensity by createDoubleProperty("blur_level")
    var colorIntensity by createDoubleProperty("color_level")
    var redIntensity by createDoubleProperty("red_level")
    var sharpenIntensity by createDoubleProperty("sharpen")
    var eyeBrightIntensity by createDoubleProperty("eye_bright")
    var toothIntensity by createDoubleProperty("tooth_whiten")
    var removePouchIntensity by createDoubleProperty("remove_pouch_strength")
    var removeLawPatternIntensity by createDoubleProperty("remove_nasolabial_folds_strength")
    var clarityIntensity by createDoubleProperty("clarity")
    var faceShape by createIntProperty("face_shape", 4)
    var faceShapeIntensity by createDoubleProperty("face_shape_level")
    var cheekThinningIntensity by createDoubleProperty("cheek_thinning")
    var cheekVIntensity by createDoubleProperty("cheek_v")
    var cheekLongIntensity by createDoubleProperty("cheek_long")
    var cheekCircleIntensity by createDoubleProperty("cheek_circle")
    var cheekNarrowIntensity by createDoubleProperty("cheek_narrow")
    var cheekShortIntensity by createDoubleProperty("cheek_short")
    var cheekSmallIntensity by createDoubleProperty("cheek_small")
    var cheekBonesIntensity by createDoubleProperty("intensity_cheekbones")
    var lowerJawIntensity by createDoubleProperty("intensity_lower_jaw")
    var eyeEnlargingIntensity by createDoubleProperty("eye_enlarging")
    var chinIntensity by createDoubleProperty("intensity_chin", 0.5)
    var forHeadIntensity by createDoubleProperty("intensity_forehead", 0.5)
    var noseIntensity by createDoubleProperty("intensity_nose")
    var mouthIntensity by createDoubleProperty("intensity_mouth", 0.5)
    var canthusIntensity by createDoubleProperty("intensity_canthus")
    var eyeSpaceIntensity by createDoubleProperty("intensity_eye_space", 0.5)
    var eyeRotateIntensity by createDoubleProperty("intensity_eye_rotate", 0.5)
    var longNoseIntensity by createDoubleProperty("intensity_long_nose", 0.5)
    var philtrumIntensity by createDoubleProperty("intensity_philtrum", 0.5)
    var smileIntensity by createDoubleProperty("intensity_smile")
    var eyeCircleIntensity by createDoubleProperty("intensity_eye_circle")
    var browHeightIntensity by createDoubleProperty("intensity_brow_height", 0.5)
    var browSpaceIntensity by createDoubleProperty("intensity_brow_space", 0.5)
    var eyeLidIntensity by createDoubleProperty("intensity_eye_lid", 0.0)
    var eyeHeightIntensity by createDoubleProperty("intensity_eye_height", 0.5)
    var browThickIntensity by createDoubleProperty("intensity_brow_thick", 0.5)
    var lipThickIntensity by createDoubleProperty("intensity_lip_thick", 0.5)

    var faceThreeIntensity by createDoubleProperty("face_threed", 0.5)
    var changeFramesIntensity by createDoubleProperty("change_frames")

    /**
     * Only set to true, by the parametersData setter or the Parcel constructor, and never reset,
     * so it stays true for the rest of the bean's life.
     */
    var serializeFail = false
        private set

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The getter always reports version 0 and passes this bean's own map object to the data
     * constructor.
     */
    var parametersData
        get() = FaceBeautyParametersData(
            version = 0,
            filterName = filterName,
            filterIntensity = filterIntensity,
            beautyParameters = this.beautyParameters
        )
        set(value) {
            // If the migration throws, the setter returns early, so filterName, filterIntensity
            // and the map keep their previous values.
            val converted = try {
                FaceBeautyMigrator.migrate(value)
            } catch (e: Exception) {
                serializeFail = true
                Log.e(
                    "FaceBeautyParametersBean",
                    "version migration failed, from version ${value.version} to version ${VERSION}",
                    e
                )
                return
            }
            filterName = converted.filterName
            filterIntensity = converted.filterIntensity
            // Clearing first means keys missing from the converted data do not keep stale values
            // from before.
            beautyParameters.clear()
            beautyParameters.putAll(converted.beautyParameters)
        }

    override fun toString(): String {
        return "FaceBeautyCacheBean(beautyParameters=$beautyParameters, filterName='$filterName', filterIntensity=$filterIntensity, serializeFail=$serializeFail)"
    }

    /**
     * Field order is VERSION, filterName, filterIntensity, then the map, and the Parcel
     * constructor must read them back in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(VERSION)
        parcel.writeString(filterName)
        parcel.writeDouble(filterIntensity)
        @Suppress("DEPRECATION")
        parcel.writeMap(beautyParameters)
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. If the stored version is not
     * VERSION, for example 1 against 0, it marks serializeFail and stops, so the bean keeps
     * "origin", 0.0 and an empty map.
     */
    constructor(parcel: Parcel) : this() {
        val version = parcel.readInt()
        if (version != VERSION) {
            serializeFail = true
            return
        }
        // A null string falls back to the same "origin" default as the field initializer.
        filterName = parcel.readString() ?: "origin"
        filterIntensity = parcel.readDouble()
        @Suppress("DEPRECATION")
        parcel.readHashMap(null)?.let {
            for (key in it.keys) {
                if (key is String) {
                    it[key]?.let { value ->
                        beautyParameters[key] = value
                    }
                }
            }
        }
    }

    /**
     * Parcelable requires the creator to be exposed as CREATOR, which is why the companion carries
     * that name; it also holds the Parcel format version.
     */
    companion object CREATOR : Parcelable.Creator<FaceBeautyParametersBean> {
        const val VERSION = 0
        override fun createFromParcel(parcel: Parcel): FaceBeautyParametersBean {
            return FaceBeautyParametersBean(parcel)
        }

        override fun newArray(size: Int): Array<FaceBeautyParametersBean?> {
            return arrayOfNulls(size)
        }
    }


}
