package unnamed

/**
 * The type of ImageFixFragment.editCallback, which nothing in the tree sets or calls; other files
 * use the name for a text-edit callback and add its members when they build.
 */
interface EditCallback
