package unnamed

/**
 * The text the local adjustment's popup shows (TextPopupHolder.valueState; LocalAdjustContent's
 * popup content reads its string resource): written, it exists nowhere.
 */
class TextResource(@JvmField val resId: Int)
