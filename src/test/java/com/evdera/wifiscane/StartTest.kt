/*
 * Tests the app's start path. On a first run the launcher activity is the introduction, and three
 * Next presses walk its three pages to the dashboard. A second launch in the same test must finish
 * at once and forward to the dashboard, so the first run is remembered beyond a single activity. A
 * separate test opens the dashboard directly and checks its titles and main view.
 */
package com.evdera.wifiscane

import android.app.Activity
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.evdera.wifiscane.ui.DashBoardUIActivity
import com.evdera.wifiscane.ui.IntroductionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import android.widget.TextView

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun launch(): Activity {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() runs create, start and resume, so a launcher that forwards and finishes during
        // creation is already finishing when it is returned here.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun firstLaunchShowsTheIntroThenTheDashboardAndIsRemembered() {
        val intro = launch() as IntroductionActivity
        assertEquals(3, intro.binding.viewPager.adapter!!.count)
        assertEquals(3, intro.binding.layoutDots.childCount)
        intro.binding.btnNext.performClick()
        intro.binding.btnNext.performClick()
        // Two presses move from page 0 to page 2, the last page. There the button must read Start,
        // and the next press leaves the introduction.
        assertEquals(2, intro.binding.viewPager.currentItem)
        assertEquals("Start", intro.binding.btnNext.text.toString())
        intro.binding.btnNext.performClick()
        assertEquals(DashBoardUIActivity::class.java.name, shadowOf(intro).nextStartedActivity.component!!.className)
        assertTrue(intro.isFinishing)

        val again = launch()
        assertTrue(again.isFinishing)
        assertEquals(DashBoardUIActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun dashboardOpensWithItsDatabase() {
        val dashboard = Robolectric.buildActivity(DashBoardUIActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("QR Code Wifi Scanner", dashboard.findViewById<TextView>(R.id.toolbar_title).text.toString())
        assertEquals("Recent History", dashboard.findViewById<TextView>(R.id.recent_title).text.toString())
        assertEquals(View.VISIBLE, dashboard.findViewById<View>(R.id.main).visibility)
    }
}
