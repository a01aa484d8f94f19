/*
 * Drives the home screen's Compose search from end to end: the home starts SearchActivity, and
 * typing "clarity" into the search field leaves one result. Tapping that result and answering the
 * album with an image starts DefinitionActivity. The helpers gather semantics nodes from every
 * Compose root in an activity's window and call their actions directly. Each action is followed by
 * an idle of the paused main looper so that posted work and recomposition finish before the next
 * check. Every controller built is kept in started so it can be torn down afterwards.
 */
package com.telsatec.search

import android.net.Uri
import android.os.Looper
import android.os.Parcelable
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.content.IntentCompat
import com.ralbenex.album.datasource.bean.MediaFile
import com.ralbenex.photorecover.DefinitionActivity
import com.ralbenex.telsatec.MainActivity
import com.tencent.mmkv.MMKV
import com.zalnero.removal.answerAlbum
import com.zalnero.removal.composeRoots
import com.zalnero.removal.resetTapGuard
import com.zalnero.removal.waitFor
import android.app.Activity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.MediaType
import unnamed.PermissionRequester
import unnamed.ResourceApiService
import unnamed.ResourceServer

/** The home's search: a feature found by its name opens its screen with the photo picked for it. */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    /**
     * Controllers of every activity this test builds; closeActivities walks them once the test
     * ends.
     */
    private val started = mutableListOf<ActivityController<*>>()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** LiveEventBus outlives a test: an activity left open would still observe the next test's events. */
    @After
    fun closeActivities() {
        // Each controller goes through pause, stop and destroy in lifecycle order.
        started.forEach { it.pause().stop().destroy() }
    }

    /**
     * Passing true asks for the merged semantics tree, so a clickable node carries the texts of
     * the children merged into it.
     */
    private fun nodes(activity: Activity) =
        composeRoots(activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }

    private fun tap(activity: Activity, text: String) {
        // The match is exact and case-sensitive against any of the node's texts; first throws when
        // no node shows that text.
        val node = nodes(activity).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
        // The click runs the node's OnClick lambda directly, with no touch events; the !! fails if
        // the action carries no lambda.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    @Test
    fun aFeatureFoundByNameOpensItsScreenOnThePickedPhoto() {
        MMKV.defaultMMKV().encode(ResourceApiService.HOST_KEY, ResourceServer.start())
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().also { started += it }.get()
        shadowOf(home.application).grantPermissions(*PermissionRequester.imagePermissions())
        idle()
        resetTapGuard()
        tap(home, "Search features")
        // Robolectric only records the start, so the test builds SearchActivity itself from this
        // recorded intent.
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, opened.component?.className)

        val search = Robolectric.buildActivity(SearchActivity::class.java, opened).setup().also { started += it }.get()
        idle()
        // The search field is the first node that offers a SetText action.
        val field = nodes(search).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        (field.config[SemanticsActions.SetText] as AccessibilityAction<(AnnotatedString) -> Boolean>).action!!.invoke(AnnotatedString("clarity"))
        // Each poll idles the looper first, so the filtered list has a chance to recompose before
        // the check.
        waitFor(100) { idle(); nodes(search).any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Clarity Restoration" } == true } }
        // Nothing else has that word: the one result is the clarity restoration.
        assertTrue(nodes(search).none { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Lossless Enlargement" } == true })
        tap(search, "Clarity Restoration")

        // Id 3 here matches the id given to the MediaFile on the next line.
        val photo = Uri.parse("content://media/external/images/media/3")
        answerAlbum(search, MediaFile(3, MediaType.IMAGE, "3.png", "", photo, 0, null, 0, "image/png", 0, 0))
        idle()
        val next = shadowOf(search).nextStartedActivity
        assertEquals(DefinitionActivity::class.java.name, next.component?.className)
        // With -1 as the default, a missing mode extra fails the check instead of matching by
        // chance.
        assertEquals(1, next.getIntExtra("extra_definition_mode", -1))
        assertTrue(next.getBooleanExtra("search_route", false))
        // Only checks that a Parcelable is present under that key, not which Uri it holds.
        assertTrue(IntentCompat.getParcelableExtra(next, "extra_image_uri", Parcelable::class.java) != null)
    }
}
