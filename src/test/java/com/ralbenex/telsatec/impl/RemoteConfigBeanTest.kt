package com.ralbenex.telsatec.impl

import android.os.Parcel
import com.ralbenex.commont.config.ConfigResult
import com.ralbenex.commont.config.RemoteConfigProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppStore
import unnamed.Config3

@RunWith(RobolectricTestRunner::class)
class RemoteConfigBeanTest {
    private val bean = BaseUriBean(
        "net", "files", null, "t", UnlockConfig(3, hashMapOf(2 to 5)), null, null,
        false, true, hashMapOf("erase" to 7L),
        """{"data":[{"name":"ads","boolValue":true}],"channelData":{"xiaomi":[{"name":"ads","intValue":2}]}}"""
    )

    /** The cloud config is stored as a parcel and read back after a restart: every field survives. */
    @Test
    fun storedConfigReadsBackWhole() {
        val parcel = Parcel.obtain()
        bean.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertEquals(bean, BaseUriBean.createFromParcel(parcel))
        parcel.recycle()
    }

    /** The switch config that the bean carries is parsed into items, global and per channel. */
    @Test
    fun fetchParsesTheSwitchConfig() {
        val request = Config3(AppStore.fromChannel("xiaomi"), 254, true, AsyncConfigProvider(bean))
        val result = RemoteConfigProvider(request).fetch().get() as ConfigResult
        assertEquals(true, result.data.single().getBoolValueOrNull())
        assertEquals(2, result.channelData.getValue("xiaomi").single().getIntValueOrNull())
    }
}
