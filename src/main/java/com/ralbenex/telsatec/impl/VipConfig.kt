/*
 * Holds per-store settings for which membership plan is shown and how recall offers behave, plus a
 * winning probability, and flattens them to a Parcel by hand. The secondary constructor reads
 * values in exactly the order writeToParcel writes them, and the CREATOR companion exposes that
 * constructor to the framework. ProbabilityOfWinning has no default, so every caller must supply
 * it.
 */
package com.ralbenex.telsatec.impl

import android.os.Parcel
import android.os.Parcelable

/**
 * 用于控制会员列表的显示
 */
data class VipConfig(

    /**
     * 需要显示的套餐位置
     */
     var vipListSelectPid: Int = 0,

    /**
     * 小米的套餐位置
     */
     var xiaomiVipListSelectPid: Int = 0,

    /**
     * 小米选中的订阅套餐 id
     */
     var xiaomiVipSubListSelectId: String? = null,

    /**
     * 华为选中的订阅套餐 id
     */
     var huaweiVipSubListSelectId: String? = null,

    /**
     * 小米是否召回付费订阅
     */
     var xiaomiIsRecallPaySub: Boolean = false,

    /**
     * 华为是否召回付费订阅
     */
     var hauweiIsRecallPaySub: Boolean = false,



    /**
     * 小米是否关闭主动召回套餐
     */
     var xiaomiIsCloseVipRecall: Boolean = false,

    /**
     * 华为是否关闭主动召回套餐
     */
     var huaweiIsCloseVipRecall: Boolean = false,





    /**
     * 中奖概率
     */
    var ProbabilityOfWinning: Int
) : Parcelable {
    /**
     * The order must match writeToParcel: two ints, two nullable strings, four booleans stored as
     * bytes, then one int. Any nonzero byte reads as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt()
    ) {
    }

    /**
     * Each boolean takes one byte, 1 or 0. Null ids round-trip because writeString accepts null
     * and readString returns it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(vipListSelectPid)
        parcel.writeInt(xiaomiVipListSelectPid)
        parcel.writeString(xiaomiVipSubListSelectId)
        parcel.writeString(huaweiVipSubListSelectId)
        parcel.writeByte(if (xiaomiIsRecallPaySub) 1 else 0)
        parcel.writeByte(if (hauweiIsRecallPaySub) 1 else 0)
        parcel.writeByte(if (xiaomiIsCloseVipRecall) 1 else 0)
        parcel.writeByte(if (huaweiIsCloseVipRecall) 1 else 0)
        parcel.writeInt(ProbabilityOfWinning)
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // toString 不包含中奖概率
    override fun toString(): String {
        // The generated equals, hashCode and copy still include ProbabilityOfWinning; only this
        // text leaves it out.
        return "VipConfig(vipListSelectPid=$vipListSelectPid, xiaomiVipListSelectPid=$xiaomiVipListSelectPid, " +
            "xiaomiVipSubListSelectId=$xiaomiVipSubListSelectId, huaweiVipSubListSelectId=$huaweiVipSubListSelectId, " +
            "xiaomiIsRecallPaySub=$xiaomiIsRecallPaySub, hauweiIsRecallPaySub=$hauweiIsRecallPaySub, " +
            "xiaomiIsCloseVipRecall=$xiaomiIsCloseVipRecall, huaweiIsCloseVipRecall=$huaweiIsCloseVipRecall)"
    }

    /**
     * The companion is named CREATOR so it compiles to the static CREATOR field that Parcelable
     * lookup requires.
     */
    companion object CREATOR : Parcelable.Creator<VipConfig> {
        override fun createFromParcel(parcel: Parcel): VipConfig {
            return VipConfig(parcel)
        }

        /**
         * The array is only sized; every slot starts as null.
         */
        override fun newArray(size: Int): Array<VipConfig?> {
            return arrayOfNulls(size)
        }
    }
}
