package unnamed

import androidx.fragment.app.Fragment

/**
 * The body editor's fetch helper (`BodyBeautifyFragment7.fetchHelper`), as its one caller makes it:
 * the fragment it works for and the block it runs when a fetch starts (the caller's block shows the
 * loading and answers true). Nothing in the tree reads the helper, so it holds the two only.
 */
class ProgressDialog(val fragment: Fragment, val onStart: () -> Boolean)
