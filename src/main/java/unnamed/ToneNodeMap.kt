package unnamed

/**
 * The mask history as it stood when mask editing began (SkinToneEditor.startMaskComputation), so a
 * cancel (finishMask(false)) can put it back exactly.
 */
class ToneNodeMap(
    val targetNodes: List<Option<SkinToneTouchDrawProxy>>,
    val residualNodes: List<Option<SkinToneTouchDrawProxy>>
)
