package unnamed

/**
 * The fragment that hosts a photo fix content (ImageFixFragment).
 */
interface ImageFixHost
