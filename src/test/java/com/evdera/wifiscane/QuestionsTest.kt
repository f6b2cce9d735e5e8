/*
 * Robolectric tests of the question list and add-question screens. The list test pushes 25
 * questions under RoomCloudApplication.databaseRef, opens QuestionActivity and scrolls until all
 * 25 rows are loaded, then checks the last row's two texts. The empty test reads the adapter's
 * load states, and each add-question button must finish its screen. tearDown clears databaseRef so
 * that one test's questions never reach the next.
 */
package com.evdera.wifiscane

import android.view.View
import android.widget.TextView
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import cloud.RoomCloudApplication
import com.evdera.wifiscane.ui.AddQuestionActivity
import com.evdera.wifiscane.ui.QuestionActivity
import model.QuestionModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QuestionsTest {
    @After
    fun tearDown() = RoomCloudApplication.databaseRef.setValue(null)

    /**
     * Measures the list and lays it out at 320 by 2000 pixels. Without a layout pass a
     * RecyclerView has no child views, so findViewHolderForAdapterPosition would give null.
     */
    private fun list(screen: QuestionActivity) = screen.findViewById<RecyclerView>(R.id.recycler_view).apply {
        measure(0, 0); layout(0, 0, 320, 2000)
    }

    @Test
    fun storedQuestionsAllReachTheListInOrder() {
        repeat(25) { RoomCloudApplication.databaseRef.push().setValue(QuestionModel("Question $it", "Answer $it")) }
        val screen = Robolectric.buildActivity(QuestionActivity::class.java).setup().get()
        assertEquals("About of BD", screen.findViewById<TextView>(R.id.toolbar_title).text.toString())
        val list = list(screen)
        // Each round scrolls to the last row loaded so far and lays out again, which binds the
        // rows near the end so that further pages can load. The loop stops once the adapter holds
        // all 25.
        waitUntil {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            list.layout(0, 0, 320, 2000)
            list.adapter!!.itemCount == 25
        }
        list.scrollToPosition(24)
        list.layout(0, 0, 320, 2000)
        val last = list.findViewHolderForAdapterPosition(24)!!.itemView
        assertEquals("Question 24", last.findViewById<TextView>(android.R.id.text1).text.toString())
        assertEquals("Answer 24", last.findViewById<TextView>(android.R.id.text2).text.toString())
        screen.findViewById<View>(R.id.toolbar_back).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun emptyDatabaseGivesAnEmptyList() {
        val controller = Robolectric.buildActivity(QuestionActivity::class.java).setup()
        // A condition that holds at once skips the loop, but waitUntil still idles the main looper
        // once, which runs whatever load the screen posted.
        waitUntil { true }
        val adapter = list(controller.get()).adapter as adapter.QuestionAdapter
        assertEquals(0, adapter.itemCount)
        assertTrue(adapter.loadStateFlow.value.append.endOfPaginationReached)
        assertTrue(adapter.loadStateFlow.value.refresh is LoadState.NotLoading)
    }

    @Test
    fun addQuestionClosesOnBackAndSubmit() {
        for (button in listOf(R.id.back_button, R.id.submit_button)) {
            val screen = Robolectric.buildActivity(AddQuestionActivity::class.java).setup().get()
            assertEquals("Add Question Answer", screen.findViewById<TextView>(R.id.toolbar_title).text.toString())
            screen.findViewById<View>(button).performClick()
            assertTrue(screen.isFinishing)
        }
    }
}
