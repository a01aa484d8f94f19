// Stand-in for the Fragmentation library (me.yokeyword), which no registry serves: the result a
// fragment started for a result hands back to its starter.
package me.yokeyword.fragmentation.helper.internal

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ResultRecord(
    @JvmField var requestCode: Int = 0,
    @JvmField var resultCode: Int = 0,
    @JvmField var resultBundle: Bundle? = null,
) : Parcelable
