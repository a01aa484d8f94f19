package unnamed

/**
 * The puzzle's background item (exists nowhere; the other version's page shows its background
 * selector for it in the board's slot). Nothing in the tree makes one, so the panel never shows.
 */
abstract class BaseLayer
