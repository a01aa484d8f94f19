package export

import android.util.Size

/** A result that an HD executor produces for the save screen; SaveViewModel reads its size. */
interface EventBusHost {
    fun imageSize(): Size

    /** Hands the result on (the save screen's share tap in special mode). */
    fun dispatch()
}
