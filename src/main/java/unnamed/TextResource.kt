package unnamed

/**
 * The text the local adjustment's popup shows (TextPopupHolder.valueState; LocalAdjustContent's
 * popup content reads its string resource).
 */
class TextResource(@JvmField val resId: Int)
