/*
 * Subclasses BaseViewDataBindingActivity with a layout id of 0 and an initPage that records each
 * savedInstanceState it receives. The test runs the activity through setup, pause, stop and a
 * second resume, idling the main looper after each, and expects one record. The @Before starts
 * MMKV and sets UnlockManager.instance before any activity exists.
 */
package com.ralbenex.commont.base.activity

import android.os.Bundle
import android.os.Looper
import androidx.databinding.ViewDataBinding
import com.ralbenex.commont.initializer.MMKVInitializer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.UnlockManager
import unnamed.UnlockRepository

/** The base of every screen: its page starts once, on the first resume, whatever comes after. */
@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {

    class PageActivity : BaseViewDataBindingActivity<ViewDataBinding>() {
        val pages = mutableListOf<Bundle?>()

        /**
         * The AppCompat theme must be in place before super.onCreate, since AppCompat activities
         * require one when they are created.
         */
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }

        override fun getLayoutId(): Int = 0

        override fun initPage(savedInstanceState: Bundle?) {
            pages += savedInstanceState
        }
    }

    /** The app's start does this; each stop saves the unlock data through them. */
    @Before
    fun startTheUnlockManager() {
        MMKVInitializer().create(RuntimeEnvironment.getApplication())
        UnlockManager.instance = UnlockManager(UnlockRepository())
    }

    @Test
    fun pageStartsOnceOnTheFirstResume() {
        val controller = Robolectric.buildActivity(PageActivity::class.java).setup()
        // Idling runs any work posted to the main looper, so a page start queued by a resume is
        // counted too.
        shadowOf(Looper.getMainLooper()).idle()
        controller.pause().stop().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, controller.get().pages.size)
    }
}
