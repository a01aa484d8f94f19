package unnamed

/**
 * The photo fix screen's tool cache, which ImageFixFragment.composeToolbar makes once per content
 * and hands the panel (PhotoFixComposables): the fragment, the content it edits and the tool
 * controllers made so far by tool index (ImageFixLambda case 17 reuses them).
 */
class ComposeModifier(@JvmField val fragment: ImageFixFragment, @JvmField val content: ImageFixContent) {
    @JvmField
    val controllers = LinkedHashMap<Int, BaseImageFixController>()
}
