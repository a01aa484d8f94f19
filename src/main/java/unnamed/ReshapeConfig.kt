package unnamed

import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper

/**
 * What the reshape render task renders with: the off-screen GL helper and the
 * warp filter. Only the two members the task reads.
 */
class ReshapeConfig(
    val helper: OffScreenGLSurfaceHelper,
    val filter: BodyShapingFilter,
)
