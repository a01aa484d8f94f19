package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The face-beauty values of a body-beautify step (BeautyParams and its table of bindings): an
 * effect type's slider sets its own value only, the engine gets what differs, and reset and merge
 * keep their edit count.
 */
@RunWith(RobolectricTestRunner::class)
class BeautyParamsTest {
    @Test
    fun aSliderSetsItsOwnValueAndTheEngineGetsOnlyWhatDiffers() {
        val params = BeautyParams()
        // Type 12 is the chin row (default 0.5, range 0..1); type 0 the blur row.
        params.setIntensityByType(0.25f, 12)
        params.setIntensityByType(0.75f, 0)
        assertEquals(0.25, params.chinIntensity, 1e-6)
        assertEquals(0.75, params.blurIntensity, 1e-6)
        assertEquals(2, params.editCount)
        assertFalse(params.isDefault)

        // An unknown type changes nothing.
        val before = params.copy()
        params.setIntensityByType(0.9f, 999)
        assertEquals(before, params)
        assertEquals(2, params.editCount)

        val engine = FaceBeautyEngine()
        engine.chinIntensity = 0.25
        params.applyTo(engine)
        assertEquals(0.25, engine.chinIntensity, 1e-6)
        assertEquals(0.75, engine.blurIntensity, 1e-6)
        // The chin row already held 0.25 on the engine, so it was not written again.
        assertFalse(engine.attributes.containsKey("intensity_chin"))
        assertEquals(0.75, engine.attributes["blur_level"])
        // The mouth row's default 0.5 reaches the engine, the skin flag stays off.
        assertEquals(0.5, engine.mouthIntensity, 1e-6)
        assertFalse(engine.skinSegmentationEnabled)
    }

    @Test
    fun mergeAndResetCountOneEditEach() {
        val source = BeautyParams()
        source.setIntensityByType(1f, 12)
        source.setIntensityByType(1f, 13)
        val target = BeautyParams()
        assertTrue(target.mergeFrom(source))
        assertEquals(source, target)
        assertEquals(1, target.editCount)
        assertFalse(target.mergeFrom(source))
        assertEquals(1, target.editCount)

        target.resetToDefaults()
        assertTrue(target.isDefault)
        assertEquals(BeautyParams(), target)
        assertEquals(2, target.editCount)
    }
}
