/*
 * Turns the face-beauty engine's current values into a FaceBeautyParametersBean. release reads the
 * shared engine in BeautyConfig.config and takes a snapshot of it through currentParameters. It
 * then adds the filter name and intensity, which currentParameters leaves alone, and stores the
 * bean with AppSettings.
 */
package com.ralbenex.fu.data.source

import settings.AppSettings
import unnamed.BeautyConfig
import unnamed.FaceBeautyEngine

/**
 * The face-beauty values as parameters: what the beauty model (FaceBeautyEngine) holds now, as a
 * FaceBeautyParametersBean that FaceBeautyUtils.applyBeautyParameters can put back later.
 */
object SkinParamsRepository {

    /** Saves the beauty model's values and filter (BeautyConfig.config) for the camera's next start (AppSettings.getBeautyConfig). */
    fun release() {
        // Read once, so the snapshot and the filter fields come from the same engine object.
        val engine = BeautyConfig.config
        // apply sets the filter fields on the snapshot before the bean reaches setBeautyConfig.
        AppSettings.current().setBeautyConfig(currentParameters(engine).apply {
            filterName = engine.styleName
            filterIntensity = engine.filterIntensity
        })
    }

    /** A snapshot of every value of [engine] (the filter name and intensity stay the bean's). */
    fun currentParameters(engine: FaceBeautyEngine): FaceBeautyParametersBean =
        FaceBeautyParametersBean().apply {
            // Each line copies one value. An engine value without a line here is not saved and is
            // not restored later.
            blurIntensity = engine.blurIntensity
            enableHeavyBlur = engine.enableHeavyBlur
            enableSkinDetect = engine.enableSkinDetect
            nonSkinBlurIntensity = engine.nonSkinBlurIntensity
            blurType = engine.blurType
            enableBlurUseMask = engine.enableBlurUseMask
            colorIntensity = engine.colorIntensity
            redIntensity = engine.redIntensity
            sharpenIntensity = engine.sharpenIntensity
            eyeBrightIntensity = engine.eyeBrightIntensity
            toothIntensity = engine.toothIntensity
            removePouchIntensity = engine.removePouchIntensity
            removeLawPatternIntensity = engine.removeLawPatternIntensity
            clarityIntensity = engine.clarityIntensity
            // The bean's faceShape is an Int, so the engine's value goes through toInt().
            faceShape = engine.faceShape.toInt()
            faceShapeIntensity = engine.faceShapeIntensity
            cheekThinningIntensity = engine.cheekThinningIntensity
            cheekVIntensity = engine.cheekVIntensity
            cheekLongIntensity = engine.cheekLongIntensity
            cheekCircleIntensity = engine.cheekCircleIntensity
            cheekNarrowIntensity = engine.cheekNarrowIntensity
            cheekShortIntensity = engine.cheekShortIntensity
            cheekSmallIntensity = engine.cheekSmallIntensity
            cheekBonesIntensity = engine.cheekBonesIntensity
            lowerJawIntensity = engine.lowerJawIntensity
            eyeEnlargingIntensity = engine.eyeEnlargingIntensity
            chinIntensity = engine.chinIntensity
            forHeadIntensity = engine.forHeadIntensity
            noseIntensity = engine.noseIntensity
            mouthIntensity = engine.mouthIntensity
            canthusIntensity = engine.canthusIntensity
            eyeSpaceIntensity = engine.eyeSpaceIntensity
            eyeRotateIntensity = engine.eyeRotateIntensity
            longNoseIntensity = engine.longNoseIntensity
            philtrumIntensity = engine.philtrumIntensity
            smileIntensity = engine.smileIntensity
            eyeCircleIntensity = engine.eyeCircleIntensity
            browHeightIntensity = engine.browHeightIntensity
            browSpaceIntensity = engine.browSpaceIntensity
            eyeLidIntensity = engine.eyeLidIntensity
            eyeHeightIntensity = engine.eyeHeightIntensity
            browThickIntensity = engine.browThickIntensity
            lipThickIntensity = engine.lipThickIntensity
            // The names differ on the two sides: the engine's faceThreedIntensity goes to the
            // bean's faceThreeIntensity.
            faceThreeIntensity = engine.faceThreedIntensity
            changeFramesIntensity = engine.changeFramesIntensity
        }
}
