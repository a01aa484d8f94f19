package unnamed

/**
 * A host that lends the color picker view to the photo fix tools (ImageFixFragment).
 */
interface PickColorHost
