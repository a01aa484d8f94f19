package com.ralbenex.account.virtualfragment

import android.os.Parcelable

/**
 * A page of the account screens' in-activity navigation (VirtualFragmentManager's route stack).
 * Exists nowhere in the tree: written from its implementers (the *Route classes, SubDescription,
 * UpgradeVip, which parcel themselves through it) and its callers.
 */
interface VirtualFragmentRoute : Parcelable {
    val routeType: Int

    /** The key of the page instance the route shows: routes that give one key share one page (VirtualFragmentManager's fragment cache). */
    fun clazzContentKey(): Any? = this::class.java
}
