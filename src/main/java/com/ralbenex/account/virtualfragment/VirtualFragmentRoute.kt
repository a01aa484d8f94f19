package com.ralbenex.account.virtualfragment

import android.os.Parcelable

/**
 * A page of the account screens' in-activity navigation (VirtualFragmentManager's route stack).
 * The *Route classes, SubDescription and UpgradeVip parcel themselves through it.
 */
interface VirtualFragmentRoute : Parcelable {
    val routeType: Int

    /** The key of the page instance the route shows: routes that give one key share one page (VirtualFragmentManager's fragment cache). */
    fun clazzContentKey(): Any? = this::class.java
}
