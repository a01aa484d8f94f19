package unnamed

/**
 * The puzzle's background item (a background
 * selector for it would stand in the board's slot). Nothing in the tree makes one, so the panel never shows.
 */
abstract class BaseLayer
