/*
 * Signs in as an instructor and drives InstructorLandingActivity. It covers listing and searching
 * students, keeping the list and query across recreation, the refresh error, the settings icon,
 * and moving through EPAs and assessments to an exam. It also covers submitting and refusing an
 * exam, and dictating notes. Each test resets Backend and signs in first, so tests share no server
 * state. Loads happen off the main thread, so checks wait with idleUntil instead of a single
 * looper run.
 */
package com.pi.surgicalepa

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.speech.RecognizerIntent
import android.text.Spanned
import android.text.style.BulletSpan
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.pi.surgicalepa.instructor.EpaListFragment
import com.pi.surgicalepa.instructor.ExamFragment
import com.pi.surgicalepa.instructor.InstructorEpaAssessmentsListFragment
import com.pi.surgicalepa.instructor.InstructorLandingActivity
import com.pi.surgicalepa.settings.SettingsActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class InstructorJobsTest {
    private lateinit var controller: ActivityController<InstructorLandingActivity>
    /**
     * Read through the controller each time, because recreate() replaces the activity.
     */
    private val landing get() = controller.get()

    @Before
    fun openLanding() {
        Backend.reset()
        signIn("anna.keller@example.org", "keller123")
        controller = Robolectric.buildActivity(InstructorLandingActivity::class.java).setup()
    }

    private fun list() = landing.findViewById<RecyclerView>(R.id.rvStudents)

    /**
     * Reads the list's texts, so it returns the names of the rows on screen.
     */
    private fun shownNames() = texts(list())

    private fun search(text: String) {
        // Submit is false, so only the text changes. The 400 ms of looper time lets a filter
        // posted after the change run before the list is read.
        landing.findViewById<SearchView>(R.id.etSearch).setQuery(text, false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
    }

    /** Opens the exam of EPA 2, which has one assessment, for the first student. */
    private fun openExam(): ExamFragment {
        // The two students must be loaded before row 0 can be clicked.
        idleUntil { list().adapter!!.itemCount == 2 }
        clickRow(list(), 0)
        val epas = landing.findViewById<RecyclerView>(R.id.rvEpas)
        // The EPA list fills in later, so this waits for its adapter before clicking.
        idleUntil { epas.adapter != null }
        clickRow(epas, 1)
        return shownFragment(landing) as ExamFragment
    }

    @Test
    fun studentsOfTheInstructorAreListedAndSearched() {
        assertEquals("Dr. Anna Keller", landing.findViewById<android.widget.TextView>(R.id.tvName).text.toString())
        // The two students appear in this order.
        idleUntil { shownNames() == listOf("Daniel Park", "Emma Lind") }

        // Matching ignores case: "EMMA L" finds Emma Lind.
        search("EMMA L")
        assertEquals(listOf("Emma Lind"), shownNames())
        // The words are not matched in any order: "park d" finds no one, so the empty text shows
        // and the list is hidden.
        search("park d")
        assertEquals(View.VISIBLE, landing.findViewById<View>(R.id.tvEmpty).visibility)
        assertEquals(View.GONE, list().visibility)

        // The search view's clear button empties the query, and after the delay the full list
        // comes back.
        landing.findViewById<View>(androidx.appcompat.R.id.search_close_btn).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals(listOf("Daniel Park", "Emma Lind"), shownNames())
        assertEquals("", landing.findViewById<SearchView>(R.id.etSearch).query.toString())
    }

    @Test
    fun listAndQueryAreKeptAcrossRecreation() {
        idleUntil { list().adapter!!.itemCount == 2 }
        search("daniel")
        // After this reset the server answers only with a sign-in message (see the refresh test),
        // so the names that remain after recreation cannot come from a new load.
        Backend.reset()
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Daniel Park"), shownNames())
        assertEquals("daniel", landing.findViewById<SearchView>(R.id.etSearch).query.toString())
    }

    @Test
    fun refreshShowsTheServersMessageWhenTheCallFails() {
        idleUntil { list().adapter!!.itemCount == 2 }
        Backend.reset()
        pullToRefresh(landing.findViewById(R.id.srlStudents))
        // The failed refresh shows the server's own message and hides the list.
        idleUntil { texts(landing).contains("Please sign in again.") }
        assertEquals(View.GONE, list().visibility)
    }

    @Test
    fun settingsIconOpensSettings() {
        landing.findViewById<View>(R.id.ivSettings).performClick()
        assertEquals(SettingsActivity::class.java.name, shadowOf(landing).nextStartedActivity.component?.className)
    }

    @Test
    fun anEpaOpensItsExamOrItsListOfAssessments() {
        idleUntil { list().adapter!!.itemCount == 2 }
        // Row 1 is Emma Lind, whose EPA list has 12 entries.
        clickRow(list(), 1)
        val epaList = shownFragment(landing) as EpaListFragment
        assertEquals("Emma Lind", landing.findViewById<android.widget.TextView>(R.id.tvStudent).text.toString())
        val epas = epaList.requireView().findViewById<RecyclerView>(R.id.rvEpas)
        idleUntil { epas.adapter?.itemCount == 12 }

        // EPA 1 has two assessments, so clicking it opens the assessment list, not an exam.
        clickRow(epas, 0)
        val assessments = shownFragment(landing) as InstructorEpaAssessmentsListFragment
        val rows = assessments.requireView().findViewById<RecyclerView>(R.id.rvEpas)
        idleUntil { rows.adapter?.itemCount == 2 }
        clickRow(rows, 1)
        assertEquals("Complete physical examination", (shownFragment(landing) as ExamFragment).assessment.subtitle)

        // Two back presses lead from the exam back to the EPA list.
        landing.onBackPressed()
        landing.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // EPA 2 has one assessment, so clicking it opens its exam at once.
        clickRow(epaList.requireView().findViewById(R.id.rvEpas), 1)
        assertEquals("epa2", (shownFragment(landing) as ExamFragment).assessment.id)
    }

    @Test
    fun anAssessedStudentIsSubmittedToTheServer() {
        val exam = openExam()
        assertEquals("EPA 2: Prioritize a differential diagnosis", exam.binding.tvEpa.text.toString())
        val milestones = exam.binding.tvMilestones.text as Spanned
        // The milestones are shown as three bulleted spans.
        assertEquals(3, milestones.getSpans(0, milestones.length, BulletSpan::class.java).size)
        assertEquals(4, exam.binding.llQuestions.childCount)

        answerAll(exam.binding.llQuestions)
        exam.binding.etNotes.setText("Good work.")
        exam.binding.bSubmit.performClick()
        // The confirmation appears first, and then the screen returns to the EPA list.
        idleUntil { texts(landing).contains("Assessment submitted.") }
        idleUntil { shownFragment(landing) is EpaListFragment }

        // The last submission that the server stored for student 11.
        val stored = Backend.server.submissionsOf(11).last()
        assertEquals("epa2", stored["epa_type"].asString)
        assertEquals("Good work.", stored["comments"].asString)
        assertEquals(1, stored["instructor_id"].asInt)
        // The four answers arrive as these numbers, in this order of fields.
        assertEquals(listOf(3, 2, 2, 2), listOf("observation_rating", "patient_type", "stage", "admission_type").map { stored[it].asInt })
    }

    @Test
    fun submitRefusesUnansweredQuestions() {
        val exam = openExam()
        val before = Backend.server.submissionsOf(11).size
        // Only one answer is given, which leaves the other questions open.
        exam.binding.llQuestions.findViewById<RadioButton>(R.id.rbSmile).isChecked = true
        exam.binding.bSubmit.performClick()
        idleUntil { texts(landing).contains(landing.getString(R.string.exam_missing_answers)) }
        // This gives any submission that was started time to reach the server before the count is
        // compared.
        Thread.sleep(200)
        assertEquals(before, Backend.server.submissionsOf(11).size)
        assertTrue(shownFragment(landing) is ExamFragment)
    }

    @Test
    fun dictatedNotesGoIntoTheNotesAtTheSelection() {
        val exam = openExam()
        val notes: EditText = exam.binding.etNotes
        notes.setText("Notes: end")
        // Position 7 lies right after "Notes: ", which is seven characters long.
        notes.setSelection(7)
        exam.binding.fabMicrophone.performClick()
        val request = shadowOf(landing).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.action)

        // Only the first result is used: "Notes: " + "steady hands " + "end" gives the text
        // checked below.
        val result = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("steady hands ", "ready hands"))
        shadowOf(landing).receiveResult(request.intent, Activity.RESULT_OK, result)
        assertEquals("Notes: steady hands end", notes.text.toString())
    }

    @Test
    fun dictationWithoutARecogniserShowsTheError() {
        val exam = openExam()
        // With checkActivities on, Robolectric refuses to start an activity that nothing resolves,
        // so the speech request fails the way it does without a recogniser.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        exam.binding.fabMicrophone.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val message = ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(android.R.id.message)
        assertEquals(landing.getString(R.string.error_speech_to_text), message.text.toString())
    }
}
