package unnamed

import com.zalnero.removal.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The body-beautify function list: the body-refinement tab (mode 1, FUNCTION_ORDER 1) puts slim,
 * reshape, plump, long legs and muscles first; the portrait tab keeps the base order. Skin tone
 * and reshape are only in the Google Play build.
 */
@RunWith(RobolectricTestRunner::class)
class BodyFunctionConfigTest {

    @Test
    fun theBodyTabPutsItsFunctionsFirst() {
        val base = listOf(0, 1, 16, 3, 14, 15, 13, 2, 4, 17, 12, 5, 6, 7, 8, 9, 10, 11)
            .filter { FeatureFlags2.isFlagN() || (it != 15 && it != 17) }

        assertEquals(base, BodyFunctionConfig(0).all)

        val body = BodyFunctionConfig(1).all
        val first = listOf(1, 17, 4, 10, 3).filter { it in base }
        assertEquals(first, body.take(first.size))
        assertEquals(base.filter { it !in first }, body.drop(first.size))

        assertEquals(R.drawable.ic_body_beautify_thin, BodyFunctionConfig(1).lookupId(1))
        assertEquals(R.string.body_woman_ctl_5, BodyFunctionConfig(1).lookupIndex(10))
    }
}
