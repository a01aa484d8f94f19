/*
 * Runs the fragment host's layers under Robolectric with two test activities, each loading one
 * root fragment into a FrameLayout with the CONTAINER id. The tests drive start, the back
 * dispatcher and destroy through these activities. After each step that posts work to the main
 * looper, idle() drains it before the asserts read the top fragment, hidden state or finishing
 * flag. The compose page logs its callbacks in order. The last test checks that ActivityTracker2
 * follows activities once AppContextHolder has the application.
 */
package unnamed

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import com.ralbenex.codeutils.AppContextHolder
import me.yokeyword.fragmentation.SupportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The layers under every screen: the fragment host's start, back and pop, and the activity stack. */
@RunWith(RobolectricTestRunner::class)
class BaseLayersTest {

    /**
     * A page whose view is an empty FrameLayout; takesBack is returned from isRootFragment, and
     * the back test sets it to true to keep the page on top.
     */
    class PageFragment : BaseSupportFragment() {
        var takesBack = false

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context)

        override fun isRootFragment(): Boolean = takesBack
    }

    /**
     * Logs each callback the base class makes, so a test can check their order: bind then init on
     * creation, unbind when the view goes.
     */
    class ComposePage : ComposeViewFragment() {
        val calls = mutableListOf<String>()
        override fun onBindContent(o: ComposeView) { calls += "bind" }
        override fun onUnbindContent(o: ComposeView) { calls += "unbind" }
        override fun initView(bundle: Bundle?) { calls += "init" }
    }

    class ComposeHostActivity : SupportActivity() {
        val root = ComposePage()

        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate so it is in place when the window and the
            // AppCompat views are made.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
            // The container gets the CONTAINER id so loadRootFragment has a view to put the root
            // into.
            setContentView(FrameLayout(this).apply { id = CONTAINER })
            loadRootFragment(CONTAINER, root)
        }
    }

    class HostActivity : SupportActivity() {
        val root = PageFragment()

        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = CONTAINER })
            loadRootFragment(CONTAINER, root)
        }
    }

    /**
     * Runs every task queued on the paused main looper, such as fragment transactions and back
     * handling, so asserts see their results.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun startedFragmentIsOnTopUntilBackPopsItThenBackLeaves() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        idle()
        assertSame(activity.root, activity.getTopFragment())

        val second = PageFragment()
        // start puts second over the root and hides the root rather than removing it.
        activity.root.start(second)
        idle()
        assertSame(second, activity.getTopFragment())
        assertTrue(activity.root.isHidden)

        // The first back pops second and shows the root again, so the activity is not finishing.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertSame(activity.root, activity.getTopFragment())
        assertFalse(activity.isFinishing)

        // With only the root left there is nothing to pop, so this back finishes the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backGoesToTheTopFragmentsOwnHandlingFirst() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        idle()
        // With isRootFragment true the page answers back itself, so the press neither pops it nor
        // finishes the activity.
        activity.root.takesBack = true
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertFalse(activity.isFinishing)
        assertSame(activity.root, activity.getTopFragment())
    }

    @Test
    fun contentFragmentShowsItsContentThenReleasesItWithTheView() {
        val controller = Robolectric.buildActivity(ComposeHostActivity::class.java).setup()
        idle()
        val page = controller.get().root
        // The fragment's view is its composeView, and bind runs before init.
        assertSame(page.composeView, page.view)
        assertEquals(listOf("bind", "init"), page.calls)

        // Destroying the activity tears down the view: unbind is logged once after the two earlier
        // calls and composeView is cleared to null.
        controller.destroy()
        assertEquals(listOf("bind", "init", "unbind"), page.calls)
        assertNull(page.composeView)
    }

    @Test
    fun activityStackFollowsActivitiesOnceTheAppContextIsSet() {
        // The holder gets the application before the activity is built, since the tracker follows
        // activities only once it is set.
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(HostActivity::class.java).setup()
        assertSame(controller.get(), ActivityTracker2.getCurrentActivity())
        controller.destroy()
        assertFalse(ActivityTracker2.getActivityStack().contains(controller.get()))
    }

    companion object {
        /**
         * The id both host activities give their FrameLayout and load their root fragment into.
         */
        const val CONTAINER = 0x7f0b0001
    }
}
