/*
 * Exercises the student side of the app under Robolectric: the landing's EPA list, the per-EPA
 * assessment lists and history, and the read-only view of a past exam. It also covers the
 * instructor chooser and the flow in which an instructor is picked on the student's device and an
 * exam is submitted for the student. Every test starts from a reset server and a student session
 * made through the real login form. Results are read either from the views or straight from
 * Backend.server. The helpers chain in order: bypass uses chooseInstructor, its returned intent
 * opens a landing, epas and clickRow reach an exam, and submitted checks what the server stored.
 */
package com.pi.surgicalepa

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.pi.surgicalepa.models.User
import com.pi.surgicalepa.settings.SettingsActivity
import com.pi.surgicalepa.student.ExamFragment
import com.pi.surgicalepa.student.StudentEpaAssessmentsListFragment
import com.pi.surgicalepa.student.StudentHistoryFragment
import com.pi.surgicalepa.student.StudentLandingActivity
import com.pi.surgicalepa.student.instructorbypass.ChooseInstructorActivity
import com.pi.surgicalepa.student.instructorbypass.InstructorBypassExamFragment
import com.pi.surgicalepa.student.instructorbypass.InstructorBypassLoginActivity
import java.time.Duration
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
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StudentJobsTest {
    @Before
    fun signInAsStudent() {
        // The reset must come first. It forgets every token, so it would otherwise void the
        // session that signIn creates.
        Backend.reset()
        signIn("daniel.park@example.org", "park123")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * With no intent this is the student's own landing; bypass passes the intent that carries the
     * chosen instructor. The controller is returned so a test can recreate the activity.
     */
    private fun landing(intent: Intent? = null) = Robolectric.buildActivity(StudentLandingActivity::class.java, intent).setup()

    /**
     * Waits for all twelve EPAs, since the list is filled from a network answer.
     */
    private fun epas(activity: StudentLandingActivity) =
        activity.findViewById<RecyclerView>(R.id.rvEpas).also { list -> idleUntil { list.adapter?.itemCount == 12 } }

    /**
     * The default row is 1 because row 0 opens a list of assessments first rather than a history.
     */
    private fun history(activity: StudentLandingActivity, epa: Int = 1): RecyclerView {
        clickRow(epas(activity), epa)
        assertTrue(shownFragment(activity) is StudentHistoryFragment)
        return activity.findViewById(R.id.rvHistory)
    }

    /**
     * The resource the drawable was loaded from, so it can be compared with an R.drawable id.
     */
    private fun imageOf(view: ImageView) = shadowOf(view.drawable).createdFromResId

    private fun snackbarShows(activity: android.app.Activity, text: Int) =
        idleUntil { texts(activity).contains(activity.getString(text)) }

    /** Picks an instructor in ChooseInstructorActivity as a user does, and returns the result it hands back. */
    private fun chooseInstructor(row: Int): Intent {
        val chooser = Robolectric.buildActivity(ChooseInstructorActivity::class.java).setup().get()
        val list = chooser.findViewById<RecyclerView>(R.id.rvInstructors)
        // The list is filled from the server's instructors call; three rows means the call has
        // answered.
        idleUntil { list.adapter?.itemCount == 3 }
        clickRow(list, row)
        assertTrue(chooser.isFinishing)
        // The result intent the chooser set before finishing, ready for receiveResult.
        return shadowOf(chooser).resultIntent
    }

    /** Signs an instructor in on the student's device, and returns the intent of the landing it opens. */
    private fun bypass(row: Int, password: String?): Intent {
        val login = Robolectric.buildActivity(InstructorBypassLoginActivity::class.java).setup().get()
        // Tapping the name field opens the chooser for a result instead of taking typed text.
        login.findViewById<View>(R.id.etName).performClick()
        val request = shadowOf(login).nextStartedActivityForResult
        shadowOf(login).receiveResult(request.intent, android.app.Activity.RESULT_OK, chooseInstructor(row))
        // A null password takes the no-password button, which passes the instructor on without a
        // token, as the no-password test checks.
        if (password == null) {
            login.findViewById<View>(R.id.bNoPassword).performClick()
        } else {
            login.findViewById<EditText>(R.id.etPassword).setText(password)
            login.findViewById<View>(R.id.bSubmit).performClick()
        }
        idleUntil { login.isFinishing }
        // The landing intent stays queued on the shadow until it is taken here.
        return shadowOf(login).nextStartedActivity
    }

    /** Answers and submits the exam, and checks what the server then holds for the student. */
    private fun submitted(activity: StudentLandingActivity, exam: InstructorBypassExamFragment, instructorId: Int, epaType: String) {
        answerAll(exam.binding.llQuestions)
        exam.binding.bSubmit.performClick()
        // The landing closes itself once the server has accepted the exam.
        idleUntil { activity.isFinishing }
        // Student 11 is the signed-in student. The server appends each new submission, so last()
        // is the one just sent.
        val stored = Backend.server.submissionsOf(11).last()
        // For an instructor's token, the server takes the instructor from the token's account. For
        // the student's own token, it takes the instructor from the instructor_id query parameter.
        // So this checks which token and id the app sent.
        assertEquals(instructorId, stored["instructor_id"].asInt)
        assertEquals(epaType, stored["epa_type"].asString)
    }

    @Test
    fun studentsEpasAreListedWithSettingsAndCreateButton() {
        val activity = landing().get()
        assertEquals("Daniel Park", activity.findViewById<TextView>(R.id.tvStudent).text.toString())
        assertEquals("Performance history", activity.findViewById<TextView>(R.id.tvHeader).text.toString())
        epas(activity)
        activity.findViewById<View>(R.id.ivSettings).performClick()
        // Each nextStartedActivity call takes one start off the queue, so the two checks see the
        // settings start and then the create start.
        assertEquals(SettingsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        activity.findViewById<View>(R.id.fabCreateAssessment).performClick()
        assertEquals(InstructorBypassLoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun anEpaWithSeveralAssessmentsListsThemFirst() {
        val activity = landing().get()
        // Row 0 opens a list of the EPA's assessments in the same frame, reusing the rvEpas id,
        // with two rows.
        clickRow(epas(activity), 0)
        assertTrue(shownFragment(activity) is StudentEpaAssessmentsListFragment)
        val rows = activity.findViewById<RecyclerView>(R.id.rvEpas)
        idleUntil { rows.adapter?.itemCount == 2 }
        clickRow(rows, 0)
        // Picking the first of those opens the history of assessment epa1a.
        assertEquals("epa1a", (shownFragment(activity) as StudentHistoryFragment).assessment.id)
    }

    @Test
    fun historyIsListedNewestFirstWithInstructorDateAndRating() {
        val activity = landing().get()
        val rows = history(activity)
        idleUntil { rows.adapter?.itemCount == 2 }
        // texts gives each row's instructor and then its date, and the newer submission comes
        // first.
        assertEquals(listOf("Dr. Carla Mendes", "2026-11-20T14:05:00Z", "Dr. Anna Keller", "2026-11-02T09:30:00Z"), texts(rows))
        // The second row may not be laid out yet, so this waits for its view holder before both
        // are read.
        idleUntil { rows.findViewHolderForAdapterPosition(1) != null }
        val ratings = (0..1).map { imageOf(rows.findViewHolderForAdapterPosition(it)!!.itemView.findViewById(R.id.ivObservationRating)) }
        // Ratings are read back as drawable resources: the grin for the newer row, the smile for
        // the older.
        assertEquals(listOf(R.drawable.emoji_grin_enabled, R.drawable.emoji_smile_enabled), ratings)
    }

    @Test
    fun historyShowsTheEmptyTextAndTheServersMessage() {
        val activity = landing().get()
        // EPA row 3 has no submissions for this student, so the empty text shows.
        history(activity, epa = 3)
        idleUntil { texts(activity).contains("No assessments submitted yet.") }
        // The reset forgets the student's token, so the refresh is refused and the server's 401
        // message appears.
        Backend.reset()
        pullToRefresh(activity.findViewById(R.id.srlHistory))
        idleUntil { texts(activity).contains("Please sign in again.") }
    }

    @Test
    fun historyIsKeptAcrossRecreation() {
        val controller = landing()
        val rows = history(controller.get())
        idleUntil { rows.adapter?.itemCount == 2 }
        controller.recreate()
        // The count is checked at once after recreate, with no wait for a network answer, so the
        // rows come back with the recreated activity.
        assertEquals(2, controller.get().findViewById<RecyclerView>(R.id.rvHistory).adapter?.itemCount)
    }

    @Test
    fun aPastAssessmentIsShownReadOnly() {
        val activity = landing().get()
        val rows = history(activity)
        idleUntil { rows.adapter?.itemCount == 2 }
        // Row 1 is the older submission, which opens the exam with its stored answers.
        clickRow(rows, 1)
        val exam = shownFragment(activity) as ExamFragment
        // Lets the fragment fill in its questions before they are read.
        idle()
        val questions = exam.binding.llQuestions
        assertTrue(questions.findViewById<RadioButton>(R.id.rbSmile).isChecked)
        assertFalse(questions.findViewById<RadioButton>(R.id.rbSmile).isEnabled)
        // Child 0 of the question list is the rating question, and children 1 to 3 are the
        // selection questions. answerAll assumes the same layout.
        val selections = (1..3).map { questions.getChildAt(it).findViewById<RadioButton>(R.id.rbOptionTwo).isChecked }
        assertEquals(listOf(false, false, true), selections)
        assertEquals("Clear reasoning.", exam.binding.etNotes.text.toString())
        assertFalse(exam.binding.etNotes.isEnabled)
        // A past exam hides the submit and microphone buttons.
        assertEquals(View.GONE, exam.binding.bSubmit.visibility)
        assertEquals(View.GONE, exam.binding.fabMicrophone.visibility)
    }

    @Test
    fun instructorsAreListedFilteredAndRefreshed() {
        val chooser = Robolectric.buildActivity(ChooseInstructorActivity::class.java).setup().get()
        val list = chooser.findViewById<RecyclerView>(R.id.rvInstructors)
        idleUntil { texts(list) == listOf("Dr. Anna Keller", "Dr. Brian Osei", "Dr. Carla Mendes") }
        val search = chooser.findViewById<SearchView>(R.id.etSearch)
        // "MEN" finds one instructor while "carla" below finds none, so the search ignores case
        // and does not match against the whole shown name.
        search.setQuery("MEN", false)
        idle()
        assertEquals(listOf("Dr. Carla Mendes"), texts(list))
        search.setQuery("carla", false)
        idle()
        assertTrue(texts(chooser).contains("No instructors found."))
        // The search view's close button clears the query, and the full list returns.
        chooser.findViewById<View>(androidx.appcompat.R.id.search_close_btn).performClick()
        idle()
        assertEquals(3, texts(list).size)

        // With the token forgotten, the refresh gets the server's 401 message.
        Backend.reset()
        pullToRefresh(chooser.findViewById(R.id.srlInstructors))
        idleUntil { texts(chooser).contains("Please sign in again.") }
    }

    @Test
    fun bypassSignInRefusesWhatIsMissing() {
        val controller = Robolectric.buildActivity(InstructorBypassLoginActivity::class.java).setup()
        var login = controller.get()
        // The no-password button stays hidden until an instructor has been chosen.
        assertEquals(View.GONE, login.findViewById<View>(R.id.bNoPassword).visibility)
        login.findViewById<View>(R.id.bSubmit).performClick()
        // Submitting with nothing chosen stops at the instructor check.
        snackbarShows(login, R.string.validation_please_choose_doctor)

        login.findViewById<View>(R.id.etName).performClick()
        val request = shadowOf(login).nextStartedActivityForResult
        assertEquals(ChooseInstructorActivity::class.java.name, request.intent.component?.className)
        shadowOf(login).receiveResult(request.intent, android.app.Activity.RESULT_OK, chooseInstructor(2))
        // recreate destroys the activity, so login must point at the new instance. The chosen name
        // and the button's visibility survive the recreation.
        login = controller.recreate().get()
        assertEquals("Dr. Carla Mendes", login.findViewById<EditText>(R.id.etName).text.toString())
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.bNoPassword).visibility)

        // The checks run in order: instructor, then password, then email. Each failed check stops
        // the submit without finishing the activity.
        login.findViewById<View>(R.id.bSubmit).performClick()
        snackbarShows(login, R.string.validation_enter_password)
        login.findViewById<EditText>(R.id.etPassword).setText("secret")
        login.findViewById<View>(R.id.bSubmit).performClick()
        snackbarShows(login, R.string.validation_no_email)
        assertFalse(login.isFinishing)
    }

    @Test
    fun bypassSignInWithPasswordAssessesWithTheInstructorsToken() {
        val intent = bypass(0, "keller123")
        assertEquals(StudentLandingActivity::class.java.name, intent.component?.className)
        // The chosen instructor comes back as a User extra; after a password sign-in it carries a
        // token from the server's login.
        val instructor = intent.getParcelableExtra<User>(StudentLandingActivity.EXTRA_DOCTOR)!!
        assertNotNull(instructor.token)

        val activity = landing(intent).get()
        // In this mode the settings icon becomes a back arrow, and the create button and header
        // are hidden.
        assertEquals(R.drawable.ic_arrow_back, imageOf(activity.findViewById(R.id.ivSettings)))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.fabCreateAssessment).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tvHeader).visibility)
        clickRow(epas(activity), 1)
        val exam = shownFragment(activity) as InstructorBypassExamFragment

        // Submitting before anything is answered is refused with the exam_missing_answers message.
        exam.binding.bSubmit.performClick()
        snackbarShows(activity, R.string.exam_missing_answers)
        // Instructor 1 is recorded because the server reads it from the instructor's token; epa2
        // belongs to EPA row 1.
        submitted(activity, exam, instructorId = 1, epaType = "epa2")

        // The student's own landing still loads its history, which the server serves only to
        // student tokens. So the student's session was kept through the bypass.
        val own = landing().get()
        val rows = history(own)
        // There are three rows now, and the new one is first because histories list the newest
        // first.
        idleUntil { rows.adapter?.itemCount == 3 }
        assertEquals("Dr. Anna Keller", texts(rows).first())
    }

    @Test
    fun bypassWithoutPasswordSubmitsWithTheStudentsTokenAndTheInstructorsId() {
        val intent = bypass(2, null)
        assertNull(intent.getParcelableExtra<User>(StudentLandingActivity.EXTRA_DOCTOR)!!.token)
        val activity = landing(intent).get()
        // Row 0 leads through the assessments list, whose second row is epa1b.
        clickRow(epas(activity), 0)
        val rows = activity.findViewById<RecyclerView>(R.id.rvEpas)
        idleUntil { rows.adapter?.itemCount == 2 }
        clickRow(rows, 1)
        val exam = shownFragment(activity) as InstructorBypassExamFragment
        // The student's token is sent with instructor 3's id, and the server records that
        // instructor.
        submitted(activity, exam, instructorId = 3, epaType = "epa1b")
    }
}
