package unnamed

/**
 * Handed with an HD result to its HdResultCallback (ImageFixFragment.processHdImage).
 */
interface HdProgressListener
