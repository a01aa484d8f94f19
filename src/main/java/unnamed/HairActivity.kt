package unnamed

/**
 * The hair layer (HairImageView) as the hair tool drives it: the canvas it draws on (canvasHost,
 * which the placed hair, HairEditorController, redraws), the detector whose state it follows
 * (getPrimaryTarget: ComposeLambda5 kind 17 casts it to HairStackDetector after a smear), and
 * stop2 when the tool stops with the layer (nothing to do by default; HairImageView puts back a
 * plain copy of the image matrix).
 */
interface HairActivity {
    val canvasHost: ZoomableImageView

    fun getPrimaryTarget(): ValueListener2?

    fun stop2() {}
}
