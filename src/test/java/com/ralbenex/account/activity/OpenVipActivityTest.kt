/*
 * Reaches the VIP page as a user would, through the Definition screen's dialogs. It then checks
 * the listed products, what an unapproved and an approved purchase do to the page, and whether
 * Definition unlocks its result afterwards. becomeVip returns both the Definition activity and the
 * Intent it started. Each test builds OpenVipActivity from that Intent and hands a result back
 * through receiveResult.
 */
package com.ralbenex.account.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.widget.Button
import android.widget.RadioGroup
import android.widget.TextView
import com.ralbenex.commont.initializer.MMKVInitializer
import com.ralbenex.photorecover.DefinitionActivity
import com.zalnero.removal.R
import com.zalnero.removal.waitFor
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import unnamed.GoogleBillingClient
import unnamed.SubscriptionState

/**
 * The VIP page as a paid tool opens it: Lossless Enlargement (Definition) finds no free use left,
 * "Become VIP" opens the page, which lists the store's products with their prices.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OpenVipActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        // MMKV must be set up before any screen reads its stored settings.
        MMKVInitializer().create(app)
        // With the Choreographer paused, frame callbacks run only as the test advances the main
        // looper, not on their own.
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun end() {
        // Both flags are shared by the whole process, so leaving them set would carry an approved
        // purchase or VIP status into the next test.
        GoogleBillingClient.instance.approvePurchases = false
        SubscriptionState.getInstance().isVip = false
    }

    /** Opens Definition with a photo, confirms its size and answers "Become VIP"; gives the page it opened. */
    private fun becomeVip(): Pair<DefinitionActivity, Intent> {
        val file = File(app.cacheDir, "vip_in.png")
        val source = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(90, 140, 200)) }
        file.outputStream().use { source.compress(Bitmap.CompressFormat.PNG, 100, it) }
        file.inputStream().use { BitmapFactory.decodeFileDescriptor(it.fd) }
        val intent = Intent(app, DefinitionActivity::class.java).putExtra("extra_image_uri", Uri.fromFile(file))
        val definition = Robolectric.buildActivity(DefinitionActivity::class.java, intent).setup().get()
        val host = definition.viewModel.dialogHost
        // The two dialogs come in this order: the picture size confirmation, then the no-free-uses
        // notice. Each is confirmed, dismissed from the host and closed. Waiting on the title
        // keeps the second dialog from being mistaken for the first.
        for (title in listOf(R.string.label_picture_size_confirm, R.string.no_free_frequency)) {
            waitFor { host.current?.dialog?.title == app.getString(title) }
            val dialog = host.current!!.dialog
            assertEquals(app.getString(title), dialog.title)
            dialog.onConfirm!!.invoke()
            host.dismiss()
            dialog.onClose!!.invoke()
        }
        var page: Intent? = null
        // The VIP page is started for a result, so it is read from the shadow's started-for-result
        // record. It must carry FROM_UNLOCK set to true.
        waitFor { page = shadowOf(definition).nextStartedActivityForResult?.intent; page != null }
        assertEquals(OpenVipActivity::class.java.name, page!!.component?.className)
        assertTrue(page!!.getBooleanExtra("FROM_UNLOCK", false))
        return definition to page!!
    }

    private fun subscribe(page: OpenVipActivity) {
        page.requireViewById<Button>(R.id.btn_subscribe).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun becomeVipShowsTheStoreProductsAndAnUnpaidPurchaseLeavesTheToolLocked() {
        val (definition, intent) = becomeVip()
        val page = Robolectric.buildActivity(OpenVipActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val products = page.requireViewById<RadioGroup>(R.id.rg_products)
        val shown = (0 until products.childCount).map { (products.getChildAt(it) as TextView).text.toString() }
        // The four products appear in this order, each labelled with its name, two spaces and its
        // price.
        assertEquals(listOf("Weekly  $2.99", "Monthly  $6.99", "Yearly  $29.99", "Permanent  $49.99"), shown)

        subscribe(page)
        // Without approval the purchase fails with the pay-fail toast, and the page stays open
        // until it is closed.
        assertEquals(app.getString(R.string.label_purchase_pay_fail), ShadowToast.getTextOfLatestToast())
        assertFalse(page.isFinishing)
        page.requireViewById<Button>(R.id.btn_close).performClick()
        assertTrue(page.isFinishing)

        // The cancel is delivered by hand, because Robolectric does not pass the finished page's
        // result back. The repeated idling with short sleeps gives background work time to finish,
        // after which there must still be no entry 0 in the scale map.
        shadowOf(definition).receiveResult(intent, Activity.RESULT_CANCELED, null)
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertFalse(SubscriptionState.getInstance().isVip)
        assertNull(definition.viewModel.getScaleMap()[0])
    }

    @Test
    fun aPurchaseTheTestApprovesUnlocksTheTool() {
        val (definition, intent) = becomeVip()
        GoogleBillingClient.instance.approvePurchases = true
        val page = Robolectric.buildActivity(OpenVipActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        subscribe(page)
        assertTrue(page.isFinishing)
        // With approval set before the page opens, subscribing finishes the page with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)

        shadowOf(definition).receiveResult(intent, Activity.RESULT_OK, null)
        // After RESULT_OK is delivered, waits until Definition's scale map holds an entry under
        // key 0.
        waitFor { definition.viewModel.getScaleMap()[0] != null }
        assertNotNull(definition.viewModel.getScaleMap()[0])
    }
}
