/*
 * Carries server addresses, nested VIP, unlock, ad and purchase configs, two boolean flags, a
 * String-to-Long map and a switch string, and serializes them to a Parcel. writeToParcel writes
 * the fields in a fixed order, and the Parcel constructor reads them back in exactly that order.
 * Each nested config is parcelled through its own writeToParcel and CREATOR.
 */
package com.ralbenex.telsatec.impl

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import androidx.core.os.ParcelCompat

data class BaseUriBean(
    val netip:String?,  //服务器url
    val fileUpdateUrl:String?, //所有静态文件服务器
    val vipConfig:VipConfig? =null, //vip配置
    val ChangeTime:String?,
    val unlockConfig:UnlockConfig? =null,
    val adsConfig: AdsConfig? = null,
    val singlePurchaseConfig: SingerPurchaseConfig? = null,
    val mainAIEntry:Boolean=true, //主页AI按钮是否可见
    val freeTrial: Boolean =true, //免费体验功能
    val aiErasePurchaseConfig: HashMap<String, Long>? = null,
    val switchConfig:String? = null):Parcelable {
    /**
     * This is declared in the class body, so it is left out of equals, hashCode, copy and the
     * parcel, and an instance rebuilt from a Parcel always starts with false.
     */
    var isRealTime: Boolean = false

    /**
     * Booleans are read as ints, so only a stored 1 gives true. From API 34 the map is read with a
     * typed ParcelCompat.readHashMap using Long's boxed class; older levels use the untyped
     * readHashMap and an unchecked cast.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        ParcelCompat.readParcelable(parcel, VipConfig::class.java.classLoader, VipConfig::class.java) as VipConfig?,
        parcel.readString(),
        ParcelCompat.readParcelable(parcel, UnlockConfig::class.java.classLoader, UnlockConfig::class.java) as UnlockConfig?,
        ParcelCompat.readParcelable(parcel, AdsConfig::class.java.classLoader, AdsConfig::class.java) as AdsConfig?,
        ParcelCompat.readParcelable(parcel, SingerPurchaseConfig::class.java.classLoader, SingerPurchaseConfig::class.java) as SingerPurchaseConfig?,
        parcel.readInt() == 1,
        parcel.readInt() == 1,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) ParcelCompat.readHashMap(parcel, null, String::class.java, Long::class.javaObjectType)
        else parcel.readHashMap(null) as HashMap<String, Long>?,
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(netip)
        parcel.writeString(fileUpdateUrl)
        parcel.writeParcelable(vipConfig, flags)
        parcel.writeString(ChangeTime)
        parcel.writeParcelable(unlockConfig, flags)
        parcel.writeParcelable(adsConfig, flags)
        parcel.writeParcelable(singlePurchaseConfig, flags)
        // The flags are stored as ints, for example mainAIEntry = false writes 0, and the
        // constructor turns that back into false.
        parcel.writeInt(if (mainAIEntry) 1 else 0)
        parcel.writeInt(if (freeTrial) 1 else 0)
        // A null map is accepted here, and the matching read in the constructor returns null.
        parcel.writeMap(aiErasePurchaseConfig)
        parcel.writeString(switchConfig)
    }

    companion object CREATOR : Parcelable.Creator<BaseUriBean> {
        override fun createFromParcel(parcel: Parcel): BaseUriBean {
            return BaseUriBean(parcel)
        }

        override fun newArray(size: Int): Array<BaseUriBean?> {
            return arrayOfNulls(size)
        }
    }
}
