package unnamed

import com.ralbenex.puzzle.PuzzleActivity

/**
 * The puzzle page's handler. PuzzleActivity makes one in a lazy that it never
 * reads, and no line calls a member of it, so it holds only its activity.
 */
class PuzzlePageHandler(@JvmField val activity: PuzzleActivity)
