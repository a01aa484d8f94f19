// Stand-in for the Fragmentation library (me.yokeyword), which no registry serves: the animation
// resources of a fragment transaction (0 means none).
package me.yokeyword.fragmentation.anim

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
open class FragmentAnimator(
    var enter: Int = 0,
    var exit: Int = 0,
    var popEnter: Int = 0,
    var popExit: Int = 0,
) : Parcelable {
    fun copy(): FragmentAnimator = FragmentAnimator(enter, exit, popEnter, popExit)
}
