/*
 * Drives the dashboard screen under Robolectric and checks where each button leads: info pages,
 * dialogs, store links, sharing, the scanner, scan history, permission requests and a confirmation
 * dialog that appears after a minute. Every test builds the activity through dashboard(), presses
 * views, and reads the intents the shadow activity recorded. Screens reached by an intent are
 * built from that same intent so their content can be checked as well.
 */
package com.evdera.wifiscane

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.evdera.wifiscane.room.HistoryModel
import com.evdera.wifiscane.room.MessageDB
import com.evdera.wifiscane.ui.DashBoardUIActivity
import com.evdera.wifiscane.ui.DetailsActivity
import com.evdera.wifiscane.ui.HistoryActivity
import com.evdera.wifiscane.ui.QRCodeScanActivity
import com.evdera.wifiscane.ui.RateUsActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = resetDatabase()

    /**
     * setup() takes the activity through create, start, resume and visible; idling the main looper
     * then runs anything it posted, so callers see a settled screen.
     */
    private fun dashboard(): DashBoardUIActivity {
        val activity = Robolectric.buildActivity(DashBoardUIActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * Returns the intent the click started, taken off the shadow's queue so a later call sees only
     * later starts, or null when nothing was started.
     */
    private fun click(activity: Activity, id: Int): Intent? {
        activity.findViewById<View>(id).performClick()
        return shadowOf(activity).nextStartedActivity
    }

    /**
     * runBlocking waits until every row is written before the test builds a screen that reads
     * them.
     */
    private fun save(vararg items: HistoryModel) = runBlocking {
        items.forEach { MessageDB(app).messageDao().saveMessage(it) }
    }

    @Test
    fun infoPagesOpenDetailsWithTheirTexts() {
        val dashboard = dashboard()
        val pages = mapOf(R.id.about_app to "About App", R.id.instructions to "Apps Instructions",
            R.id.terms to "Terms And Condition", R.id.privacy_policy to "Privacy Policy",
            R.id.disclaimer to "Disclaimer", R.id.license to "License")
        // All six pages go through the same DetailsActivity; only the title and text differ, and
        // the toolbar title stays fixed.
        for ((id, title) in pages) {
            val intent = click(dashboard, id)!!
            assertEquals(DetailsActivity::class.java.name, intent.component!!.className)
            val details = Robolectric.buildActivity(DetailsActivity::class.java, intent).setup().get()
            assertEquals("Scan Details", details.findViewById<TextView>(R.id.toolbar_title).text.toString())
            assertEquals(title, details.findViewById<TextView>(R.id.title_text).text.toString())
            assertTrue(details.findViewById<TextView>(R.id.description_text).text.length > 20)
            details.findViewById<View>(R.id.back_button).performClick()
            assertTrue(details.isFinishing)
        }
    }

    @Test
    fun infoDialogShowsAndCloses() {
        val dashboard = dashboard()
        dashboard.findViewById<View>(R.id.info).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The button's dismiss travels through a handler message, so the looper must run before
        // isShowing turns false.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun rateUsAndReviewOpenTheStorePage() {
        val dashboard = dashboard()
        val rate = click(dashboard, R.id.rate_us)!!
        assertEquals("dashboard", rate.getStringExtra("from"))
        // RateUsActivity, built from the same intent, starts the store page itself and finishes at
        // once.
        val rateUs = Robolectric.buildActivity(RateUsActivity::class.java, rate).setup().get()
        assertEquals("market://details?id=com.evdera.wifiscane", shadowOf(rateUs).nextStartedActivity.dataString)
        assertTrue(rateUs.isFinishing)

        val review = click(dashboard, R.id.review)!!
        assertEquals(Intent.ACTION_VIEW, review.action)
        assertEquals("market://details?id=com.evdera.wifiscane", review.dataString)
    }

    @Test
    fun shareAppOpensTheChooser() {
        val chooser = click(dashboard(), R.id.share_app)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Charge helper", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun scanQrOpensTheScannerThroughTheLauncher() {
        val dashboard = dashboard()
        dashboard.findViewById<View>(R.id.scan_qr).performClick()
        // The scanner is started for a result, so it shows up in nextStartedActivityForResult
        // rather than nextStartedActivity.
        val started = shadowOf(dashboard).nextStartedActivityForResult
        assertEquals(QRCodeScanActivity::class.java.name, started.intent.component!!.className)
    }

    @Test
    fun historyListsSavedScansNewestFirst() {
        // The row with 2000 as its last argument and text "newer" must be listed above the one
        // with 1000.
        save(HistoryModel("QR Scan", "older", 0, 1000), HistoryModel("Wifi Scan", "newer", 0, 2000))
        val dashboard = dashboard()
        val intent = click(dashboard, R.id.history)!!
        val history = Robolectric.buildActivity(HistoryActivity::class.java, intent).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.recycular_view_id)
        // The list fills after setup returns, so the test polls the adapter count instead of
        // asserting at once.
        waitUntil { list.adapter!!.itemCount == 2 }
        // RecyclerView creates no child views until it is measured and laid out; measure(0, 0)
        // passes unspecified specs, and the 320 by 1000 pixel box has room for both rows.
        list.measure(0, 0); list.layout(0, 0, 320, 1000)
        assertEquals("newer", list.getChildAt(0).findViewById<TextView>(R.id.Qrcode_type_messege_id).text.toString())
    }

    /**
     * The qualifiers give a 411 by 891 dp screen, tall enough for the recent list to show several
     * rows and still scroll.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun recentHistoryShowsNewScansFirstAndOpensTheirDetails() {
        save(HistoryModel("QR Scan", "code number 1", 0, 1000))
        val dashboard = dashboard()
        val list = dashboard.findViewById<RecyclerView>(R.id.recent_recycler)
        waitUntil { list.adapter!!.itemCount == 1 }
        assertEquals(View.GONE, dashboard.findViewById<View>(R.id.main).visibility)
        // Seven more rows with values 2000 to 2006 and texts "code number 2" to "code number 8";
        // the open dashboard must pick them up without being rebuilt, and the one with 2006 ends
        // on top.
        save(*Array(7) { HistoryModel("Wifi Scan", "code number ${it + 2}", 0, 2000L + it) })
        waitUntil { list.adapter!!.itemCount == 8 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(list.childCount >= 3 && list.canScrollVertically(1))
        val first = list.getChildAt(0)
        assertEquals("code number 8", first.findViewById<TextView>(R.id.Qrcode_type_messege_id).text.toString())
        first.performClick()
        // The tap opens that row's details, passing its title and text as extras.
        val details = shadowOf(dashboard).nextStartedActivity
        assertEquals("Wifi Scan", details.getStringExtra("title"))
        assertEquals("code number 8", details.getStringExtra("description"))
    }

    @Test
    fun adsAndBackPressGoThroughTheStandIn() {
        val dashboard = dashboard()
        dashboard.findViewById<View>(R.id.show_ad).performClick()
        dashboard.onBackPressed()
        assertTrue(dashboard.isFinishing)
    }

    @Test
    fun permissionsAreAskedAndTheAnswerArrives() {
        // Clears earlier log lines so only this dashboard's output can match the refusal message.
        ShadowLog.clear()
        val dashboard = dashboard()
        val request = shadowOf(dashboard).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // 0 and -1 are PERMISSION_GRANTED and PERMISSION_DENIED, so only location is refused here,
        // and that refusal must be logged.
        dashboard.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0, -1, 0))
        assertTrue(ShadowLog.getLogsForTag("PermissionHelper").any { it.msg == "A permission was refused" })
    }

    @Test
    fun withLocationGrantedTheSettingsCheckRuns() {
        // Granting location before setup sends the dashboard down its granted branch, which must
        // not close the screen.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val dashboard = dashboard()
        assertFalse(dashboard.isFinishing)
    }

    @Test
    fun confirmationDialogShowsAfterAMinuteOnlyWhileTheScreenLives() {
        val controller = Robolectric.buildActivity(DashBoardUIActivity::class.java).setup()
        // 59 simulated seconds are not enough; one more second reaches the full minute and the
        // dialog appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59))
        assertNull(ShadowDialog.getLatestDialog())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        ShadowDialog.reset()
        val gone = Robolectric.buildActivity(DashBoardUIActivity::class.java).setup()
        // Destroyed before its minute is up, this screen must show nothing even 61 seconds later.
        gone.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertNull(ShadowDialog.getLatestDialog())
        controller.get()
    }
}
